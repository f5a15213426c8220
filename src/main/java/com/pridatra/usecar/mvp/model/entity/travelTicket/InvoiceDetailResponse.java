/*
 * Carries an invoice detail reply as a header plus a body. The body holds one InvoiceListBean, an
 * int trips count and a list of strings. Every accessor only stores or returns its field, so
 * header, body, invoice and the list read null and trips reads 0 until they are set.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailResponse {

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

        private InvoiceListBean invoice;
        private int trips;
        private List<String> base64Strings;

        public List<String> getBase64Strings() {
            return base64Strings;
        }

        public InvoiceListBean getInvoice() {
            return invoice;
        }

        public int getTrips() {
            return trips;
        }


        /**
         * The setter takes an ArrayList even though the field and getter use List, so a caller
         * holding another List type must copy it into an ArrayList first.
         */
        public void setBase64Strings(ArrayList<String> base64Strings) {
            this.base64Strings = base64Strings;
        }

        public void setInvoice(InvoiceListBean invoice) {
            this.invoice = invoice;
        }


        public void setTrips(int trips) {
            this.trips = trips;
        }

    }
}
