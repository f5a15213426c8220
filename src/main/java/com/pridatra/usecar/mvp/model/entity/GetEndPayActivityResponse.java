/*
 * Holds an end-of-payment activity reply as a header plus a body. The body carries a boolean flag
 * beside title, content, image and share strings. All values are stored as given and none is
 * checked.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetEndPayActivityResponse {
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
        /**
         * Defaults to false when never set. Nothing in this class ties the string fields to this
         * flag, so callers decide whether to read them.
         */
        private boolean existActivity;
        private String title;
        private String content;
        private String imgUrl;
        private String shareUrl;

        public boolean isExistActivity() {
            return existActivity;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setExistActivity(boolean existActivity) {
            this.existActivity = existActivity;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
