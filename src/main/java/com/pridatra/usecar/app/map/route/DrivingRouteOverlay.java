/*
 * Draws a driving route as one dotted, textured polyline built from the waypoints of all its
 * steps. The route arrives through setDrivingRoute or setRouteLine, and RouteOverlay.addToMap then
 * calls buildOverlayOptions and adds the result to the map. A marker click reads an index from the
 * clicked marker's extras and passes it to onStepClicked, which reports every click as unhandled.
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
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一条驾车路线的overlay，自己可以继承此类，实现一些自定义功能
 * 调用setDrivingRoute设置路线，调用addToMap添加到地图中
 */
public class DrivingRouteOverlay extends RouteOverlay {

    /**
     * Null until a route is set, and while it is null, buildOverlayOptions returns null.
     */
    private DrivingRouteLine route        = null;
    private final Context     context;


    /**
     * 构造函数
     *
     * @param baiduMap 该路线显示的地图
     */
    public DrivingRouteOverlay(BaiduMap baiduMap,Context context) {
        super(baiduMap);
        this.context = context;
    }

    /**
     * 设置路线数据
     *
     */
    public void setDrivingRoute(DrivingRouteLine route) {
        this.route = route;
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
        if (null == route) {
            // Returns null rather than an empty list, which addToMap treats as nothing to add.
            return null;
        }
        List<OverlayOptions> overlayOptionses = new ArrayList<OverlayOptions>();
        /**
         * 处理路段，路况线段
         */
        // 拿到每个路段的经纬度
        ArrayList<LatLng> dbLatLngs = new ArrayList<LatLng>();
        // A null or empty step list returns an empty list, so no overlay is drawn.
        if (route.getAllStep() != null && route.getAllStep().size() > 0) {

            for (DrivingRouteLine.DrivingStep step : route.getAllStep()) {
                List<LatLng> latlist = step.getWayPoints();
                if (latlist != null) {
                    // Steps with null waypoint lists are skipped. The rest are appended in step
                    // order, so the line runs from the end of one step to the start of the next.
                    dbLatLngs.addAll(latlist);
                }
            }
            // Fewer than two collected points, for example one step with a single waypoint,
            // returns an empty list with no polyline.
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
        // Walks the overlays added by addToMap, and only a Marker entry equal to the clicked
        // marker has its extras read.
        for (Overlay mMarker : this.overlays) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                Bundle bundle = marker.getExtraInfo();
                if (null != bundle) {
                    // Bundle.getInt returns 0 when the key is missing, so such a marker reports
                    // step 0.
                    int index = bundle.getInt("index");
                    onStepClicked(index);
                }
            }
        }
        // Returns true whether or not any marker matched.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

    /**
     * 获取此线路的路况zIndex，0是没有路况时的zIndex
     *
     * @return
     */
    public int getZIndex() {
        // Always 0, the same zIndex given to the polyline.
        return 0;
    }

    @Override
    public void setRouteLine(RouteLine routeLine) {
        super.setRouteLine(routeLine);
        // Throws ClassCastException if routeLine is not a DrivingRouteLine.
        route = (DrivingRouteLine) routeLine;
    }

    /**
     * 覆写此方法以改变默认点击行为
     *
     * @param index 被点击的step在
     *              {@link com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep}
     *              中的索引
     * @return 是否处理了该点击事件
     */
    public boolean onStepClicked(final int index) {
        // Looks up the step at index, and both branches return false.
        if (null != route.getAllStep()) {
            DrivingRouteLine.DrivingStep step = route.getAllStep().get(index);
            return false;
        }
        return false;
    }
}
