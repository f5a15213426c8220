/*
 * Maps a response made of a shared header and a body whose payWayList holds PayWayBean options.
 * The getters and setters store and return references as given.
 */
package com.pridatra.usecar.mvp.model.entity.pay;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

public class PayWayList {

    private HeaderBean header;

    /**
     * The body is public, so it can be read or replaced directly as well as through getBody and
     * setBody; both routes use this one field.
     */
    public BodyBean body;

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
        List<PayWayBean> payWayList;

        public List<PayWayBean> getPayWayList() {
            return payWayList;
        }

        public void setPayWayList(List<PayWayBean> payWayList) {
            this.payWayList = payWayList;
        }

    }

}
