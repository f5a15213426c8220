/*
 * Carries a header and a body with a list of MessagePersonalBean groups held in the field
 * personalMessages.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class MessagePersonResponse {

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
        private List<MessagePersonalBean> personalMessages;
        public List<MessagePersonalBean> getPersonalMessages() {
            return personalMessages;
        }

        /**
         * The parameter is named jsonData but is stored as personalMessages; the list is kept as
         * given, not copied.
         */
        public void setPersonalMessages(List<MessagePersonalBean> jsonData) {
            this.personalMessages = jsonData;
        }
    }


}
