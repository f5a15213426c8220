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

    public void setInfringeId(String infringeId) {
        this.infringeId = infringeId;
    }

    public String getInfringeDate() {
        return infringeDate;
    }

    public void setInfringeDate(String infringeDate) {
        this.infringeDate = infringeDate;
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

    public String getDeductForfeit() {
        return deductForfeit;
    }

    public void setDeductForfeit(String deductForfeit) {
        this.deductForfeit = deductForfeit;
    }

    public String getDeductScore() {
        return deductScore;
    }

    public void setDeductScore(String deductScore) {
        this.deductScore = deductScore;
    }

    public boolean isDeal() {
        return deal;
    }

    public void setDeal(boolean deal) {
        this.deal = deal;
    }

    public boolean isHasCertificate() {
        return hasCertificate;
    }

    public void setHasCertificate(boolean hasCertificate) {
        this.hasCertificate = hasCertificate;
    }
}
