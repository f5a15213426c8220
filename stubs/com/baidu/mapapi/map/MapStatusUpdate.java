// Stand-in for the Baidu Map SDK (host map SDK, not served): a camera change, applied to the map's
// current status.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /**
     * Fits bounds with its own estimate, rounded down to a whole zoom level, where the SDK fits
     * them with its map engine's projection.
     */
    MapStatus apply(MapStatus current, BaiduMap map) {
        if (bounds != null) {
            LatLng c = bounds.getCenter();
            double latMetres = (bounds.northeast.latitude - bounds.southwest.latitude) * 111320d;
            double lngMetres = (bounds.northeast.longitude - bounds.southwest.longitude) * 111320d
                    * Math.cos(Math.toRadians(c.latitude));
            double perPixel = Math.max(latMetres / map.viewHeight(), lngMetres / map.viewWidth());
            float zoom = perPixel <= 0 ? MapStatus.MAX_ZOOM
                    : (float) Math.floor(18 - Math.log(perPixel) / Math.log(2));
            return MapStatus.of(c, zoom, map);
        }
        LatLng target = status.target != null ? status.target : current.target;
        float zoom = Float.isNaN(status.zoom) ? current.zoom : status.zoom;
        return MapStatus.of(target, zoom, map);
    }
}
