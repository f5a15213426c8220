/*
 * Carries a trip list page as a header plus a body. The body holds available and total amounts,
 * paging numbers, the customer city, a hint text, a list of TripListBean and an array of invoice
 * limit strings. Accessors store and return references, so the list and the array are shared with
 * callers rather than copied.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

public class TripListResponse {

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

        /**
         * availableAmount and totalAmount are separate doubles. Nothing here computes either one
         * from the other or from the trip list, so a list of trips summing to 80.0 can sit beside
         * any totalAmount the setter received.
         */
        private double availableAmount;
        private double totalAmount;
        private int totalPages;
        private int totalRecords;
        /**
         * page sits alongside totalPages and totalRecords. No check keeps page at or below
         * totalPages, or keeps totalPages consistent with totalRecords.
         */
        private int page;
        private String customerCity;
        private String hintInformationNew;
        private List<TripListBean> tripList;
        /**
         * invoiceLimitList is a raw String array, not InvoiceLimit objects, so any parsing into
         * city and limit values happens outside this class. Writing an element through the
         * returned array changes the body's own array.
         */
        private String [] invoiceLimitList;

        public double getAvailableAmount() {
            return availableAmount;
        }

        public String getCustomerCity() {
            return customerCity;
        }

        public String getHintInformationNew() {
            return hintInformationNew;
        }

        public String[] getInvoiceLimitList() {
            return invoiceLimitList;
        }

        public int getPage() {
            return page;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public List<TripListBean> getTripList() {
            return tripList;
        }

        public void setAvailableAmount(double availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setCustomerCity(String customerCity) {
            this.customerCity = customerCity;
        }

        public void setHintInformationNew(String hintInformationNew) {
            this.hintInformationNew = hintInformationNew;
        }

        public void setInvoiceLimitList(String[] invoiceLimitList) {
            this.invoiceLimitList = invoiceLimitList;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        public void setTripList(List<TripListBean> tripList) {
            this.tripList = tripList;
        }

    }
}
