/*
 * Holds an order-status reply as a header plus a body with a single status string. The string is
 * stored as given.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GetOrderStatusRespose {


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

    public static class BodyBean {
        /**
         * Kept as a String and not parsed, so any status text passes through; callers that compare
         * it must handle null when it was never set.
         */
        private String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
