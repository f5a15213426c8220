/*
 * Carries a header and a body with a listen id, a message and a remaining-minute count, all
 * through plain accessors with no checks.
 */
package com.pridatra.usecar.mvp.model.entity;

public class StartListenResponse {
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * An unset id reads 0, so this class cannot tell a missing id from an id of 0.
         */
        private int    listenId;
        private String message;//开启监听页面用

        private int remainMinute;//剩余行程时间/换取时长

        public int  getListenId() {
            return listenId;
        }

        public String getMessage() {
            return message;
        }

        public int  getRemainMinute() {
            return remainMinute;
        }

        public void setListenId(int  listenId) {
            this.listenId = listenId;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRemainMinute(int  remainMinute) {
            this.remainMinute = remainMinute;
        }
    }
}
