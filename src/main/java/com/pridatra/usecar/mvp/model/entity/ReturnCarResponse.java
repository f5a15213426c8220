/*
 * Describes a return-car result. The body carries int readings for door, gear, hand brake, light,
 * window and acc, plus a distance, an order number and two nested beans with money and coupon text
 * for the station and the vehicle. The values are only stored here; nothing interprets them.
 */
package com.pridatra.usecar.mvp.model.entity;

public class ReturnCarResponse {
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private int door;

        /**
         * Starts at 2, as do light and window, while door, handBreak, acc and distance start at 0.
         * A body created through its constructor and never given these values therefore reports 2
         * for gear, light and window, and any code comparing them must expect that.
         */
        private int gear=2;

        public int getDoor() {
            return door;
        }

        public void setDoor(int door) {
            this.door = door;
        }

        public int getGear() {
            return gear;
        }

        public void setGear(int gear) {
            this.gear = gear;
        }

        public int getHandBreak() {
            return handBreak;
        }

        public void setHandBreak(int handBreak) {
            this.handBreak = handBreak;
        }

        public int getLight() {
            return light;
        }

        public void setLight(int light) {
            this.light = light;
        }

        public int getWindow() {
            return window;
        }

        public void setWindow(int window) {
            this.window = window;
        }

        /**
         * Declared after its accessors; field order in Java has no effect on them.
         */
        private int handBreak;


        private int light=2;

        private int window=2;

        private int acc;
        private int distance;
        private StationBean station;

        private VehicleBean vehicle;

        private String orderNo;//回租订单编号


        public void setAcc(int acc) {
            this.acc = acc;
        }

        public int getAcc() {
            return acc;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getDistance() {
            return distance;
        }

        public void setStation(StationBean station) {
            this.station = station;
        }

        public StationBean getStation() {
            return station;
        }

        public void setVehicle(VehicleBean vehicle) {
            this.vehicle = vehicle;
        }

        public VehicleBean getVehicle() {
            return vehicle;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * StationBean and VehicleBean have identical fields but are distinct types. money and
         * couponNum are strings, so any arithmetic needs the caller to parse them first.
         */
        public static class StationBean {

            private String money;
            private String couponNum;


            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(String couponNum) {
                this.couponNum = couponNum;
            }
        }

        public static class VehicleBean {

            private String money;
            private String couponNum;


            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(String couponNum) {
                this.couponNum = couponNum;
            }
        }


    }
}
