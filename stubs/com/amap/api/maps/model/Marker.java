// Stand-in for the AMap 3D map SDK (not served): a marker the map keeps but does not draw.
package com.amap.api.maps.model;

public class Marker {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
    }
}
