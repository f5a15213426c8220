/*
 * Holds string payment status codes; only 1010, 1070 and 1091 carry labels, and each labels a
 * successful payment made through a different path.
 */
package com.pridatra.usecar.app.constants;

public class PayStatusCodes {
    public static final String code1010 = "1010";//无线充支付成功
    public static final String code1030 = "1030";
    public static final String code1050 = "1050";
    public static final String code1070 = "1070";//安卓回掉支付成功
    public static final String code1091 = "1091";//好近无证支付成功
    public static final String code1092 = "1092";
    public static final String code1093 = "1093";
}
