/*
 * Pairs a HeaderBean with a StationDetailsBean body in a plain mutable holder; unlike the other
 * beans it is not Parcelable.
 */
package com.pridatra.usecar.mvp.model.entity;

public class StatonDetailsResponse {

    private StationDetailsBean body;
    private HeaderBean header;

    public StationDetailsBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(StationDetailsBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }
}
