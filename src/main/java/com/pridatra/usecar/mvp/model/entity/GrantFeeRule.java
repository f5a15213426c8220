/*
 * Holds one rule as four values: an amount, an int form code, and a low and a high bound, all
 * plain fields with getters and setters; presentForm reads 0 until set.
 */
package com.pridatra.usecar.mvp.model.entity;

public class GrantFeeRule {

    private double givingAmde;      //赠送金额
    private int presentForm;
    /**
     * The bounds are doubles, so comparing them with amounts is subject to binary rounding; for
     * example, 0.1 + 0.2 is not exactly 0.3.
     */
    private double lowAmnt;
    private double highAmnt;


    public double getGivingAmde() {
        return givingAmde;
    }

    public double getHighAmnt() {
        return highAmnt;
    }

    public double getLowAmnt() {
        return lowAmnt;
    }

    public int getPresentForm() {
        return presentForm;
    }

    public void setGivingAmde(double givingAmde) {
        this.givingAmde = givingAmde;
    }

    public void setHighAmnt(double highAmnt) {
        this.highAmnt = highAmnt;
    }

    public void setLowAmnt(double lowAmnt) {
        this.lowAmnt = lowAmnt;
    }

    public void setPresentForm(int presentForm) {
        this.presentForm = presentForm;
    }
}
