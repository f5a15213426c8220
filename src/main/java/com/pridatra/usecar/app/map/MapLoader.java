/*
 * Keeps one process-wide instance that forwards every location and marker call to a
 * BaiduLocationProvider, which is created lazily, and adds a helper that converts GPS coordinates
 * with the SDK's CoordinateConverter. ensureProvider must run before any forwarding method except
 * recycle, because only recycle checks for a missing provider. The same provider handles init,
 * startLocation, stopLocation and the marker calls, so they all act on one location client and one
 * dispatcher.
 */
package com.pridatra.usecar.app.map;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.pridatra.usecar.app.map.location.BaiduLocationProvider;
import com.pridatra.usecar.app.map.location.LocationCallback;
import com.pridatra.usecar.app.map.location.LocationProvider;
import com.pridatra.usecar.app.overlay.OverlayInfo;

/**
 * 地图加载器
 *
 */

public class MapLoader implements LocationProvider {
    private final static String TAG      = "MapLoader";
    private              LocationProvider mProvider;
    /**
     * The instance is created when the class loads, but the provider behind it is only created by
     * ensureProvider.
     */
    private static MapLoader INSTANCE = new MapLoader();

    public static MapLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public void restart() {
        mProvider.restart();
    }

    @Override
    public void requestLocation() {
        mProvider.requestLocation();
    }

    @Override
    public void stopLocation() {
        mProvider.stopLocation();
    }

    /**
     * A second call keeps the existing provider, so its configured client and registered callback
     * survive.
     */
    public void ensureProvider() {
        if (mProvider == null) {
            mProvider = new BaiduLocationProvider();
        }
    }

    @Override
    public void recycle() {
        // Returns quietly if ensureProvider never ran. mProvider is not cleared afterwards, so a
        // later ensureProvider reuses the recycled provider instead of creating a new one.
        if(mProvider == null) return;
        mProvider.recycle();
    }

    @Override
    public void init(Context context) {
        mProvider.init(context);
    }

    @Override
    public Object buildMarkerOptions(MapView mapView, OverlayInfo overlayInfo) {
        return mProvider.buildMarkerOptions(mapView, overlayInfo);
    }

    @Override
    public Object addMarker(MapView mapView, OverlayInfo overlayInfo) {
        return mProvider.addMarker(mapView, overlayInfo);
    }


    @Override
    public void startLocation(LocationCallback callback) {
        mProvider.startLocation(callback);
    }

    @Override
    public Object addViewMarker(MapView mapView, OverlayInfo overlayInfo) {
        return mProvider.addViewMarker(mapView, overlayInfo);
    }

    @Override
    public void updateLocation(LatLng latLng, float direction, BaiduMap baiduMap) {
        mProvider.updateLocation(latLng, direction, baiduMap);
    }

    /**
     * Builds a new converter on each call, sets GPS as the source type and returns the point that
     * convert produces.
     */
    public LatLng convertToBd09(LatLng sourceLatLng) {
        CoordinateConverter converter  = new CoordinateConverter();
// CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
// sourceLatLng待转换坐标点 LatLng类型
        converter.coord(sourceLatLng);
// 执行转换操作
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }
}
