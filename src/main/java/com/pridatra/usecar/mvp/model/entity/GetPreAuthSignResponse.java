/*
 * Holds a pre-authorization signing reply as a header plus a body carrying two strings. Both are
 * stored and returned unchanged.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetPreAuthSignResponse {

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
         * An opaque string passed through as received; nothing here parses or signs it.
         */
        private String orderStr;
        /**
         * Kept alongside orderStr so a caller can use it for a later status lookup; it is null
         * when never set.
         */
        private String outRequestNo;

        public String getOrderStr() {
            return orderStr;
        }

        public String getOutRequestNo() {
            return outRequestNo;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
        }

        public void setOutRequestNo(String outRequestNo) {
            this.outRequestNo = outRequestNo;
        }
    }
}
