// Stand-in for the Baidu Location SDK (host location SDK, not served): one location fix.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    /** A fix computed from the network, the type the stand-in client reports. */
    static final int TypeNetWorkLocation = 161;

    private double latitude = 4.9E-324;
    private double longitude = 4.9E-324;
    private int locType;
    private String city;
    private String addrStr;
    private List<Poi> poiList = new ArrayList<>();

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    void setLocType(int locType) {
        this.locType = locType;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
