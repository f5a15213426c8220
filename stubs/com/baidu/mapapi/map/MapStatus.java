// Stand-in for the Baidu Map SDK (host map SDK, not served): a camera position. bound is the area the
// map view would show (about 2^(18 - zoom) metres a pixel over the view's size).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, float rotate, float overlook, LatLngBounds bound) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
        this.bound = bound;
    }

    static MapStatus of(LatLng target, float zoom, BaiduMap map) {
        float z = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        double metresPerPixel = Math.pow(2, 18 - z);
        double halfLat = map.viewHeight() * metresPerPixel / 2 / 111320d;
        double halfLng = map.viewWidth() * metresPerPixel / 2
                / (111320d * Math.max(0.01, Math.cos(Math.toRadians(target.latitude))));
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(new LatLng(target.latitude + halfLat, target.longitude + halfLng))
                .include(new LatLng(target.latitude - halfLat, target.longitude - halfLng))
                .build();
        return new MapStatus(target, z, 0f, 0f, bound);
    }

    /** Fields left unset keep the map's current value when the status is applied. */
    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, 0f, 0f, null);
        }
    }
}
