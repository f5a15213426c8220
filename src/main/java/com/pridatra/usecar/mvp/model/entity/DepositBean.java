/*
 * Holds two deposit amounts, deposit and needDeposit, as doubles that default to 0.0.
 */
package com.pridatra.usecar.mvp.model.entity;

public class DepositBean {


    /**
     * needDeposit : 0
     * deposit : 0
     */

    private double deposit;
    private double needDeposit;

    public double getDeposit() {
        return deposit;
    }

    public double getNeedDeposit() {
        return needDeposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setNeedDeposit(double needDeposit) {
        this.needDeposit = needDeposit;
    }
}
