/*
 * Holds the getCityInfo answer: a header, and a body whose only field is the city list.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

/**
 * Answer of service getCityInfo: the header and the list of opened cities.
 */
public class CityResponse {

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
     * getCityList returns the stored list itself, or null when the answer carried none; there is
     * no setter.
     */
    public static class BodyBean {
        private List<CityListBean> cityList;

        public List<CityListBean> getCityList() {
            return cityList;
        }
    }
}
