/*
 * Holds the getSelfOrderCertific answer: a header, and a body with the list of image addresses.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.ArrayList;

/**
 * Answer of service getSelfOrderCertific: the image addresses attached to a self-settled order.
 */
public class GetSelfOrderCertificResponse {

    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * getUrlList returns the stored ArrayList itself, or null when the answer had no list.
     */
    public static class BodyBean {
        private ArrayList<String> urlList;

        public ArrayList<String> getUrlList() {
            return urlList;
        }
    }
}
