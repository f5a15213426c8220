/*
 * Holds a header and a body whose single field, infoStr, is a string passed through its getter and
 * setter unchanged.
 */
package com.pridatra.usecar.mvp.model.entity;

public class AliAuthInfoResponse {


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
         * Null until set; nothing here checks or parses its content.
         */
        private String infoStr;

        public String getInfoStr() {
            return infoStr;
        }

        public void setInfoStr(String infoStr) {
            this.infoStr = infoStr;
        }
    }
}
