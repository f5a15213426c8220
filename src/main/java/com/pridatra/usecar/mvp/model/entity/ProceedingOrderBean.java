/*
 * Pairs a header with a body that wraps a single order, and prints both levels through toString;
 * nothing here checks or changes the values.
 */
package com.pridatra.usecar.mvp.model.entity;

/**
 * 进行中的订单状态
 */
public class ProceedingOrderBean {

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

    @Override
    public String toString() {
        return "ProceedingOrderBean{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }

    public static class BodyBean {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        @Override
        public String toString() {
            return "RequestBodyBean{" +
                    "order=" + order +
                    '}';
        }

    }
}
