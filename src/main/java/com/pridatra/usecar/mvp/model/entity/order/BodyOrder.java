package com.pridatra.usecar.mvp.model.entity.order;

/**
 * Body of the getOrderDetails answer: the one order asked for.
 */
public class BodyOrder {
    public Orders order;

    public Orders getOrder() {
        return order;
    }

    public void setOrder(Orders order) {
        this.order = order;
    }
}
