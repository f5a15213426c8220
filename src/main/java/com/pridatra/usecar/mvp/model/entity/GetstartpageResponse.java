/*
 * Carries a header and a body holding one start-page record with an int id and two strings, link
 * and url. Each layer is a plain field with a getter and setter, so reaching url means going
 * through body and then startpage, and either may be null if it was never set.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetstartpageResponse {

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

        private StartpageBean startpage;

        public StartpageBean getStartpage() {
            return startpage;
        }

        public void setStartpage(StartpageBean startpage) {
            this.startpage = startpage;
        }

        public static class StartpageBean {

            /**
             * A primitive int, so it reads 0 when no value was set.
             */
            private int id;
            private String link;
            private String url;

            public int getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public String getUrl() {
                return url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
