// Stand-in for the Baidu Map SDK (host map SDK, not served): a point marker on the map (kept, not drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    String title;
    float anchorX;
    float anchorY;
    float rotate;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void setToTop() {
        if (map != null) map.bringToTop(this);
    }
}
