// Stand-in for the AMap 3D map SDK (not served): a polyline the map keeps but does not draw.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<LatLng> points;
    private boolean removed;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
    }

    public void remove() {
        removed = true;
    }
}
