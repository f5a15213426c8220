// Stand-in for the Baidu Map SDK (host map SDK, not served): a line on the map (kept, not drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {

    List<LatLng> points;
    int width;
    boolean dotted;
    BitmapDescriptor texture;

    public List<LatLng> getPoints() {
        return points;
    }
}
