package com.pridatra.usecar.mvp.model.entity.pay;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

/**
 * Response wrapper around BodyBean. header and body are null until set.
 */
public class NoPWDPay {

    private HeaderBean header;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * isEnable and isValid are primitive ints, so an unset value reads as 0. The comments below
     * define 0 as not enabled and not valid.
     */
    public static class BodyBean {
        /**
         * 是否开通小额免密功能：1开通，0未开通
         */
        int isEnable;
        /**
         * 订阅关系是否有效:1有效，0无效
         */
        int isValid;
        /**
         *  amount 支付金额（单位：分）
         *  appId 应用Id（如果是应用的话填写，公众号支付则不填该字段）
         *  payTypeCode 支付方式Code
         *  goodsDesc 商品描述，支付渠道平台
         *  notifyUrlinte 通知路径地址
         *  payMethod 用户私密
         *  orderNo 业务平台订单号（标识该笔交易唯一）
         *  paySubjectCode 支付主体代码（某个APP的标识）
         *  timestamp  请求时间戳（格式为yyyy-MM-dd HH:mm:ss）
         *  userIp 用户传递的设备标识=DeviceCodeRequest（插件编号）
         *  ext  拓展参数
         *  signUserId   签约用户id
         *  appUrl   商品地址
         *  notifyPageUrl 页面跳转地址（公众号支付必填，应用支付不填）
         *  payTypeDetailCode  支付方式详情Code（公众号则为appID，例如：WECHAT_APP_ID,微信app支付则设置为“wx”，支付宝app支付时设置为“ali”）
         *  outUserKey    外部用户的唯一标识
         *  sign         签名串: md5(所有json对象属性+appScret)字符串，保证数据传递不被篡改。
         */
        String jsonRequestData;

        public int getIsEnable() {
            return isEnable;
        }

        public int getIsValid() {
            return isValid;
        }

        /**
         * jsonRequestData is stored and returned as one opaque string. This class neither parses
         * the fields listed above nor computes or checks the sign value.
         */
        public String getJsonRequestData() {
            return jsonRequestData;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public void setIsValid(int isValid) {
            this.isValid = isValid;
        }

        public void setJsonRequestData(String jsonRequestData) {
            this.jsonRequestData = jsonRequestData;
        }
    }
}
