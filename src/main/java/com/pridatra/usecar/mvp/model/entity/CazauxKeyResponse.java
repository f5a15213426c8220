/*
 * Holds a header and a body with two strings, macAddress and securityCode, passed through getters
 * and setters without checks or formatting.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CazauxKeyResponse {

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
         * Kept exactly as given, with no parsing of separators or letter case, so callers must
         * compare values in the same form.
         */
        private String macAddress;
        private String securityCode;

        public String getMacAddress() {
            return macAddress;
        }

        public String getSecurityCode() {
            return securityCode;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
        }
    }
}
