/*
 * Holds a payment payload with the same envelope as OnNetSignResponse: charset, sign, signType and
 * version strings around a request-data bean. Its request data shares the agreement, amount,
 * branch, date, merchant, serial and return fields. It adds an order number and two notification
 * addresses, one for payment and one for signing, and drops mobile, notice parameter, risk level
 * and user id. All values pass through unchanged.
 */
package com.pridatra.usecar.mvp.model.entity;

public class OneNetPayInfoResponse {

    private String charset;
    /**
     * Null until set, so reading a field through getReqData first needs a null check.
     */
    private ReqDataBean reqData;
    private String sign;
    private String signType;
    private String version;

    public String getCharset() {
        return charset;
    }

    public ReqDataBean getReqData() {
        return reqData;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getVersion() {
        return version;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setReqData(ReqDataBean reqData) {
        this.reqData = reqData;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * A separate class from the sign response's ReqDataBean despite having the same simple name,
     * so neither can be assigned to the other.
     */
    public static class ReqDataBean {

        private String agrNo;
        /**
         * The amount is a String, so this bean does no rounding or numeric parsing.
         */
        private String amount;
        private String branchNo;
        private String date;
        private String dateTime;
        private String merchantNo;
        private String merchantSerialNo;
        /**
         * orderNo appears here but not in the sign payload's request data.
         */
        private String orderNo;
        /**
         * payNoticeUrl and signNoticeUrl are distinct fields, so each keeps its own address.
         */
        private String payNoticeUrl;
        private String returnUrl;
        private String signNoticeUrl;

        public String getAgrNo() {
            return agrNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getBranchNo() {
            return branchNo;
        }

        public String getDate() {
            return date;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantSerialNo() {
            return merchantSerialNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayNoticeUrl() {
            return payNoticeUrl;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public String getSignNoticeUrl() {
            return signNoticeUrl;
        }

        public void setAgrNo(String agrNo) {
            this.agrNo = agrNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBranchNo(String branchNo) {
            this.branchNo = branchNo;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantSerialNo(String merchantSerialNo) {
            this.merchantSerialNo = merchantSerialNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayNoticeUrl(String payNoticeUrl) {
            this.payNoticeUrl = payNoticeUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public void setSignNoticeUrl(String signNoticeUrl) {
            this.signNoticeUrl = signNoticeUrl;
        }
    }
}
