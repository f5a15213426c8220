/*
 * Holds a response split into a header and a body whose only content is an order object; both
 * levels stay null until their setters run, so callers check each one before reading further.
 */
package com.pridatra.usecar.mvp.model.entity;

public class TakeCarResponse {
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
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

    }
}
