/*
 * Holds invoice delivery details in a body beside a HeaderBean header: email, freight, address,
 * title, receiver and receiver phone, all as strings with plain getters and setters.
 */
package com.pridatra.usecar.mvp.model.entity;

public class InvoiceAdressResponse {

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

        private String email;
        /**
         * freight is text, not a number, so using it in a sum needs a parse, and a null or
         * non-numeric value makes that parse throw.
         */
        private String freight;
        private String invoiceaddress;
        private String invoicetitle;
        private String receiver;
        /**
         * receiverPhone is a String, which keeps any leading zeros or a plus sign that a numeric
         * type would drop.
         */
        private String receiverPhone;

        public String getEmail() {
            return email;
        }

        public String getFreight() {
            return freight;
        }

        public String getInvoiceaddress() {
            return invoiceaddress;
        }

        public String getInvoicetitle() {
            return invoicetitle;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setInvoiceaddress(String invoiceaddress) {
            this.invoiceaddress = invoiceaddress;
        }

        public void setInvoicetitle(String invoicetitle) {
            this.invoicetitle = invoicetitle;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }
    }
}
