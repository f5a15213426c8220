// Stand-in for the Baidu Map SDK (host map SDK, not served): describes a marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none, grow
    }

    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private Bundle extraInfo;
    private MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        this.animateType = type;
        return this;
    }

    /**
     * The animation type is kept but never passed to the Marker, so grow does nothing here, unlike
     * the SDK, which animates the marker as it is added.
     */
    @Override
    Overlay createOverlay() {
        Marker m = new Marker();
        m.position = position;
        m.icon = icon;
        m.title = title;
        m.anchorX = anchorX;
        m.anchorY = anchorY;
        m.extraInfo = extraInfo;
        return m;
    }
}
