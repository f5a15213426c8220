/*
 * Pairs an int cityCode with a double limitNuber. Both read 0 until set, and both have package
 * access, so code in the same package can bypass the accessors.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

public class InvoiceLimit {
    int cityCode;
    double limitNuber;

    public int getCityCode() {
        return cityCode;
    }

    public double getLimitNuber() {
        return limitNuber;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setLimitNuber(double limitNuber) {
        this.limitNuber = limitNuber;
    }
}
