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

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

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

        public void setLicense(String license) {
            this.license = license;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public String getRetTime() {
            return retTime;
        }

        public void setRetTime(String retTime) {
            this.retTime = retTime;
        }

        public String getGetStation() {
            return getStation;
        }

        public void setGetStation(String getStation) {
            this.getStation = getStation;
        }

        public String getRetStation() {
            return retStation;
        }

        public void setRetStation(String retStation) {
            this.retStation = retStation;
        }

        public List<DetailBean> getInfringes() {
            return infringes;
        }

        public void setInfringes(List<DetailBean> infringes) {
            this.infringes = infringes;
        }
    }
}
