// Stand-in for the Baidu Map SDK (host map SDK, not served): describes a line.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;
    private boolean dotted;
    private int width = 5;
    private BitmapDescriptor texture;
    private int zIndex;

    /**
     * Accepts null or a single point; the SDK's points() throws IllegalArgumentException unless
     * the list holds at least two.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        this.texture = texture;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polyline p = new Polyline();
        p.points = points;
        p.dotted = dotted;
        p.width = width;
        p.texture = texture;
        p.zIndex = zIndex;
        return p;
    }
}
