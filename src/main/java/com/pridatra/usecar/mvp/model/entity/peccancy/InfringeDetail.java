/*
 * Holds the getInfringeDetail answer: a header, and a body with the order's plate, pick-up and
 * return times, the two stations, and the list of violations as DetailBean rows.
 */
package com.pridatra.usecar.mvp.model.entity.peccancy;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

import java.util.List;

/**
 * Answer of service getInfringeDetail: the order's car, rent times and stations, and its
 * violations.
 */
public class InfringeDetail {

    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public BodyBean getBody() {
        return body;
    }

    /**
     * Every field has a getter only; the strings are kept as the server sent them, and infringes
     * is null when the answer has no list.
     */
    public static class BodyBean {
        private String license;
        private String getTime;
        private String retTime;
        private String getStation;
        private String retStation;
        private List<DetailBean> infringes;

        public String getLicense() {
            return license;
        }

        public String getGetTime() {
            return getTime;
        }

        public String getRetTime() {
            return retTime;
        }

        public String getGetStation() {
            return getStation;
        }

        public String getRetStation() {
            return retStation;
        }

        public List<DetailBean> getInfringes() {
            return infringes;
        }
    }
}
