/*
 * Models an order-detail reply as a header and a body. The body nests two further records: the
 * vehicle's license, help URL, range and soc, and its live readings acc, gear, handBreak and door.
 * Every level is a plain mutable bean with getters, setters and no logic. Values go in through the
 * setters and come out through the getters.
 */
package com.pridatra.usecar.mvp.model.entity.order;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

public class OrderDetails {

    /**
     * No constructor sets these, so both stay null until setHeader and setBody run. Calling
     * getBody().getVehicle() on a fresh instance throws NullPointerException.
     */
    private HeaderBean header;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Static nested, so a BodyBean can be created without an OrderDetails instance. Its vehicle
     * and vehicleRealData references are null until their setters are called.
     */
    public static class BodyBean {

        /**
         * orderAmount is a double and driveTime an int; nothing here rounds, converts or checks
         * their range.
         */
        private double orderAmount;
        private int driveTime;
        private VehicleBean vehicle;
        private VehicleRealDataBean vehicleRealData;

        public int getDriveTime() {
            return driveTime;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public VehicleBean getVehicle() {
            return vehicle;
        }

        public VehicleRealDataBean getVehicleRealData() {
            return vehicleRealData;
        }

        public void setDriveTime(int driveTime) {
            this.driveTime = driveTime;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setVehicle(VehicleBean vehicle) {
            this.vehicle = vehicle;
        }

        public void setVehicleRealData(VehicleRealDataBean vehicleRealData) {
            this.vehicleRealData = vehicleRealData;
        }

        /**
         * Vehicle record. range and soc are doubles, and no unit or bounds are kept or checked
         * here.
         */
        public static class VehicleBean {
            private String helpURL;
            private String license;
            private double range;
            private double soc;

            public String getHelpURL() {
                return helpURL;
            }

            public String getLicense() {
                return license;
            }

            public double getRange() {
                return range;
            }

            public double getSoc() {
                return soc;
            }

            public void setHelpURL(String helpURL) {
                this.helpURL = helpURL;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public void setRange(double range) {
                this.range = range;
            }

            public void setSoc(double soc) {
                this.soc = soc;
            }
        }



        /**
         * Live-state record. gear is a String while acc, handBreak and door are ints, so gear is
         * compared as text and the other three numerically.
         */
        public static class VehicleRealDataBean {
            /**
             * acc : 2
             * gear : P
             * handBreak : 0
             * door : 0
             */

            private int acc;
            private String gear;
            private int handBreak;
            private int door;

            public int getAcc() {
                return acc;
            }

            public int getDoor() {
                return door;
            }

            public String getGear() {
                return gear;
            }

            public int getHandBreak() {
                return handBreak;
            }

            public void setAcc(int acc) {
                this.acc = acc;
            }

            public void setDoor(int door) {
                this.door = door;
            }

            public void setGear(String gear) {
                this.gear = gear;
            }

            public void setHandBreak(int handBreak) {
                this.handBreak = handBreak;
            }

        }
    }
}
