/*
 * Holds an order-creation reply as a header plus a body. The body only wraps one OrderBean, and
 * nothing here reads or checks it.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GenerateOrderResponse {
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
         * Stays null until setOrder runs, so callers must check the body and the order before
         * using either.
         */
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

    }
}
