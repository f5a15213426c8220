/*
 * Holds a response whose body describes one station: name, address, type, id, coordinates, area,
 * fence points, af price strings, images, an advertising list and a list of vehicles. Each vehicle
 * sits in its own nested bean with price, seat, range, licence and type fields. Every class here
 * only stores what its setters receive and returns it through its getters, with nothing computed,
 * parsed or checked in between. Reference fields read as null and numeric fields as zero until
 * set. Lists are kept and returned by reference, so a caller editing a returned list changes the
 * bean itself.
 */
package com.pridatra.usecar.mvp.model.entity;

import java.util.List;

public class Test {

    /**
     * Both parts start null, so getBody() before setBody has run returns null rather than an empty
     * body.
     */
    private BodyBean body;
    private HeaderBean header;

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
     * Station-level data; one instance carries the station fields plus the vehicleList of nested
     * beans below it.
     */
    public static class BodyBean {
        /**
         * The af price fields and afId are strings, not numbers, so arithmetic or comparison needs
         * a parse first, and a missing value is null rather than zero.
         */
        private String afDiscountPrice;
        private String afId;
        private String afMaxPrice;
        private String afPrice;
        private String afServiceName;
        /**
         * Numeric ids default to 0 when never set, so an areaId or stationId of 0 looks the same
         * as an absent value.
         */
        private int areaId;
        /**
         * Kept as one string; this bean neither splits nor validates it, so any parsing is left to
         * the reader.
         */
        private String fencePoints;
        /**
         * Nothing here relates this int to the size of vehicleList; each is set on its own.
         */
        private int freeVehicle;
        /**
         * Coordinates are doubles that default to 0.0, so an unset bean reports 0.0, 0.0 rather
         * than null.
         */
        private double latitude;
        private double longitude;
        private String serviceDescUrl;
        private String stationAddress;
        private int stationId;
        private String stationName;
        private String stationType;
        /**
         * With a wildcard element type, callers can read entries only as Object and cannot add
         * anything but null.
         */
        private List<?> advertisingList;
        /**
         * Stored and handed back as the same List object, never copied here.
         */
        private List<String> imgList;
        /**
         * Each element is a VehicleListBean; the list is null if setVehicleList never ran, so
         * iterate only after a null check.
         */
        private List<VehicleListBean> vehicleList;

        public String getAfDiscountPrice() {
            return afDiscountPrice;
        }

        public String getAfId() {
            return afId;
        }

        public String getAfMaxPrice() {
            return afMaxPrice;
        }

        public String getAfPrice() {
            return afPrice;
        }

