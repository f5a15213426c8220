/*
 * Mutable holder for three ints: a bamboo quantity, a bamboo sum and a rank. Each starts at 0 and
 * changes only through its setter.
 */
package com.pridatra.usecar.mvp.model.entity.evenbus;

public class EventBusBambooRank {

    private int bambooQuantity;
    private int bambooSum;
    private int rank;

    public int getBambooQuantity() {
        return bambooQuantity;
    }

    public int getBambooSum() {
        return bambooSum;
    }

    public int getRank() {
        return rank;
    }

    public void setBambooQuantity(int bambooQuantity) {
        this.bambooQuantity = bambooQuantity;
    }

    public void setBambooSum(int bambooSum) {
        this.bambooSum = bambooSum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
