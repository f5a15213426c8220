/*
 * Holds a freeze-authorization response: a nested bean of string fields plus the sign and
 * sign_type strings kept beside it. Field and accessor names keep snake_case, matching the nested
 * key alipay_fund_auth_order_app_freeze_response. Any reflection-based mapping by field name
 * therefore depends on these exact spellings, and a renamed field stays null. Nothing here
 * converts a value or checks sign against the other fields.
 */
package com.pridatra.usecar.mvp.model.entity;

public class ResultResponse {

    /**
     * Null until set; sign and sign_type beside it are stored as opaque strings.
     */
    private AlipayFundAuthOrderAppFreezeResponseBean alipay_fund_auth_order_app_freeze_response;
    private String sign;
    private String sign_type;

    public AlipayFundAuthOrderAppFreezeResponseBean getAlipay_fund_auth_order_app_freeze_response() {
        return alipay_fund_auth_order_app_freeze_response;
    }

    public void setAlipay_fund_auth_order_app_freeze_response(AlipayFundAuthOrderAppFreezeResponseBean alipay_fund_auth_order_app_freeze_response) {
        this.alipay_fund_auth_order_app_freeze_response = alipay_fund_auth_order_app_freeze_response;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Every field is a String, including amount, status and gmt_trans, so this class does no
     * parsing and no numeric rounding. Callers that need a number or a time must parse the text
     * themselves and handle malformed input.
     */
    public static class AlipayFundAuthOrderAppFreezeResponseBean {
          private String payer_user_id;
        private String code;
        private String msg;
        private String auth_no;
        private String out_order_no;
        private String out_request_no;
        private String operation_id;
        /**
         * Kept as text so the exact decimal form received is preserved, for example "0.01" stays
         * "0.01" instead of becoming a double approximation.
         */
        private String amount;
        private String status;
        private String auth_app_id;
        private String gmt_trans;
          private String charset;
          private String app_id;
          private String timestamp;

        public String getPayer_user_id() {
            return payer_user_id;
        }

        public void setPayer_user_id(String payer_user_id) {
            this.payer_user_id = payer_user_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAuth_no() {
            return auth_no;
        }

        public void setAuth_no(String auth_no) {
            this.auth_no = auth_no;
        }

        public String getOut_order_no() {
            return out_order_no;
        }

        public void setOut_order_no(String out_order_no) {
            this.out_order_no = out_order_no;
        }

        public String getOut_request_no() {
            return out_request_no;
        }

        public void setOut_request_no(String out_request_no) {
            this.out_request_no = out_request_no;
        }

        public String getOperation_id() {
            return operation_id;
        }

        public void setOperation_id(String operation_id) {
            this.operation_id = operation_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAuth_app_id() {
            return auth_app_id;
        }

        public void setAuth_app_id(String auth_app_id) {
            this.auth_app_id = auth_app_id;
        }

        public String getGmt_trans() {
            return gmt_trans;
        }

        public void setGmt_trans(String gmt_trans) {
            this.gmt_trans = gmt_trans;
        }

        public String getCharset() {
            return charset;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
