/*
 * Holds one vehicle's type, soc, red-vehicle flag, id, licence, coordinates and range as plain
 * fields, with getters, setters and a toString. Nothing is computed or validated; two setRange
 * overloads write the same double field.
 */
package com.pridatra.usecar.mvp.model.entity;

public class VehicleBean {
     /**
      * 车型
      */
     private VehicleTypeBean vehicleType;
     /**
      * 电量
      */
     private double soc;
     /**
      * 是否红包车
      */
     private int isRedVehicle;
     /**
      * 车Id
      */
     private int vehicleId;
     /**
      * 车牌
      */
     private String license = "";
     /**
      * 经度
      */
     private double longitude;
     /**
      * 纬度
      */
     private double latitude;

    public int getIsRedVehicle() {
        return isRedVehicle;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * A fresh bean returns "" rather than null, unless setLicense(null) has run.
     */
    public String getLicense() {
        return license;
    }

    public double getLongitude() {
        return longitude;
    }


    public double getSoc() {
        return soc;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public VehicleTypeBean getVehicleType() {
        return vehicleType;
    }

    public void setIsRedVehicle(int isRedVehicle) {
        this.isRedVehicle = isRedVehicle;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    public void setSoc(double soc) {
        this.soc = soc;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleType(VehicleTypeBean vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Declared after the accessors but still an ordinary instance field that defaults to 0.0.
     */
    private double range;

    public double getRange() {
        return range;
    }

    /**
     * Stores a double as given; the int overload below writes the same field.
     */
    public void setRange(double range) {
        this.range = range;
    }

    /**
     * An int argument such as 150 selects this overload and is widened, so getRange then returns
     * 150.0.
     */
    public void setRange(int range) {
        this.range = range;
    }

    /**
     * Prints license, soc, latitude, range, vehicleId, vehicleType and longitude in that order and
     * leaves out isRedVehicle; vehicleType is appended through its own toString, or as "null" when
     * unset.
     */
    @Override
    public String toString() {
        return "VehicleBean{" +
                "license='" + license + '\'' +
                ", soc=" + soc +
                ", latitude=" + latitude +
                ", range=" + range +
                ", vehicleId=" + vehicleId +
                ", vehicleType=" + vehicleType +
                ", longitude=" + longitude +
                '}';
    }
}
