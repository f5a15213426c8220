/*
 * Draws a walking route as a single dotted polyline textured with walk_line.png, joining the
 * waypoints of every step in order. setWalkingRouteLine or setRouteLine stores the route, and
 * RouteOverlay.addToMap takes the options from buildOverlayOptions. A click on a marker held in
 * overlays reads the step index from the marker's extras and passes it to onStepClicked, which
 * returns false and whose result is ignored.
 */
package com.pridatra.usecar.app.map.route;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条步行路线的overlay对象
 */
public class WalkingRouteOverlay extends RouteOverlay {

    private final Context     context;
    /**
     * Stays null until a route is given. Until then buildOverlayOptions returns null and addToMap
     * draws nothing.
     */
    private WalkingRouteLine route   = null;

    /**
     * 构造函数
     *
     * @param baiduMap 该WalkingRouteOverlay引用的 BaiduMap
     */
    public WalkingRouteOverlay(BaiduMap baiduMap, Context context) {
        super(baiduMap);
        this.context = context;
    }

    /**
     * 设置路线数据
     */
    public void setWalkingRouteLine(WalkingRouteLine line) {
        this.route = line;
    }

    /**
     * 路线起点图标，当前不设置
     */
    public BitmapDescriptor getStartIcon() {
        return null;
    }

    /**
     * 路线终点图标，当前不设置
     */
    public BitmapDescriptor getEndIcon() {
        return null;
    }

    @Override
    public final List<OverlayOptions> buildOverlayOptions() {
        if (route == null) {
            return null;
        }
        List<OverlayOptions> overlayOptionses = new ArrayList<OverlayOptions>();

        /****
         * 处理路段，路况线段
         */
        // 拿到每个路段的经纬度
        ArrayList<LatLng> dbLatLngs = new ArrayList<LatLng>();

        // A null or empty step list returns an empty list, so addToMap adds no overlay.
        if (route.getAllStep() != null && route.getAllStep().size() > 0) {

            for (WalkingRouteLine.WalkingStep step : route.getAllStep()) {

                List<LatLng> latlist = step.getWayPoints();

                // Null waypoint lists are skipped, and the rest are appended in step order.
                if (latlist != null) {
                    dbLatLngs.addAll(latlist);
                }
            }
            // At least two points are needed. If all the steps together hold one waypoint, an
            // empty list is returned.
            if (dbLatLngs.size() < 2) {
                return overlayOptionses;
            }
            //画断虚线
            OverlayOptions ooPolyline = new PolylineOptions().points(dbLatLngs)
                    .dottedLine(true)
                    .width(5)
                    .customTexture(BitmapDescriptorFactory.fromAssetWithDpi("walk_line.png")).zIndex(0);
            // This polyline is the only overlay built; zoomToFit fits the map to its points.
            overlayOptionses.add(ooPolyline);
        }
        return overlayOptionses;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // overlays holds what addToMap added, and only a Marker entry equal to the clicked one is
        // handled.
        for (Overlay mMarker : this.overlays) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                Bundle bundle = marker.getExtraInfo();
                if (null != bundle) {
                    // A missing key gives 0 from Bundle.getInt, which points to the first step.
                    int index = bundle.getInt("index");
                    onStepClicked(index);
                }
            }
        }
        // True is returned even when no marker matched.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Polyline clicks are reported as unhandled.
        return false;
    }
    /**
     * 获取此线路的路况zIndex，0是没有路况时的zIndex
     *
     * @return
     */
    public int getZIndex() {
        // Fixed at 0, the same zIndex given to the polyline.
        return 0;
    }

    @Override
    public void setRouteLine(RouteLine routeLine) {
        super.setRouteLine(routeLine);
        // Throws ClassCastException for any RouteLine that is not a WalkingRouteLine.
        route = (WalkingRouteLine) routeLine;
    }


    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param index 被点击的step在
     *              {@link com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep}
     *              中的索引
     * @return 是否处理了该点击事件
     */
    public boolean onStepClicked(final int index) {
        // Reads the step at index and returns false on both branches, so the click is reported as
        // unhandled.
        if (null != route.getAllStep()) {
            WalkingRouteLine.WalkingStep step = route.getAllStep().get(index);
            return false;
        }
        return false;
    }


}
