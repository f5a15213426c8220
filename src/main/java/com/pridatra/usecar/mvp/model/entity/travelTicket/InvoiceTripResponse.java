/*
 * Carries a page of trips as a header plus a body with totalPages, totalRecords and a list of
 * TripListBean. Unlike TripListResponse, its body has no amount, city or limit fields. The list
 * getter returns the stored reference, so changing a trip in it, such as its selection flag,
 * changes this body directly.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

public class InvoiceTripResponse {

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
        private List<TripListBean> tripList;

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public List<TripListBean> getTripList() {
            return tripList;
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
