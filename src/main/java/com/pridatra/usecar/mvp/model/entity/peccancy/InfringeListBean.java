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

    public String getGetTime() {
        return getTime;
    }

    public String getInfringeReason() {
        return infringeReason;
    }

    public String getInfringeAddress() {
        return infringeAddress;
    }

    public boolean isDeal() {
        return deal;
    }
}
