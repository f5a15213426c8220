/*
 * Plain mutable holder for one energy log entry: a customer id, an entry id, a time string, and
 * cost and energy values kept as strings. Every field has a getter and a setter, and nothing is
 * validated or converted.
 */
package com.pridatra.usecar.mvp.model;

public class EnergyLogBean {

    private int customerId;
    private String getTime;
    private int id;
    private String tipCost;
    private String tipEnergy;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTipCost() {
        return tipCost;
    }

    public void setTipCost(String tipCost) {
        this.tipCost = tipCost;
    }

    public String getTipEnergy() {
        return tipEnergy;
    }

    public void setTipEnergy(String tipEnergy) {
        this.tipEnergy = tipEnergy;
    }
}
