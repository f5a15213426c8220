// Stand-in for the Baidu Map SDK (host map SDK, not served): describes a filled area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {

    private List<LatLng> points;
    private int fillColor = 0xFF000000;
    private Stroke stroke = new Stroke(5, 0xFF000000);

    /**
     * Accepts null or fewer than three points; the SDK's points() throws IllegalArgumentException
     * for those.
     */
    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Polygon p = new Polygon();
        p.points = points;
        p.fillColor = fillColor;
        p.stroke = stroke;
        return p;
    }
}
