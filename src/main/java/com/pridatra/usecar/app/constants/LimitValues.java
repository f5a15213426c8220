/*
 * Names the common limit values 10, 15, 20 and 100 as ints.
 */
package com.pridatra.usecar.app.constants;

/**
 * 常用值
 */

public class LimitValues {
    public static final int value100 = 100;
    public static final int value10  = 10;
    public static final int value15  = 15;
    public static final int value20  = 20;
}
