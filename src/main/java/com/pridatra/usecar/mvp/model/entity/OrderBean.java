/*
 * Holds one order as plain data: identity, status strings, amount, timing counters, two cancel
 * counters, pickup station, vehicle and a report bean. Getters and setters only store and return
 * values. The one piece of logic is toString, which builds a debug string from a subset of the
 * fields. Setters keep the nested beans by reference, and toString renders them through their own
 * toString.
 */
package com.pridatra.usecar.mvp.model.entity;

import com.pridatra.usecar.mvp.model.ReportInfoBean;

public class OrderBean {
    private String orderStatusName;//订单状态简化

    private String orderNo;//订单序列号

    /**
     * A double, so amounts carry binary floating-point rounding; no currency handling happens
     * here.
     */
    private double orderAmount;

    private int orderId;//订单ID

    private String createTime;//订单生成时间

    /**
     * Because the field name starts with get, its accessors are named getGetStation and
     * setGetStation.
     */
    private StationDetailsBean getStation;//取车门店信息

    private String orderStatus;//订单状态

    /**
     * remainTime and waitTime are separate ints, and no relation between them is enforced.
     */
    private int remainTime;//有效等待时间

    private int waitTime;//交易关闭时间

    private int alipayAuthRemainTime;//支付宝待授权检查

    /**
     * The only long timing field; the other counters are ints.
     */
    private long getTime;//下单时间 from 服务器 毫秒

    /**
     * orderCancelTimes and cancelTimes are separate fields with separate accessors, and nothing
     * here keeps them equal.
     */
    private int orderCancelTimes;//取消次数

    private int cancelTimes; // 订单取消次数

    private int alipayAuthTime;//授权极速过通后下单时间 s

    private VehicleBean vehicle;


    private ReportInfoBean reportInfo;//在不同状态下的信息

    /**
     * Leaves out alipayAuthRemainTime, getTime, orderCancelTimes and alipayAuthTime, and prints
     * cancelTimes last. String fields are quoted, and a null nested bean prints as null.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "orderStatusName='" + orderStatusName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderAmount=" + orderAmount +
                ", orderId=" + orderId +
                ", createTime='" + createTime + '\'' +
                ", getStation=" + getStation +
                ", orderStatus='" + orderStatus + '\'' +
                ", remainTime=" + remainTime +
                ", waitTime=" + waitTime +
                ", vehicle=" + vehicle +
                ", reportInfo=" + reportInfo +
                ", cancelTimes=" + cancelTimes +
                '}';
    }

    public int getAlipayAuthRemainTime() {
        return alipayAuthRemainTime;
    }

    public int getAlipayAuthTime() {
        return alipayAuthTime;
    }

    public int getCancelTimes() {
        return cancelTimes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public StationDetailsBean getGetStation() {
        return getStation;
    }

    /**
     * Reads the long getTime field; the doubled get in the name comes from the field name.
     */
    public long getGetTime() {
        return getTime;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public int getOrderCancelTimes() {
        return orderCancelTimes;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public ReportInfoBean getReportInfo() {
        return reportInfo;
    }

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setAlipayAuthRemainTime(int alipayAuthRemainTime) {
        this.alipayAuthRemainTime = alipayAuthRemainTime;
    }

    public void setAlipayAuthTime(int alipayAuthTime) {
        this.alipayAuthTime = alipayAuthTime;
    }

    public void setCancelTimes(int cancelTimes) {
        this.cancelTimes = cancelTimes;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGetStation(StationDetailsBean getStation) {
        this.getStation = getStation;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCancelTimes(int orderCancelTimes) {
        this.orderCancelTimes = orderCancelTimes;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setReportInfo(ReportInfoBean reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setVehicle(VehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
