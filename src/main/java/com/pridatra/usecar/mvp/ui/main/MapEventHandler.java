/*
 * Routes Baidu map events for the home screen (map loading, location results, compass angle,
 * camera moves, taps and marker clicks) to the HomeContract.View2 host and the MapHelper
 * singleton. Location results are dropped until onMapLoaded sets mapLoaded, and they are handed to
 * MapHelper on the main thread. When a camera move ends, the zoom is sorted into province, city or
 * street mode and compared with the mode when the move started (lastMapStatus from
 * onMapStatusChangeStart). Outside street mode the map centre is then reverse-geocoded, and the
 * asynchronous result may update the host's city and reload its data. Marker clicks read the last
 * computed zoomMode to decide between zooming in and selecting a station, and destroyGeoCoder
 * releases the geocoder and orientation listener created in the constructor.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.jess.arms.base.BaseApplication;
import com.pridatra.usecar.app.OrientationListener;
import com.pridatra.usecar.app.map.location.LocationCallback;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.NetworkUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.contract.HomeContract;

import org.simple.eventbus.EventBus;

/**
 * 地图事件操作
 */
public class MapEventHandler implements BaiduMap.OnMarkerClickListener, BaiduMap.OnMapClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, LocationCallback, OrientationListener.OnAngleChangedListener, BaiduMap.OnMapLoadedCallback {
    /**
     * Zoom buckets produced by zoomModeOf, from the widest view (province) to the closest
     * (street).
     */
    public static final int MODE_PROVINCE = 1;
    public static final int MODE_CITY = 2;
    public static final int MODE_STREET = 3;

    private boolean mapLoaded;// 地图是否完成加载
    private HomeContract.View2 callback;
    private final GeoCoder geoCoder;
    private String city;//当前城市

    /**
     * Mode of the last finished camera move. It is written only in onMapStatusChangeFinish and
     * read in onMarkerClick, and it stays 0, which matches none of the modes, until the first move
     * finishes.
     */
    private int zoomMode;
    /**
     * Camera status captured when a move starts. It stays null until the first start event, and
     * zoomModeOf counts null as street mode.
     */
    MapStatus lastMapStatus;
    private final OrientationListener orientationListener;

    public MapEventHandler(Context context){
        // The context must implement HomeContract.View2, otherwise this cast throws. The
        // orientation listener starts right away and is stopped in destroyGeoCoder.
        callback = (HomeContract.View2) context;

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);

