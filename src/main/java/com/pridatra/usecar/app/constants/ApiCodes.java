/*
 * Collects the string result codes that server responses are compared against, plus the
 * verify-code image URLs, which are built from ServerConfig's base URL once, when the class is
 * first initialized. The codes are strings here, while PayConstants repeats some of the same
 * digits as ints, so a comparison must use the form the response field actually has.
 */
package com.pridatra.usecar.app.constants;

import com.pridatra.usecar.app.ServerConfig;

/**
 * 请求返回码
 */
public class ApiCodes {
    /*成功码*//////////////////////////////////////////////////////////////////////////////////////////
    public static final String code1000 = "1000";//其他订单进行中
    public static final String code4007 = "4007";//取消成功
    public static final String code1003 = "1003";//已还车
    public static final String code4006 = "4006";//检查当前账户状态
    public static final String code4011 = "4011";//微信不能下单
    public static final String code4010 = "4010";//当前订单已待支付状态
    public static final String code4018 = "4018";//行驶证审核中
    public static final String code4008 = "4008";//账户状态不正常
    public static final String code2001 = "2001";//未填写驾驶证
    public static final String code4004 = "4004";//余额为负
    /**
     * From here to code5019, these hold the same digits as the ints PayConstants.code5016 to
     * code5019. A String never equals an Integer, so pick the form that matches the response
     * field's type.
     */
    public static final String code5016 = "5016";//已缴押金
    public static final String code5017 = "5017";//已缴保证金
    public static final String code5018 = "5018";//已租金代扣
    public static final String code5019 = "5019";//已选择混合支付

    //用户登录失败返回码，比如半小时无操作，服务端令牌过期
    public static final String code5000 = "5000";
    //校验码错误
    public static final String code5011 = "5011";
    //车辆不在服务范围内
    public static final String code5039 = "5039";
    //GPS未打开
    public static final String code5049 = "5049";
    //订单已取消
    public static final String code5004 = "5004";
    //该订单已支付成功
    public static final String code5005 = "5005";
    //等待支付
    public static final String code5008 = "5008";
    //已预约
    public static final String code5009 = "5009";
    //待激活
    public static final String code5048 = "5048";
    //余额不足
    public static final String code2003 = "2003";

    /*加密秘钥*/
    public static final String encodedKey = "CHANGEME";

    /*验证码URL*/
    public static final String verifyCodeImageUrl = ServerConfig.getBaseUrl() + "verifyCodeImage";
    /*新验证码URL*/
    public static final String verifyCodeImageNewUrl = ServerConfig.getBaseUrl() + "verifyCodeImage?flag=new";
    /**
     * Static fields initialize from top to bottom, so this alias must stay below
     * verifyCodeImageUrl or it would read null.
     */
    public static final String VERIFY_CODE_IMAGE_URL = verifyCodeImageUrl;
}
