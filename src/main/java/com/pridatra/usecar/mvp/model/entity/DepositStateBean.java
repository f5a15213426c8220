/*
 * Holds the deposit state of a customer: deposit and refund status codes, a card flag, and three
 * text fields.
 */
package com.pridatra.usecar.mvp.model.entity;

public class DepositStateBean {

    /**
     * 押金状态
     * 0 未支付
     * 1 已支付
     * 2 已迁免押
     * 3 线下缴纳
     * 4 无需押金
     */
    private int depositStatus;
    /**
     * 押金返还状态
     * 0 未支付
     * 1 待返还
     * 2 已返回
     * 3 审核中
     * 4 审核不通过
     */
    private int refundStatus;
    // 是否需要绑定信用卡
    private boolean needCardFlag;
    /**
     * The three text fields start as empty strings, not null, so a freshly built object never
     * returns null for them unless a setter stores null.
     */
    private String orderComplete = "";
    private String dealInfringe = "";
    /**
     * Stored as text rather than a number, so callers must parse it before doing arithmetic with
     * it.
     */
    private String daysRemain = "";

    public String getOrderComplete() {
        return orderComplete;
    }

    public String getDaysRemain() {
        return daysRemain;
    }

    public String getDealInfringe() {
        return dealInfringe;
    }

    public boolean isNeedCardFlag() {
        return needCardFlag;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDaysRemain(String daysRemain) {
        this.daysRemain = daysRemain;
    }

    public void setDealInfringe(String dealInfringe) {
        this.dealInfringe = dealInfringe;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setNeedCardFlag(boolean needCardFlag) {
        this.needCardFlag = needCardFlag;
    }

    public void setOrderComplete(String orderComplete) {
        this.orderComplete = orderComplete;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }
}
