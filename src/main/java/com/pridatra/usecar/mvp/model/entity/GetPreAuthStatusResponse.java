/*
 * Holds a pre-authorization status reply as a header plus a body with one nullable Boolean.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetPreAuthStatusResponse {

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
         * A Boolean wrapper, not a primitive, so it has three states: true, false, or null when
         * never set. Unboxing a null into boolean throws NullPointerException, so callers should
         * compare with Boolean.TRUE.
         */
        private Boolean authStatus;

        public Boolean getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(Boolean authStatus) {
            this.authStatus = authStatus;
        }
    }
}
