package com.syroria.son.model;

/**
 * A scene point along the route: where its picture was taken, the end of the route step it lies
 * on, and the picture's address.
 */
public class RecommendPoi {

    private String imageUrl;
    private Double lat;
    private Double lng;
    private Double stepEndLat;
    private Double stepEndLng;

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Double getStepEndLat() {
        return stepEndLat;
    }

    public Double getStepEndLng() {
        return stepEndLng;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setStepEndLat(Double stepEndLat) {
        this.stepEndLat = stepEndLat;
    }

    public void setStepEndLng(Double stepEndLng) {
        this.stepEndLng = stepEndLng;
    }
}
