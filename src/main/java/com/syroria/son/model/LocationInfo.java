/*
 * Mutable latitude and longitude pair; both are boxed Doubles, so either stays null when the empty
 * constructor is used and its setter is never called.
 */
package com.syroria.son.model;

/**
 * One route coordinate as sent to the navigation server.
 */
public class LocationInfo {

    private Double lat;
    private Double lng;

    public LocationInfo() {
    }

    public LocationInfo(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