        orientationListener = createLocationHelper(this, context);
        orientationListener.start();
    }

    /**
     * Sorts by zoom level: 15 or more is street, 10 or less is province, and anything between (for
     * example 12.5) is city. A null status is treated as street.
     */
    private int zoomModeOf(MapStatus mapStatus) {
        if (mapStatus == null)
            return MODE_STREET;
        float zoom = mapStatus.zoom;
        if (zoom >= 15) {
            return MODE_STREET;
        } else if (zoom <= 10) {
            return MODE_PROVINCE;
        } else {
            return MODE_CITY;
        }
    }

    /**
     * 特定条件下对地图中心进行地理反查
     */
    private void reverseGeocodeCenter() {
        // Each link of map, status and target is checked in turn so the final lookup never
        // dereferences null.
        if (MapHelper.getInstance().getBaiduMap() == null) {
            return;
        }
        if (MapHelper.getInstance().getBaiduMap().getMapStatus() == null) {
            return;
        }
        if (MapHelper.getInstance().getBaiduMap().getMapStatus().target == null) {
            return;
        }

        // No lookup is sent until MapHelper reports the first location done, and the answer
        // arrives later in onGetReverseGeoCodeResult.
        if (MapHelper.getInstance().isFirstLocationDone()) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(MapHelper.getInstance().getBaiduMap().getMapStatus().target));
        }
    }

    /**
     * 定位成功
     */
    @Override
    public void onLocationSucceeded(BDLocation bdLocation) {
        // Fixes that arrive before onMapLoaded are discarded, not queued.
        if (!mapLoaded){
            return;
        }
        if(callback == null){
            return;
        }
        // MapHelper is called directly on the main thread. From any other thread the same call is
        // posted to the main looper.
        if (ViewUtils.isMainThread()) {
            MapHelper.getInstance().onLocationChanged(bdLocation);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                MapHelper.getInstance().onLocationChanged(bdLocation);
            });

        }
    }

    /**
     * Left empty because this class only issues reverse lookups.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Failed or missing results are ignored, so the host keeps its previous city name.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        // While the preference "search_tag" is true, every lookup result is discarded before the
        // city is touched.
        if (SharedPreferencesUtils.getInstance().getBoolean("search_tag", false)){
            return;
        }
        ReverseGeoCodeResult.AddressComponent addressComponent = reverseGeoCodeResult.getAddressDetail();
        city = addressComponent.city;
        callback.setCityName(city);
        // Three tests decide the outcome: the city is in MapHelper's service list; the city and
        // MapHelper's current city name pass ViewUtils.isEitherContains; and no stations are
        // loaded yet.
        boolean isServiceCity = MapHelper.getInstance().containsCity(city);
        boolean isSamePassCity = ViewUtils.isEitherContains(city, MapHelper.getInstance().getCityName());
        boolean canSetDestination = MapHelper.getInstance().getStationList().size() == 0;

        if (isServiceCity) {
            callback.setCityName(city);
        } else {
            // For a city outside the service list, the host is given an empty background value.
            callback.loadUseCarBackground("");
        }

        // City data is reloaded only for a served city, and only when no stations are loaded or
        // the city differs from MapHelper's current one. For example, panning within the same
        // served city while stations are shown triggers no reload.
        if (isServiceCity && (canSetDestination || !isSamePassCity)) {
            // 更新范围
            callback.loadCityData(city);
        }
    }

    /**
     * Unlike success, failure is handled even before the map has loaded, and
     * MapHelper.handleInitialLocation runs on the main thread.
     */
    @Override
    public void onLocationFailed(BDLocation bdLocation) {
        if(callback == null){
            return;
        }

        if (ViewUtils.isMainThread()) {
            MapHelper.getInstance().handleInitialLocation();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                MapHelper.getInstance().handleInitialLocation();
            });

        }
    }

    /**
     * Builds the orientation listener with this handler as its angle callback. The constructor
     * starts it and destroyGeoCoder stops it.
     */
    private OrientationListener createLocationHelper(OrientationListener.OnAngleChangedListener onAngleChangedListener, Context context) {
        OrientationListener fixedPoint = new OrientationListener(context);
        fixedPoint.setListener(onAngleChangedListener);
        return fixedPoint;
    }

    @Override
    public void onAngleChanged(float angle) {
        // Turns the location marker against the heading, so an angle of 30 sets rotate to -30.
        // Nothing happens until both a location and its marker exist.
        if (MapHelper.getInstance().getLocation() == null || MapHelper.getInstance().getCoordinatesMarker() == null) {
            return;
        }
        MapHelper.getInstance().getCoordinatesMarker().setRotate(-angle);

    }

    /**
     * Releases the geocoder and stops the orientation listener started in the constructor.
     */
    public void destroyGeoCoder(){
        if(geoCoder != null){
            geoCoder.destroy();
        }
        orientationListener.stop();
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map depends on the car state: state 2 is set back to 1, state 50 posts
        // "back_fragment" on EventBus, and any other state does nothing.
        int state = callback.getCarState();
        switch (state) {
            case 2:
                callback.updateCarState(1);
                break;
            case 50:
                EventBus.getDefault().post("back_fragment");
                break;
            default:
                break;
        }
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    @Override
    public void onMapLoaded() {
        mapLoaded = true;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Saved so onMapStatusChangeFinish can compare the zoom mode before and after the move.
        lastMapStatus = mapStatus;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }


    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

        // zoomMode is updated before the early return below, so marker clicks see the new mode in
        // every car state.
        int state = callback.getCarState();
        zoomMode = zoomModeOf(mapStatus);
        callback.setMapStatus(MapHelper.getInstance().getMapStatusForZoom(mapStatus.zoom));

        int lastModel = zoomModeOf(lastMapStatus);
        // States 4 and 3 only refresh the locate button and skip the mode-change reset and the
        // geocoding.
        if (state == 4 || state == 3) {
            callback.refreshLocateButton();
            return;
        }
        if (state == 50 && mapStatus.zoom <= 13) {
            // 营业网点扎标
            callback.refreshMapByState();
        }

        //缩放模式改变时刷新
        if (zoomMode == MODE_PROVINCE && lastModel != MODE_PROVINCE) {
            // All three branches do the same thing when the mode changes: state 2 goes back to 1
            // and the zoom is reset. Zooming from 16 to 12 crosses from street to city and
            // triggers this; zooming from 12 to 11 stays in city and does not.
            if (state == 2) {
                callback.updateCarState(1);
            }
            callback.resetMapZoom();
        } else if (zoomMode == MODE_STREET && lastModel != MODE_STREET) {
            if (state == 2) {
                callback.updateCarState(1);
            }
            callback.resetMapZoom();
        } else if (zoomMode == MODE_CITY && lastModel != MODE_CITY) {
            if (state == 2) {
                callback.updateCarState(1);
            }
            callback.resetMapZoom();
        }

        callback.refreshLocateButton();

        //非街道级别时进行地理检索
        if (zoomModeOf(mapStatus) != MODE_STREET) {
            LogUtils.debug("jdoe..........", ".......开启地理检索..");
            // Runs for city and province modes, so at zoom 14 a lookup is sent but at 15 none is.
            reverseGeocodeCenter();
        }
    }

    /**
     * Returning false lets the map handle the own-position and car markers itself, while true
     * consumes the click.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Any previously selected point is cleared on every click, including the clicks ignored
        // below.
        MapHelper.getInstance().clearSelectedLatLng();
        if ("我的位置".equals(marker.getTitle()) || "车辆位置".equals(marker.getTitle())) {
            return false;
        }

        // The click is consumed without any action when the device is offline, when the marker has
        // no extra info, or when its title is empty or the own-location title.
        if (NetworkUtils.isDisconnected(BaseApplication.instance)) {
            return true;
        }
        if (marker.getExtraInfo() == null) {
            return true;
        }
        String stationTitle = marker.getExtraInfo().getString("marker_title");
        int stationId = marker.getExtraInfo().getInt("marker_stion_id");
        if (TextUtils.isEmpty(stationTitle) || stationTitle.equals("我的位置")) {
            return true;
        }

        // In city mode the click only zooms to 16 at the marker, which puts the map in street mode
        // once that move finishes.
        if(zoomMode == MODE_CITY){
            callback.moveMapTo(marker.getPosition(), 16);
            return true;
        }

        //省级
        if (zoomMode == MODE_PROVINCE) {
            // In province mode the map zooms to 12 (city mode), and the marker title is used as a
            // city name that is pushed to MapHelper and the host before its data is loaded.
            callback.moveMapTo(marker.getPosition(), 12);

            String state = marker.getExtraInfo().getString("marker_title");
            if (!TextUtils.isEmpty(state)) {
                MapHelper.getInstance().setCityName(state);
                callback.setCityName(state);
                callback.loadCityData(state);

                return true;
            }
            return true;
        }


        // A station is reached only in street mode, or before any move has finished. States 1, 2,
        // 5 and 50 store the id and marker and notify MapHelper; other states ignore the click.
        int state = callback.getCarState();
        switch (state) {
            case 1:
            case 2:
                MapHelper.getInstance().setSelectedStationId(stationId);
                MapHelper.getInstance().setTargetMarker(marker);
                MapHelper.getInstance().onStationSelected(stationId);

                break;
            case 5:
            case 50:
                MapHelper.getInstance().setSelectedStationId(stationId);
                MapHelper.getInstance().setTargetMarker(marker);
                MapHelper.getInstance().onStationSelected(stationId);
                break;

            default:
                break;
        }

        return true;
    }

}
