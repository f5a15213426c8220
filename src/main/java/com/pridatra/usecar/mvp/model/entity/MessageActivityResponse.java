/*
 * Carries a header and a body with two lists of MessagesActivitysBeen, one held as
 * activityMessages and one as cancelMessages.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class MessageActivityResponse {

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
        private List<MessagesActivitysBeen> activityMessages;
        private List<MessagesActivitysBeen> cancelMessages;

        public List<MessagesActivitysBeen> getCancelMessages() {
            return cancelMessages;
        }

        /**
         * getMessageActivities and setMessageActivities read and write the field activityMessages,
         * so the accessor name and the field name differ; both lists are null until set and are
         * returned without copying.
         */
        public List<MessagesActivitysBeen> getMessageActivities() {
            return activityMessages;
        }
        public void setCancelMessages(List<MessagesActivitysBeen> cancelMessages) {
            this.cancelMessages = cancelMessages;
        }

        public void setMessageActivities(List<MessagesActivitysBeen> messageActivities) {
            this.activityMessages = messageActivities;
        }
    }
}
