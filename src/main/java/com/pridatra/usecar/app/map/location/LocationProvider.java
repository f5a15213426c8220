/*
 * The contract MapLoader forwards to: lifecycle calls (init, startLocation, requestLocation,
 * restart, stopLocation, recycle), marker building, and my-location updates on a Baidu MapView.
 * The marker methods return Object, so callers cast the result to the implementation's type.
 */
package com.pridatra.usecar.app.map.location;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.pridatra.usecar.app.overlay.OverlayInfo;

public interface LocationProvider {

    void init(Context context);

    void startLocation(LocationCallback callback);

    void requestLocation();

    void stopLocation();

    void recycle();

    Object buildMarkerOptions(MapView map, OverlayInfo overlayInfo);

    Object addMarker(MapView mapView, OverlayInfo overlayInfo);

    Object addViewMarker(MapView mapView, OverlayInfo overlayInfo);

    void updateLocation(LatLng latLng, float direction, BaiduMap baiduMap);

    void restart();
}
