/*
 * Holds a signing payload: charset, signature, signature type and version strings wrapped around a
 * request-data bean. The request data carries agreement, amount, branch, date, merchant, serial,
 * mobile, notification, return, risk and user strings. Nothing here builds, encodes or checks the
 * signature; sign and signType are carried as plain strings next to reqData, and every field is
 * read and written unchanged.
 */
package com.pridatra.usecar.mvp.model.entity;

public class OnNetSignResponse {

    /**
     * The charset is recorded as given; nothing in this class decodes or encodes with it.
     */
    private String charset;
    /**
     * getReqData returns null until this is set, and calling a getter on that result then throws
     * NullPointerException.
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
     * Every member is a String, including amount, date and dateTime, so no numeric or date parsing
     * happens here; any formatting rules belong to the code that fills or reads these values.
     */
    public static class ReqDataBean {

        /**
         * agrNo, branchNo, merchantNo and merchantSerialNo are plain strings, so leading zeros
         * survive.
         */
        private String agrNo;
        private String amount;
        private String branchNo;
        private String date;
        private String dateTime;
        private String merchantNo;
        private String merchantSerialNo;
        /**
         * Stored as text, which keeps any leading plus sign or zeros.
         */
        private String mobile;
        private String noticePara;
        private String noticeUrl;
        private String returnUrl;
        /**
         * Kept as text, so no range is enforced.
         */
        private String riskLevel;
        private String userID;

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

        public String getMobile() {
            return mobile;
        }

        public String getNoticePara() {
            return noticePara;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public String getUserID() {
            return userID;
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

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNoticePara(String noticePara) {
            this.noticePara = noticePara;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
