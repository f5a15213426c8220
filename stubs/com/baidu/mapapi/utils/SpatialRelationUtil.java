// Stand-in for the Baidu Map SDK (host map SDK, not served): point-in-circle test.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class SpatialRelationUtil {

    public static boolean isCircleContainsPoint(LatLng center, int radiusMetres, LatLng point) {
        if (center == null || point == null) return false;
        return DistanceUtil.getDistance(center, point) <= radiusMetres;
    }
}
