/*
 * Holds the buyer details of the last invoice (title, identify number, email and open type) inside
 * a header and body pair. All body fields are strings that start as null, so a caller filling a
 * form from them must handle absent values.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

public class LastInvoiceInfoResponse {

    private HeaderBean header;
    private BodyBean body;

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

        private String invoiceTitle;
        private String identifyNumber;
        private String email;
        /**
         * openType is a String here but an int in InvoiceListBean, so copying between the two
         * needs an explicit conversion. Integer.parseInt, for example, throws on text that is not
         * numeric.
         */
        private String openType;

        public String getEmail() {
            return email;
        }

        public String getIdentifyNumber() {
            return identifyNumber;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public String getOpenType() {
            return openType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIdentifyNumber(String identifyNumber) {
            this.identifyNumber = identifyNumber;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setOpenType(String openType) {
            this.openType = openType;
        }
    }
}
