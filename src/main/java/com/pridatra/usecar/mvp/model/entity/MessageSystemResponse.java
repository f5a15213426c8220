/*
 * Models a reply with a header and a body, where the body holds two separate lists of
 * system-message beans: one read through getCancelMessages and one through getSystemMessages.
 * Either list stays null until a setter or a deserializer fills it.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

//系统消息response
public class MessageSystemResponse {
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
        private List<MessagesSystemBeen> cancelMessages;
        private List<MessagesSystemBeen> systemMessages;

        public List<MessagesSystemBeen> getCancelMessages() {
            return cancelMessages;
        }

        public List<MessagesSystemBeen> getSystemMessages() {
            return systemMessages;
        }

        public void setCancelMessages(List<MessagesSystemBeen> cancelMessages) {
            this.cancelMessages = cancelMessages;
        }

        /**
         * Assigns systemMessages, which is the list that getSystemMessages returns.
         */
        public void setMessageActivities(List<MessagesSystemBeen> systemMessages) {
            this.systemMessages = systemMessages;
        }
    }
}
