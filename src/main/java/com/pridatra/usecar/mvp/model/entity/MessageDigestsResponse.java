/*
 * Carries a header and a body with a list of message digests, each giving a createTime, an int
 * message id, tag and type, and a title. The digests hold only these summary fields and no message
 * text. The list is returned as stored, so changes made to it show up in the body.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class MessageDigestsResponse {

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
        private List<MessageDigestsBean> messageDigests;

        public List<MessageDigestsBean> getMessageDigests() {
            return messageDigests;
        }

        public void setMessageDigests(List<MessageDigestsBean> messageDigests) {
            this.messageDigests = messageDigests;
        }

        public static class MessageDigestsBean {

            /**
             * createTime is a long here, while MessageBean keeps its createTime as a String, so
             * moving a value between the two needs a conversion.
             */
            private long createTime;
            /**
             * messageId is an int here but a Long in MessageBean; a Long above Integer.MAX_VALUE,
             * 2147483647, cannot fit in this field.
             */
            private int messageId;
            private int messageTag;
            private String messageTitle;
            private int messageType;

            public long getCreateTime() {
                return createTime;
            }

            public int getMessageId() {
                return messageId;
            }

            public int getMessageTag() {
                return messageTag;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public int getMessageType() {
                return messageType;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }

            public void setMessageTag(int messageTag) {
                this.messageTag = messageTag;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }
        }
    }
}
