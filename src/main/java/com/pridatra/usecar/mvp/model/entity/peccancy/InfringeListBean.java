package com.pridatra.usecar.mvp.model.entity.peccancy;

/**
 * One row of the violation list: the order it belongs to, when and where, why, and whether it
 * was dealt with.
 */
public class InfringeListBean {

    private String orderNo;
    private String getTime;
    private String infringeReason;
    private String infringeAddress;
    private boolean deal;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getInfringeReason() {
        return infringeReason;
    }

    public void setInfringeReason(String infringeReason) {
        this.infringeReason = infringeReason;
    }

    public String getInfringeAddress() {
        return infringeAddress;
    }

    public void setInfringeAddress(String infringeAddress) {
        this.infringeAddress = infringeAddress;
    }

    public boolean isDeal() {
        return deal;
    }

    public void setDeal(boolean deal) {
        this.deal = deal;
    }
}
