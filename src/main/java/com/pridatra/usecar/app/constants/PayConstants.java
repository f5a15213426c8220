/*
 * Holds payment constants: int result and request codes, string channel and status codes, extra
 * keys, data and payment type names, and the retry limit for result queries. The same digits
 * appear both as ints and as strings (5011 and 5017, for example), and the string codes 1000 to
 * 1002 coincide with the channel codes, so a comparison must use both the right type and the right
 * meaning.
 */
package com.pridatra.usecar.app.constants;

public class PayConstants {
    /**
     * These ints match ApiCodes' string codes 5011 and 5039.
     */
    public static final int code5011 = 5011;
    public static final int code5039 = 5039;
    public static final int requestCode100 = 100;
    public static final int requestCode101 = 101;
    public static final int requestCode102 = 102;
    /**
     * code1000 to code1002 equal channelCode1000 to channelCode1002 as strings, while code1003 has
     * no matching channel.
     */
    public static final String code1000 = "1000";
    public static final String code1001 = "1001";
    public static final String code1002 = "1002";
    public static final String code1003 = "1003";


    public static final String payUrl           = "pay_url";
    public static final String payFilter        = "pay_filter";
    public static final String onenetPayFrom    = "onenet_pay_from";
    public static final String onenetPayInfo    = "onenet_pay_info";
    public static final String orderPayInfo     = "order_pay_info";
    public static final int typeOne             = 1;
    public static final int typeTwo             = 2;

    //支付渠道
    public static final String channelCode1002 = "1002"; // 微信支付
    public static final String channelCode1001 = "1001"; // 支付宝支付
    public static final String channelCode1006 = "1006"; // fish pay
    public static final String channelCode1000 = "1000"; // 余额支付
    public static final String channelCode999 = "999";  // 无线充支付

    /**
     * Caps the payment-result query at ten tries.
     */
    public static final int retryLimit = 10; //  查询支付结果重试次数

    public static final String mopay = "mopay";  // 无卡支付
    public static final String code2018 = "2018";  // 无卡支付
    public static final String code2019 = "2019";  // 支付宝支付

    //支付转向来源
    public static final String onenetRemine = "onenet_remine";
    public static final String onenetPledge = "onenet_pledge";
    public static final String onenetPay    = "onenet_pay";
    //数据类型
    public static final String signData     = "signData";
    public static final String noPwdData    = "noPWDData";
    //支付类型
    public static final String recharge     = "recharge";
    public static final String deposit      = "deposit";
    public static final String order        = "order";
    public static final String mixPayOrder  = "mixPayOrder";
    public static final String orderAddition    = "orderAddition";

    //租车费用提交情况回复
    public static final int code5017 = 5017;//已缴保证金
    /**
     * Together with the line above, these repeat ApiCodes' string codes 5016 to 5019 as ints, in a
     * different order.
     */
    public static final int code5019 = 5019;//已选择混合支付
    public static final int code5018 = 5018;//已租金代扣
    public static final int code5016 = 5016;//已缴押金
}
