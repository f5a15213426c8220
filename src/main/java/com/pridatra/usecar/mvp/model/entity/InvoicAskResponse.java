/*
 * Carries a header and a body with one int invoiceid; because it is primitive, invoiceid reads 0
 * when a body exists but no id was set, while getBody returns null if no body was set.
 */
package com.pridatra.usecar.mvp.model.entity;

public class InvoicAskResponse {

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

        private int invoiceid;

        public int getInvoiceid() {
            return invoiceid;
        }

        public void setInvoiceid(int invoiceid) {
            this.invoiceid = invoiceid;
        }
    }
}
