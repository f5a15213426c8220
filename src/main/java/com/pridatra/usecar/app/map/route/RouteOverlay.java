/*
 * Base for route overlays. Subclasses supply buildOverlayOptions, and this class adds those
 * options to a BaiduMap, keeps the returned Overlay objects so they can be removed later, and fits
 * the camera to them. Subclasses read the package-visible overlays list to match clicked markers.
 * addToMap clears any earlier drawing first, so calling it again replaces the route instead of
 * stacking copies. zoomToFit only has something to fit after addToMap has filled overlays.
 */
package com.pridatra.usecar.app.map.route;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条路线的overlay对象
 */
public abstract class RouteOverlay implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    /**
     * 百度地图对象
     */
    BaiduMap                baiduMap        = null;
    /**
     * Holds the options from the latest addToMap, and is cleared together with overlays in
     * removeFromMap.
     */
    private List<OverlayOptions> overlayOptions = null;
    /**
     * 所有的overlay物件
     */
    List<Overlay>                overlays       = null;

    /**
     * 构造函数
     *
     * @param baiduMap 该Overlay要添加到的地图对象
     */
    public RouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
        if (null == overlayOptions) {
            overlayOptions = new ArrayList<OverlayOptions>();
        }
        if (null == overlays) {
            overlays = new ArrayList<Overlay>();
        }
    }

    /**
     * 添加overlay到map中
     */
    public final void addToMap() {
        if (baiduMap == null) {
            return;
        }
        // Clearing first stops repeated addToMap calls from stacking copies of the route on the
        // map.
        removeFromMap();
        // buildOverlayOptions runs twice here, once for the null test and once for the data, so it
        // must return the same content both times. A null result leaves the map empty.
        if (buildOverlayOptions() != null) {
            this.overlayOptions.addAll(buildOverlayOptions());
        }
        for (OverlayOptions option : overlayOptions) {
            // Each returned Overlay is kept so removeFromMap and zoomToFit can reach it.
            overlays.add(baiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        if (baiduMap == null) {
            return;
        }
        // Takes every drawn overlay off the map before both lists are emptied.
        for (Overlay marker : overlays) {
            marker.remove();
        }
        overlayOptions.clear();
        overlays.clear();
    }

    /**
     * 将地图移动至overlay可见
     */
    public void zoomToFit() {
        if (baiduMap == null) {
            return;
        }

        // Marker positions and polyline points contribute to the bounds.
        if (overlays.size() > 0) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay marker : overlays) {
                // Overlays that are neither a Marker nor a Polyline add nothing to the bounds.
                if(marker instanceof Marker) builder.include(((Marker)marker).getPosition());
                else if (marker instanceof Polyline) {
                    for (LatLng point : ((Polyline) marker).getPoints()) {
                        builder.include(point);
                    }
                }
            }

            // Moves the camera to the bounding box of all the collected points.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

    /**
     * 构建所有的overlayOption
     *
     */
    public abstract List<OverlayOptions> buildOverlayOptions();

    /**
     * Does nothing here. Both route subclasses override it, call super first, then store the cast
     * route.
     */
    public void setRouteLine(RouteLine routeLine) {
    }
}
