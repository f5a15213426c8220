/*
 * Holds the searchStations answer in three layers: a header, a body, and a data object with the
 * matching stations and map addresses.
 */
package com.pridatra.usecar.mvp.model.entity.search;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

/**
 * Answer of service searchStations: the stations and the map addresses that match the key.
 */
public class SearchStationAddressResponse {

    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Adds one layer around the two result lists; body.getData() can be null.
     */
    public static class BodyBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }

    /**
     * Either list is null when the answer leaves it out; neither list has a setter.
     */
    public static class DataBean {
        private List<StationBean> stations;
        private List<AddressBean> addresses;

        public List<StationBean> getStations() {
            return stations;
        }

        public List<AddressBean> getAddresses() {
            return addresses;
        }
    }
}
