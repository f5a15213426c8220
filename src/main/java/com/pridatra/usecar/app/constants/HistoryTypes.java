/*
 * Holds history types 1 and 2 and the string tags "history" and "content".
 */
package com.pridatra.usecar.app.constants;

public class HistoryTypes {
    //历史类型
    public static final int    typeOne = 1;
    public static final String history = "history";
    public static final int    typeTwo = 2;
    public static final String content = "content";
}
