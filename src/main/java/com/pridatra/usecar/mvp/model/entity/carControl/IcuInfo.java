/*
 * Holds one status record as nine String fields, with getters, setters and a toString that prints
 * them all. Because it is Serializable and has only String fields, an instance can go through Java
 * serialization as it stands. No value is parsed here: coordinates and times stay as text, and
 * callers must convert them before doing any arithmetic or comparison.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import java.io.Serializable;

public class IcuInfo implements Serializable {

    private String vkey;
    private String dw;
    private String latitude;
    /**
     * The spelling longtitude is used in the field, in both accessor names and in toString.
     * Renaming it means changing every one of them together.
     */
    private String longtitude;
    private String parkbrake;
    private String firekey;
    private String door;
    private String gpstime;
    private String statustime;

    public String getDoor() {
        return door;
    }

    public String getDw() {
        return dw;
    }

    public String getFirekey() {
        return firekey;
    }

    public String getGpstime() {
        return gpstime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getParkbrake() {
        return parkbrake;
    }

    public String getStatustime() {
        return statustime;
    }

    public String getVkey() {
        return vkey;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setFirekey(String firekey) {
        this.firekey = firekey;
    }

    public void setGpstime(String gpstime) {
        this.gpstime = gpstime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setParkbrake(String parkbrake) {
        this.parkbrake = parkbrake;
    }

    public void setStatustime(String statustime) {
        this.statustime = statustime;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null'.
        return "IcuInfo{" +
                "vkey='" + vkey + '\'' +
                ", dw='" + dw + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longtitude='" + longtitude + '\'' +
                ", parkbrake='" + parkbrake + '\'' +
                ", firekey='" + firekey + '\'' +
                ", door='" + door + '\'' +
                ", gpstime='" + gpstime + '\'' +
                ", statustime='" + statustime + '\'' +
                '}';
    }
}
