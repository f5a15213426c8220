/*
 * Maps a payment response into a shared header and a body with the trade number, amount, payment
 * information and two boolean flags. Values are stored and returned as given, with no conversion.
 */
package com.pridatra.usecar.mvp.model.entity.pay;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

public class PayInfoResult {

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

    public static class BodyBean {

        /**
         * tradeno : 支付交易流水号
         * amount : 支付金额
         * payinfo : 支付事件
         * isNoPwdPay 是否开通小额免密
         */

        private String tradeno;
        /**
         * The amount is a boxed Double, so it is null when never set; unboxing it into a double in
         * that state throws a NullPointerException.
         */
        private Double amount;
        private String payinfo;
        /**
         * Both flags start as false, so a response that never sets them reads as false.
         */
        private boolean isNoPwdPay = false;
        private boolean payStatus = false;

        public Double getAmount() {
            return amount;
        }

        public String getPayinfo() {
            return payinfo;
        }

        public String getTradeno() {
            return tradeno;
        }

        public boolean isNoPwdPay() {
            return isNoPwdPay;
        }

        public boolean isPayStatus() {
            return payStatus;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        /**
         * The setter is named setNoPwdPay and the getter isNoPwdPay, while the field itself is
         * named isNoPwdPay.
         */
        public void setNoPwdPay(boolean noPwdPay) {
            this.isNoPwdPay = noPwdPay;
        }

        public void setPayStatus(boolean payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayinfo(String payinfo) {
            this.payinfo = payinfo;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }
    }
}
