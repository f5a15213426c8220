package com.pridatra.usecar.mvp.model.entity.peccancy;

/**
 * One violation of an order: when, where, why, the fine and points, whether it was dealt with
 * and whether a proof was uploaded.
 */
public class DetailBean {

    private String infringeId;
    private String infringeDate;
    private String infringeReason;
    private String infringeAddress;
    private String deductForfeit;
    private String deductScore;
    private boolean deal;
    private boolean hasCertificate;

    public String getInfringeId() {
        return infringeId;
    }

    public String getInfringeDate() {
        return infringeDate;
    }

    public String getInfringeReason() {
        return infringeReason;
    }

    public String getInfringeAddress() {
        return infringeAddress;
    }

    public String getDeductForfeit() {
        return deductForfeit;
    }

    public String getDeductScore() {
        return deductScore;
    }

    public boolean isDeal() {
        return deal;
    }

    public boolean isHasCertificate() {
        return hasCertificate;
    }
}
