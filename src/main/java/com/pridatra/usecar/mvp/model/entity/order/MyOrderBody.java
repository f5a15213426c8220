/*
 * Holds one page of order results: a list of orders, a separate list of uncompleted orders and a
 * page count kept as a String, plus an OrderState enum naming four stages of an order.
 */
package com.pridatra.usecar.mvp.model.entity.order;

import java.util.List;

public class MyOrderBody {
    public static final String ORDERS = "ORDERS";
    /**
     * The lists are public and the getters return them as they are, so callers share the same list
     * objects with this instance.
     */
    public List<Orders> orders;
    public List<Orders> unCompleteOrders;

    /**
     * totalpage is a String, so numeric use needs parsing first.
     */
    public String totalpage;

    public List<Orders> getOrders() {
        return orders;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public List<Orders> getUnCompleteOrders() {
        return unCompleteOrders;
    }

    public void setOrders(List<Orders> orders) {
        this.orders = orders;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public void setUnCompleteOrders(List<Orders> unCompleteOrders) {
        this.unCompleteOrders = unCompleteOrders;
    }

    @Override
    public String toString() {
        // Prints totalpage and orders only; unCompleteOrders is left out of the text.
        return "MyOrder [totalpage=" + totalpage + ", orders=" + orders + "]";
    }

    public enum OrderState{

        /**  还没有订单  */
        normal,
        /**  已经预约了一个订单， 但是没有取车  */
        hasOrder,
        /**  已经取车了， */
        hasCar,
        /**  进入支付页面  */
        toPay,
    }
}
