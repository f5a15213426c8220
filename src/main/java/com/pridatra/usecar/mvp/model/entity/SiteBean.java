/*
 * Pairs a HeaderBean with a StationDetailsBean as its body through plain accessors, with no logic.
 */
package com.pridatra.usecar.mvp.model.entity;

public class SiteBean {

    private HeaderBean header;
    private StationDetailsBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public StationDetailsBean getBody() {
        return body;
    }

    public void setBody(StationDetailsBean body) {
        this.body = body;
    }

}
