/*
 * Names the small ints 0, 1 and 2 for flag comparisons.
 */
package com.pridatra.usecar.app.constants;

//常用枚举值
public class FlagValues {
    public static final int valueZero = 0;
    public static final int valueOne  = 1;
    public static final int valueTwo  = 2;
}
