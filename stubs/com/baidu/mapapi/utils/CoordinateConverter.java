// Stand-in for the Baidu Map SDK (host map SDK, not served): converts a point into the map's coordinates.
// The stand-in's map, location client and server share one coordinate system, so the point
// comes back unchanged.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        GPS
    }

    private CoordType from = CoordType.GPS;
    private LatLng coord;

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        return coord == null ? null : new LatLng(coord.latitude, coord.longitude);
    }
}
