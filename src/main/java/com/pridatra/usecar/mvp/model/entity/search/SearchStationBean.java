package com.pridatra.usecar.mvp.model.entity.search;

/**
 * One station-search row: a station (isStation 1) or an address (isStation 2) from the search
 * results, also kept as search history in the SEARCH_STATION_BEAN table (greenDAO entity, see
 * SearchStationBeanDao). id is the table key; time is when the row was last saved.
 */
public class SearchStationBean {

    private Long id;
    private String stationId;
    private int isStation;
    private String stationName;
    private String stationAddress;
    private String stationCity;
    private double lat;
    private double lng;
    private double distance;
    private long time;

    public SearchStationBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public int getIsStation() {
        return isStation;
    }

    public void setIsStation(int isStation) {
        this.isStation = isStation;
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

    public String getStationCity() {
        return stationCity;
    }

    public void setStationCity(String stationCity) {
        this.stationCity = stationCity;
    }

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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
