/*
 * Describes one trip: order number, pick-up and return times and stations, the payment split, a
 * valid amount, city and ratio ids, and two boolean flags. Getters return their fields and setters
 * overwrite them without checks. InvoiceTripResponse and TripListResponse each hold lists of it.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

public class TripListBean {

    private int id;
    private int customerId;
    private String orderNo;
    /**
     * balancePayAmount, thirdPayAmount and validAmount are separate doubles and nothing here
     * derives one from another. For example, values of 30.0 and 20.5 stay as given, and
     * validAmount is whatever its setter received, not their 50.5 sum.
     */
    private double balancePayAmount;
    private double thirdPayAmount;
    private String getTime;
    private String retTime;
    private String getStation;
    private String retStation;
    private String payTime;
    private double validAmount;
    private int ratioId;
    private int cityCode;
    /**
     * isSelect is paired with accessors named isSelect and setSelect. setSelect can assign without
     * this because its parameter is named select. Both flags read false until set.
     */
    private boolean isSelect;
    private boolean isInvoiced;

    public double getBalancePayAmount() {
        return balancePayAmount;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getGetStation() {
        return getStation;
    }

    public String getGetTime() {
        return getTime;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getRatioId() {
        return ratioId;
    }

    public String getRetStation() {
        return retStation;
    }

    public String getRetTime() {
        return retTime;
    }

    public double getThirdPayAmount() {
        return thirdPayAmount;
    }

    public double getValidAmount() {
        return validAmount;
    }

    /**
     * The getter for isInvoiced is named isIsInvoiced because it adds "is" to the front of the
     * field name, and callers must use that spelling.
     */
    public boolean isIsInvoiced() {
        return isInvoiced;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBalancePayAmount(double balancePayAmount) {
        this.balancePayAmount = balancePayAmount;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setGetStation(String getStation) {
        this.getStation = getStation;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsInvoiced(boolean isInvoiced) {
        this.isInvoiced = isInvoiced;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRatioId(int ratioId) {
        this.ratioId = ratioId;
    }

    public void setRetStation(String retStation) {
        this.retStation = retStation;
    }

    public void setRetTime(String retTime) {
        this.retTime = retTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setThirdPayAmount(double thirdPayAmount) {
        this.thirdPayAmount = thirdPayAmount;
    }

    public void setValidAmount(double validAmount) {
        this.validAmount = validAmount;
    }
}
