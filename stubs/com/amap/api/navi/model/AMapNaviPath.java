// Stand-in for the AMap navigation SDK (not served): the stand-in plans no real roads, so a route
// is the straight legs between its points, one step of one unnamed link each.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final List<AMapNaviStep> steps = new ArrayList<>();
    private final int allLength;
    private final int allTime;

    /** A straight route through the given points at the given speed. */
    public AMapNaviPath(List<NaviLatLng> points, double metresPerSecond) {
        coordList = new ArrayList<>(points);
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            length += distance(a, b);
            steps.add(new AMapNaviStep(new ArrayList<>(Arrays.asList(
                    new AMapNaviLink(new ArrayList<>(Arrays.asList(a, b)), "", 0)))));
        }
        allLength = (int) Math.round(length);
        allTime = (int) Math.round(length / metresPerSecond);
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    public int getStepsCount() {
        return steps.size();
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }
}
