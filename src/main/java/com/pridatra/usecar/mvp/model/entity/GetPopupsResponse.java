/*
 * Holds a popup-message reply as a header plus a body wrapping a list of PopupsBean entries. Each
 * entry has the same message fields as a home-page entry, plus three share strings. The share
 * strings start out empty instead of null, so reading them is null-safe unless something assigns
 * null to the fields directly. Timestamps and type codes are stored raw and never compared or
 * decoded here.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class GetPopupsResponse {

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
         * Null when never set; entries keep the order given, with no sorting by id or time.
         */
        private List<PopupsBean> popups;

        public List<PopupsBean> getPopups() {
            return popups;
        }

        public void setPopups(List<PopupsBean> popups) {
            this.popups = popups;
        }

        public static class PopupsBean {
            /**
             * createTime and expireTime are longs with no unit or ordering check here.
             */
            private long createTime;
            private long expireTime;
            private String messageContent;
            private String messageIMG;
            private int messageId;
            private String messageTitle;
            /**
             * A raw int code whose meaning is decided by whatever reads it.
             */
            private int messageType;
            private String messageURL;
            /**
             * Set to empty strings as they are declared, so getShareContent(), getShareImage() and
             * getShareTitle() return non-null values on a bean no code has written to.
             */
            private String shareContent="";
            private String shareImage="";
            private String shareTitle="";

            public long getCreateTime() {
                return createTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public String getMessageIMG() {
                return messageIMG;
            }

            public int getMessageId() {
                return messageId;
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

            public String getShareContent() {
                return shareContent;
            }

            public String getShareImage() {
                return shareImage;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public void setMessageIMG(String messageIMG) {
                this.messageIMG = messageIMG;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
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
