/*
 * Holds the result of an order calculation as a header plus a nested BodyBean of amounts, coupon
 * data, counts and ids. Callers reach the amounts through getBody; the HeaderBean is a separate
 * type whose content is not defined here. Nothing is computed in these classes, so each getter
 * returns exactly what was last set. Unset numeric fields read as 0 or 0.0 and unset object fields
 * read as null.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.entity.HeaderBean;

/***
 * 计算订单返回集合
 */
public class CalculateOrderResponse {
    /**
     * Null until setBody is called, so callers must check it before reading any amount.
     */
    private BodyBean            body;
    private HeaderBean          header;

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
    /**
     * Keeps money values as double and counts and ids as int. No field is derived from another
     * here, so any relation between orderAmount, originalOrderAmount, originalAmount and
     * reduceFeeAmount depends entirely on whoever fills them.
     */
    public static class BodyBean{
        private double accountBalance;
        private int canuse;
        /**
         * Null when no coupon was set; validCouponNum and canuse are stored separately and are
         * never checked against this object.
         */
        private CouponsBean coupon;
        private int driveTime;
        private double orderAmount; //订单总金额
        private int orderId;
        private double originalAmount;
        private double originalOrderAmount;
        private double reduceFeeAmount;
        private int validCouponNum;

        public double getAccountBalance() {
            return accountBalance;
        }

        public int getCanuse() {
            return canuse;
        }

        public CouponsBean getCoupon() {
            return coupon;
        }

        public int getDriveTime() {
            return driveTime;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public int getOrderId() {
            return orderId;
        }

        public double getOriginalAmount() {
            return originalAmount;
        }

        public double getOriginalOrderAmount() {
            return originalOrderAmount;
        }

        public double getReduceFeeAmount() {
            return reduceFeeAmount;
        }

        public int getValidCouponNum() {
            return validCouponNum;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setCanuse(int canuse) {
            this.canuse = canuse;
        }

        public void setCoupon(CouponsBean coupon) {
            this.coupon = coupon;
        }

        public void setDriveTime(int driveTime) {
            this.driveTime = driveTime;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOriginalAmount(double originalAmount) {
            this.originalAmount = originalAmount;
        }

        public void setOriginalOrderAmount(double originalOrderAmount) {
            this.originalOrderAmount = originalOrderAmount;
        }

        public void setReduceFeeAmount(double reduceFeeAmount) {
            this.reduceFeeAmount = reduceFeeAmount;
        }

        public void setValidCouponNum(int validCouponNum) {
            this.validCouponNum = validCouponNum;
        }

    }
}
