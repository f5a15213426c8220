// Stand-in for the AMap navigation SDK (not served): one step of a route, made of links.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviStep {
    private final List<AMapNaviLink> links;

    public AMapNaviStep(List<AMapNaviLink> links) {
        this.links = links;
    }

    public List<AMapNaviLink> getLinks() {
        return links;
    }

    public List<NaviLatLng> getCoords() {
        List<NaviLatLng> coords = new ArrayList<>();
        for (AMapNaviLink link : links) {
            coords.addAll(link.getCoords());
        }
        return coords;
    }
}
