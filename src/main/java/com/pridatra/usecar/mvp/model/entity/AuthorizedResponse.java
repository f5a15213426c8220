/*
 * Holds a header and a body with a code, an error message and an authorization flag, all three
 * kept as strings.
 */
package com.pridatra.usecar.mvp.model.entity;

public class AuthorizedResponse {


    private BodyBean body;
    private HeaderBean header;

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
         * code and errorMsg are stored as given, with no mapping between them.
         */
        private String code;
        private String errorMsg;
        /**
         * isAuthorized is a string, not a boolean, so callers compare its text and must handle
         * null when it was never set.
         */
        private String isAuthorized;

        public String getCode() {
            return code;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getIsAuthorized() {
            return isAuthorized;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setIsAuthorized(String isAuthorized) {
            this.isAuthorized = isAuthorized;
        }
    }
}
