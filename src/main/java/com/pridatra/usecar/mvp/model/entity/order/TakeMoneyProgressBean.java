/*
 * Stores the dates of a money-withdrawal request together with an integer status, exposed through
 * plain getters and setters.
 */
package com.pridatra.usecar.mvp.model.entity.order;

public class TakeMoneyProgressBean {

    /**
     * Dates are kept as the strings supplied, with no parsing or format check, and they stay null
     * until set.
     */
    private String applyDate;
    private String financeApplyDate;
    private String accountDate;
    private String depositRefundDate;
    /**
     * Being a primitive int, status reads 0 when it has never been set.
     */
    private int status;

    public String getAccountDate() {
        return accountDate;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getDepositRefundDate() {
        return depositRefundDate;
    }

    public String getFinanceApplyDate() {
        return financeApplyDate;
    }

    public int getStatus() {
        return status;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setDepositRefundDate(String depositRefundDate) {
        this.depositRefundDate = depositRefundDate;
    }

    public void setFinanceApplyDate(String financeApplyDate) {
        this.financeApplyDate = financeApplyDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
