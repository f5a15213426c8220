/*
 * Holds the payment secret key, branch number and merchant number; SignUtils appends the secret
 * key to each signed string.
 */
package com.pridatra.usecar.app.ywt;

public class YwtConstants {

    /**
     * 一网通支付秘钥
     */
    public static final String secretKey = "你的一网通支付秘钥";
    /**
     * 商户分行号
     */
    public static final String branchNo = "你的商户分行号";

    /**
     * 商户号
     */
    public static final String merchantNo = "你的商户号";
}
