/*
 * Holds a reply that carries a raffle page URL and a boolean flag as a header plus a body. Both
 * body values are stored as given.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetH5UrlResponse {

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
        private String raffleH5Url;
        /**
         * The field name starts with "is", so the accessors become isIsExistActivity() and
         * setIsExistActivity(). It defaults to false.
         */
        private boolean isExistActivity;

        public String getRaffleH5Url() {
            return raffleH5Url;
        }

        public void setRaffleH5Url(String raffleH5Url) {
            this.raffleH5Url = raffleH5Url;
        }

        public boolean isIsExistActivity() {
            return isExistActivity;
        }

        public void setIsExistActivity(boolean isExistActivity) {
            this.isExistActivity = isExistActivity;
        }
    }
}
