/*
 * Carries one page of invoice history as a header plus a body with totalPages, totalRecords and a
 * list of InvoiceListBean. The list getter returns the held reference rather than a copy, so edits
 * to it change the body.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

public class InvoiceHistoryResponse {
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
        private int totalPages;
        private int totalRecords;
        private List<InvoiceListBean> invoiceList;

        /**
         * The accessor pair is spelled with a lowercase l (getInvoicelist, setInvoicelist) while
         * the field is invoiceList, and callers must use that spelling.
         */
        public List<InvoiceListBean> getInvoicelist() {
            return invoiceList;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setInvoicelist(List<InvoiceListBean> invoiceList) {
            this.invoiceList = invoiceList;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

    }
}
