// Stand-in for the AMap navigation SDK (not served): a stretch of road within a route step.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviLink {
    private final List<NaviLatLng> coords;
    private final String roadName;
    private final int linkType;

    public AMapNaviLink(List<NaviLatLng> coords, String roadName, int linkType) {
        this.coords = coords;
        this.roadName = roadName;
        this.linkType = linkType;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getLinkType() {
        return linkType;
    }
}
