/*
 * Holds a home-page message reply as a header plus a body wrapping a list of HomePageBean entries.
 * Each entry holds two long timestamps, an int id, an int type code and several strings for title,
 * content, images and a URL. The class only stores these values: it does not compare the times,
 * decode the type or check the URLs, so expiry filtering and type handling belong to the code that
 * reads the list.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class GetHomePageResponse {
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
        /**
         * Null when never set. Entries keep the order they were given in, since nothing here sorts
         * them by time or id.
         */
        private List<HomePageBean> homePage;

        public List<HomePageBean> getHomePage() {
            return homePage;
        }

        public void setHomePage(List<HomePageBean> homePage) {
            this.homePage = homePage;
        }

        public static class HomePageBean {
            /**
             * createTime and expireTime are longs, so wide epoch-style values fit without
             * overflow. Their unit is not fixed here, and nothing checks that expireTime is later
             * than createTime.
             */
            private long createTime;
            private long expireTime;
            /**
             * The only image field this entry has that the popup entries in GetPopupsResponse
             * lack; apart from that the two entry classes share the same message fields.
             */
            private String fullScreenImage;
            private String messageContent;
            private int messageId;
            private String messageIMG;
            private String messageTitle;
            /**
             * A raw int whose meaning is given by whatever reads it; no value is mapped or
             * rejected here.
             */
            private int messageType;
            private String messageURL;

            public long getCreateTime() {
                return createTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public String getFullScreenImage() {
                return fullScreenImage;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public int getMessageId() {
                return messageId;
            }

            public String getMessageIMG() {
                return messageIMG;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getMessageURL() {
                return messageURL;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setFullScreenImage(String fullScreenImage) {
                this.fullScreenImage = fullScreenImage;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }

            public void setMessageIMG(String messageIMG) {
                this.messageIMG = messageIMG;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setMessageURL(String messageURL) {
                this.messageURL = messageURL;
            }
        }
    }
}