        public String getAfServiceName() {
            return afServiceName;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getFencePoints() {
            return fencePoints;
        }

        public int getFreeVehicle() {
            return freeVehicle;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getServiceDescUrl() {
            return serviceDescUrl;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public int getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationType() {
            return stationType;
        }

        /**
         * Returns the stored wildcard list as is; casting its entries is up to the caller.
         */
        public List<?> getAdvertisingList() {
            return advertisingList;
        }

        public List<String> getImgList() {
            return imgList;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing through it changes this bean.
         */
        public List<VehicleListBean> getVehicleList() {
            return vehicleList;
        }

        public void setAfDiscountPrice(String afDiscountPrice) {
            this.afDiscountPrice = afDiscountPrice;
        }

        public void setAfId(String afId) {
            this.afId = afId;
        }

        public void setAfMaxPrice(String afMaxPrice) {
            this.afMaxPrice = afMaxPrice;
        }

        public void setAfPrice(String afPrice) {
            this.afPrice = afPrice;
        }

        public void setAfServiceName(String afServiceName) {
            this.afServiceName = afServiceName;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setFencePoints(String fencePoints) {
            this.fencePoints = fencePoints;
        }

        public void setFreeVehicle(int freeVehicle) {
            this.freeVehicle = freeVehicle;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setServiceDescUrl(String serviceDescUrl) {
            this.serviceDescUrl = serviceDescUrl;
        }

        public void setStationAddress(String stationAddress) {
            this.stationAddress = stationAddress;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStationType(String stationType) {
            this.stationType = stationType;
        }

        /**
         * Accepts a list of any element type and keeps the reference it was given.
         */
        public void setAdvertisingList(List<?> advertisingList) {
            this.advertisingList = advertisingList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        /**
         * Stores the given reference, so later changes the caller makes to that list show through
         * getVehicleList.
         */
        public void setVehicleList(List<VehicleListBean> vehicleList) {
            this.vehicleList = vehicleList;
        }

        /**
         * Per-vehicle data inside a station body; it repeats the af price fields of BodyBean at
         * vehicle level, and nothing in this code keeps the two copies in step.
         */
        public static class VehicleListBean {
            /**
             * Price fields mix types: the max prices and activityUnitPrice are ints while
             * originalUnitPrice is a double, so comparing an activity price of 3 with an original
             * price of 2.5 needs widening to double first.
             */
            private int activityMaxPrice;
            /**
             * The CN unit strings are held apart from the minute ints beside them, and nothing
             * here checks that a text and its minute count agree.
             */
            private String activityPriceUnitCN;
            private int activityPriceUnitMinute;
            private int activityUnitPrice;
            private String afDiscountPrice;
            private String afId;
            private String afMaxPrice;
            private String afPrice;
            private String afServiceName;
            private String imgURL;
            /**
             * An int rather than a boolean, so callers compare it to a number themselves; unset,
             * it reads 0.
             */
            private int isRedVehicle;
            private String license;
            private int originalMaxPrice;
            private String originalPriceUnitCN;
            private int originalPriceUnitMinute;
            private double originalUnitPrice;
            /**
             * Range is an int here while soc is a double; both read as zero when never set.
             */
            private int range;
            private double soc;
            /**
             * vehicleId and vehicleTypeId are separate ints, both 0 until set.
             */
            private int vehicleId;
            private int vehicleSeats;
            private String vehicleType;
            private int vehicleTypeId;

            public int getActivityMaxPrice() {
                return activityMaxPrice;
            }

            public String getActivityPriceUnitCN() {
                return activityPriceUnitCN;
            }

            public int getActivityPriceUnitMinute() {
                return activityPriceUnitMinute;
            }

            public int getActivityUnitPrice() {
                return activityUnitPrice;
            }

            public String getAfDiscountPrice() {
                return afDiscountPrice;
            }

            public String getAfId() {
                return afId;
            }

            public String getAfMaxPrice() {
                return afMaxPrice;
            }

            public String getAfPrice() {
                return afPrice;
            }

            public String getAfServiceName() {
                return afServiceName;
            }

            public String getImgURL() {
                return imgURL;
            }

            public int getIsRedVehicle() {
                return isRedVehicle;
            }

            public String getLicense() {
                return license;
            }

            public int getOriginalMaxPrice() {
                return originalMaxPrice;
            }

            public String getOriginalPriceUnitCN() {
                return originalPriceUnitCN;
            }

            public int getOriginalPriceUnitMinute() {
                return originalPriceUnitMinute;
            }

            /**
             * Returns a double, unlike the int getters for the other original price fields.
             */
            public double getOriginalUnitPrice() {
                return originalUnitPrice;
            }

            public int getRange() {
                return range;
            }

            public double getSoc() {
                return soc;
            }

            public int getVehicleId() {
                return vehicleId;
            }

            public int getVehicleSeats() {
                return vehicleSeats;
            }

            public String getVehicleType() {
                return vehicleType;
            }

            public int getVehicleTypeId() {
                return vehicleTypeId;
            }

            public void setActivityMaxPrice(int activityMaxPrice) {
                this.activityMaxPrice = activityMaxPrice;
            }

            public void setActivityPriceUnitCN(String activityPriceUnitCN) {
                this.activityPriceUnitCN = activityPriceUnitCN;
            }

            public void setActivityPriceUnitMinute(int activityPriceUnitMinute) {
                this.activityPriceUnitMinute = activityPriceUnitMinute;
            }

            /**
             * Takes an int, so this price cannot hold a fraction, unlike setOriginalUnitPrice.
             */
            public void setActivityUnitPrice(int activityUnitPrice) {
                this.activityUnitPrice = activityUnitPrice;
            }

            public void setAfDiscountPrice(String afDiscountPrice) {
                this.afDiscountPrice = afDiscountPrice;
            }

            public void setAfId(String afId) {
                this.afId = afId;
            }

            public void setAfMaxPrice(String afMaxPrice) {
                this.afMaxPrice = afMaxPrice;
            }

            public void setAfPrice(String afPrice) {
                this.afPrice = afPrice;
            }

            public void setAfServiceName(String afServiceName) {
                this.afServiceName = afServiceName;
            }

            public void setImgURL(String imgURL) {
                this.imgURL = imgURL;
            }

            /**
             * Stores any int; nothing limits it to particular values.
             */
            public void setIsRedVehicle(int isRedVehicle) {
                this.isRedVehicle = isRedVehicle;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public void setOriginalMaxPrice(int originalMaxPrice) {
                this.originalMaxPrice = originalMaxPrice;
            }

            public void setOriginalPriceUnitCN(String originalPriceUnitCN) {
                this.originalPriceUnitCN = originalPriceUnitCN;
            }

            public void setOriginalPriceUnitMinute(int originalPriceUnitMinute) {
                this.originalPriceUnitMinute = originalPriceUnitMinute;
            }

            /**
             * Takes a double, so a value such as 2.5 keeps its fraction.
             */
            public void setOriginalUnitPrice(double originalUnitPrice) {
                this.originalUnitPrice = originalUnitPrice;
            }

            public void setRange(int range) {
                this.range = range;
            }

            /**
             * Stores any double with no range check.
             */
            public void setSoc(double soc) {
                this.soc = soc;
            }

            public void setVehicleId(int vehicleId) {
                this.vehicleId = vehicleId;
            }

            public void setVehicleSeats(int vehicleSeats) {
                this.vehicleSeats = vehicleSeats;
            }

            public void setVehicleType(String vehicleType) {
                this.vehicleType = vehicleType;
            }

            public void setVehicleTypeId(int vehicleTypeId) {
                this.vehicleTypeId = vehicleTypeId;
            }
        }
    }
}
