/*
 * Holds one station hit with its id, name, address and position; every field has a getter and a
 * setter.
 */
package com.pridatra.usecar.mvp.model.entity.search;

/**
 * A station found by the search: id, name, address and position.
 */
public class StationBean {

    private long id;
    private String stationName;
    private String stationAddress;
    private double latitude;
    /**
     * The field, the getter and the setter all keep the spelling longtitude.
     */
    private double longtitude;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }
}
