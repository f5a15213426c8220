/*
 * Carries a header and a body holding one freight value as a string; body is null until setBody is
 * called, and freight is null until setFreight is called.
 */
package com.pridatra.usecar.mvp.model.entity;

public class InvoicefreightResponse {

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

        private String freight;

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }
    }
}
