/*
 * Carries a header and a body with an int activity id, an h5Url string and a boolean luckyBagInfo
 * flag.
 */
package com.pridatra.usecar.mvp.model.entity;

public class LuckyBagInfoResponse {

    private BodyBean body;
    private HeaderBean header;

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

        private int activityId;
        private String h5Url;
        /**
         * A primitive boolean read through isLuckyBagInfo, so it is false until set and can never
         * be null; activityId likewise defaults to 0.
         */
        private boolean luckyBagInfo;

        public int getActivityId() {
            return activityId;
        }

        public String getH5Url() {
            return h5Url;
        }

        public boolean isLuckyBagInfo() {
            return luckyBagInfo;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setLuckyBagInfo(boolean luckyBagInfo) {
            this.luckyBagInfo = luckyBagInfo;
        }
    }
}
