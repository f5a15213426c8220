/*
 * Holds a header and a body whose single field, result, is a string returned and set unchanged.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CancleOrderResponse {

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
         * Null until setResult runs; its value is not checked here.
         */
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
