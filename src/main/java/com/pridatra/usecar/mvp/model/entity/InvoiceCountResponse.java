/*
 * Carries a header and a body whose single field, invoiceamount, is kept as text; callers that
 * need a number must parse it, and the value is null until setInvoiceamount runs.
 */
package com.pridatra.usecar.mvp.model.entity;

public class InvoiceCountResponse {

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

        private String invoiceamount;

        public String getInvoiceamount() {
            return invoiceamount;
        }

        public void setInvoiceamount(String invoiceamount) {
            this.invoiceamount = invoiceamount;
        }
    }
}
