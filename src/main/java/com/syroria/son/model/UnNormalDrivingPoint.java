/*
 * Record of one driving event: an action tag, a latitude and longitude, the measured speed next to
 * a limit speed, and a timestamp. Every field is boxed and starts null, and each can be null
 * independently.
 */
package com.syroria.son.model;

public class UnNormalDrivingPoint {
    /**
     * Free text here; the UNNORMALDRIVING_ strings in ModelConstant are the action tags defined in
     * this package, but nothing ties this field to them.
     */
    private String action;
    private Double lat;
    private Integer limitSpeed;
    private Double lng;
    private Integer speed;
    /**
     * Kept as a String, so no time format or zone is parsed or checked.
     */
    private String timestamp;

    public String getAction() {
        return action;
    }

    public Double getLat() {
        return lat;
    }

    public Integer getLimitSpeed() {
        return limitSpeed;
    }

    public Double getLng() {
        return lng;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLimitSpeed(Integer limitSpeed) {
        this.limitSpeed = limitSpeed;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
