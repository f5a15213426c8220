/*
 * Holds one place-search hit; every field, including the nested position, has a getter and a
 * setter.
 */
package com.pridatra.usecar.mvp.model.entity.search;

/**
 * A map address found by the search (a place search hit): uid, name, address, city and
 * position. The location may be missing.
 */
public class AddressBean {

    private String uid;
    private String name;
    private String address;
    private String city;
    /**
     * May be null, so callers must check it before reading lat and lng.
     */
    private LocationBean location;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Latitude and longitude as doubles; both read 0 when they are not set.
     */
    public static class LocationBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
