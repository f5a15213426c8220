/*
 * Keeps one shared map controller for the home screen. After init supplies the context, MapView
 * and presenter, it draws city, area or station markers on a Baidu map, choosing the tier from the
 * zoom level (10 or below cities, 15 or above stations, areas in between). setData loads the city,
 * area and station lists. Before the stations are replaced, the previous set is saved so
 * showStationMarkers can update only the markers that changed. Marker icons are drawn from a few
 * inflated views, and station icons load through Glide, so many markers appear later in callbacks.
 * Route searches, location fixes and onDestory all change the same state, so nothing except
 * getInstance works before init or after onDestory.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.g.d_2;
import com.jess.arms.g.k;
import com.pridatra.dao.SearchStationBeanDao;
import com.pridatra.db.BaseDbHelper;
import com.pridatra.db.DbUtil;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.map.MapLoader;
import com.pridatra.usecar.app.overlay.OverlayInfo;
import com.pridatra.usecar.app.map.route.DrivingRouteOverlay;
import com.pridatra.usecar.app.map.route.RouteOverlay;
import com.pridatra.usecar.app.map.route.WalkingRouteOverlay;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.JsonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.presenter.MainPresenter;
import com.pridatra.usecar.mvp.model.entity.AreaListBean;
import com.pridatra.usecar.mvp.model.entity.CityListBean;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.StationsAndArea;
import com.pridatra.usecar.mvp.model.entity.VehicleBean;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 地图辅助类, 作为生命周期观察者使用。
 */
public class MapHelper implements LifecycleObserver {

    private static final String TAG = "MapHelper";

    /** 默认缩放级别。*/
    public static final int DEFAULT_ZOOM = 15;

    /**
     * These titles are given to the vehicle, my-location and search markers. MY_LOCATION_TITLE
     * also goes into the location marker's bundle.
     */
    public static final String VEHICLE_LOCATION_TITLE = "车辆位置";
    public static final String MY_LOCATION_TITLE = "我的位置";
    public static final String SEARCH_TARGET_TITLE = "搜索的目标";

    /**
     * A class value is stored under "marker_class" in a marker's bundle. Station and area bundles
     * set it. City bundles do not, so getInt returns 0 (NONE) for them. showStationMarkers reads
     * it from the first overlay to see which tier is on the map.
     */
    public static final int MARKER_CLASS_CITY = 1;
    public static final int MARKER_CLASS_AREA = 2;
    public static final int MARKER_CLASS_STATION = 3;
    public static final int MARKER_CLASS_NONE = 0;

    /**
     * The first three types equal the class values, so mode can be compared with a bundle's class.
     * Types 4 to 7 only choose the view and anchor in createMarkerOptions.
     */
    public static final int MARKER_TYPE_CITY = MARKER_CLASS_CITY;
    public static final int MARKER_TYPE_AREA = MARKER_CLASS_AREA;
    public static final int MARKER_TYPE_STATION = MARKER_CLASS_STATION;
    public static final int MARKER_TYPE_VEHICLE = 4;
    public static final int MARKER_TYPE_MY_LOCATION = 5;
    public static final int MARKER_TYPE_BIG_STATION = 6;
    public static final int MARKER_TYPE_SEARCH = 7;

    /**
     * The shared instance made by getInstance. Its view and map fields stay null until init runs.
     */
    private static MapHelper instance;

    /**
     * These views are inflated once in init and reused as templates. Each marker build rewrites
     * the template's text and images first, so no marker carries state left over from the previous
     * one.
     */
    private ViewGroup carMarkerView;
    /**
     * Kept out of overlays, so clearing a marker tier leaves the vehicle on the map. Only
     * removeVehicleMarker and clearAllMarkers remove it.
     */
    private Marker vehicleMarker;
    private Marker searchMarker;
    /**
     * A builder shared by every marker build and created lazily. Each use sets position, view and
     * extras again before build().
     */
    private OverlayInfo.ViewOverlayBuilder viewBuilder;
    private Context context;
    private MapView mapView;
    private HomeContract.View2 homeView;
    private MainPresenter presenter;
    /**
     * The point whose nearest-station window is open. clearSelectedLatLng clears it together with
     * the window. showStationMarkers reopens the window for it after stations are redrawn.
     */
    public LatLng selectedLatLng;
    private RoutePlanSearch routePlanSearch;
    /**
     * Holds a single route at a time. It is replaced only when the route kind changes between
     * driving and walking, and otherwise reused.
     */
    private RouteOverlay routeOverlay;
    private Overlay fenceOverlay;
    /**
     * The large station marker with route text, added by showRouteStationMarker. It is not in
     * overlays, so tier clears leave it, while clearSelectedStation removes it.
     */
    public Marker selectedStationMarker;
    public Marker targetMarker;
    /**
     * Zero means no station is selected. isSelectedStationActive and showRouteToStation both test
     * for zero.
     */
    private int selectedStationId;
    private Marker coordinatesMarker;
    private ViewGroup cityMarkerView;
    private ViewGroup areaMarkerView;
    private ViewGroup stationMarkerView;
    private LatLng vehicleLatLng;
    private MapLoader mapLoader;
    private BDLocation location;
    private ViewGroup myLocationView;
    private ViewGroup searchMarkerView;
    private ViewGroup stationBigMarkerView;
    private ViewGroup otherMarkerView;
    private StationDetailsBean stationDetails;
    /**
     * The marker tier last drawn. It stays 0 until a show method runs.
     */
    private int mode = 0;
    /**
     * The current stations keyed by id. If two stations share an id, the later one wins. The batch
     * counters compare against this map's size, not the list's size.
     */
    private HashMap<Integer, StationsAndArea.BodyBean.StationListBean> stationsById = new HashMap<>();
    /**
     * The same stations as a list in the received order. The nearest-station search and the
     * fallback bundle in showRouteToStation use it.
     */
    List<StationsAndArea.BodyBean.StationListBean> stationList = new ArrayList<>();
    /**
     * The previous station set, saved by setData before stationsById is refilled.
     * showStationMarkers compares the two to find new, changed and removed stations.
     */
    private HashMap<Integer, StationsAndArea.BodyBean.StationListBean> oldStationsById = new HashMap<>();
    private List<AreaListBean> areas = new ArrayList<>();
    private List<CityListBean> cities = new ArrayList<>();
    /**
     * The city, area or station overlays of the current tier. Only these are removed by
     * clearMarkerOverlays. The vehicle, search, location and selected-station markers are tracked
     * separately.
     */
    private List<Overlay> overlays = new ArrayList<>();
    /**
     * Starts at a fixed default point. isServiceAvailable and moveToCurrentLocation compare its
     * latitude with this exact value to tell whether a real or cached fix has replaced it.
     */
    private LatLng currentLatLng = new LatLng(29.625657, 106.495631);
    private String cityName = "";
    private String lastCityName = "";
    public String city = "重庆";
    /**
     * firstLocationDone limits the one-time first-fix work in onLocationChanged.
     * awaitingFirstLocation lets the cached-location fallback in handleInitialLocation run only
     * once. init resets both.
     */
    private boolean firstLocationDone = false;
    private boolean awaitingFirstLocation = true;
    /**
     * Options for every station marker. They are both the batch being built and the cache used for
     * redraws. stationCacheValid is cleared by setData whenever new data arrives.
     */
    private List<OverlayOptions> stationOptions = new ArrayList<>();
    /**
     * Area marker options per city code, each keyed by area name in insertion order. The area tier
     * is then rebuilt by updating only what differs.
     */
    private HashMap<String, LinkedHashMap<String, MarkerOptions>> areaOptionsByCity = new HashMap<>();
    private boolean stationCacheValid = false;

    /**
     * Created lazily with a double check inside the lock, so concurrent first callers get one
     * instance. Callers must still call init before using the map methods.
     */
    public static MapHelper getInstance() {
        if (instance == null) {
            synchronized (MapHelper.class) {
                if (instance == null) {
                    instance = new MapHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the order in progress from preferences. The vehicle's coordinates are converted from
     * GPS to map coordinates, while a pickup station's coordinates are used as they are. When
     * neither has a latitude, the last known vehicle position is kept. If there has never been
     * one, no marker is drawn.
     */
    public void updateVehicleMarker() {
        String orderJson = SharedPreferencesUtils.getInstance().getStringValue("proceedingorderbean");
        OrderBean bean = JsonUtils.getInstance().fromJson(orderJson, OrderBean.class);
        StationDetailsBean getStation = bean.getGetStation();
        VehicleBean vehicle = bean.getVehicle();

        // 车辆位置（有则更新；无则使用取车站点位置）。
        if (vehicle.getLatitude() != 0) {
            LatLng point = new LatLng(vehicle.getLatitude(), vehicle.getLongitude());
            // 坐标转换。
            CoordinateConverter converter = new CoordinateConverter();
            // Only the vehicle's own fix goes through CoordinateConverter. The station fallback
            // below is used as given.
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(point);
            vehicleLatLng = converter.convert();
        } else if (getStation != null && getStation.getLatitude() != 0) {
            vehicleLatLng = new LatLng(getStation.getLatitude(), getStation.getLongitude());
        } else if (vehicleLatLng == null) {
            return;
        }
        // The marker is created once and only moved afterwards, so repeated order refreshes do not
        // stack vehicle markers.
        if (vehicleMarker == null) {
            MarkerOptions options = createMarkerOptions(null, MARKER_TYPE_VEHICLE, VEHICLE_LOCATION_TITLE,
                vehicleLatLng, null);
            vehicleMarker = (Marker) mapView.getMap().addOverlay(options);
        } else {
            vehicleMarker.setPosition(vehicleLatLng);
        }
    }

    /** 在地图页面, 城市模式中显示中的城市。*/
    public void showCityMarkers() {
        // 切换为城市模式
        if (mode == MARKER_TYPE_CITY && overlays.size() > 1) {
            return;
        }
        mode = MARKER_TYPE_CITY;

        // Hides any nearest-station window so it does not stay over the city tier.
        clearSelectedLatLng();
        clearMarkerOverlays();

        ArrayList<OverlayOptions> cityOptions = new ArrayList<OverlayOptions>();
        for (CityListBean city : cities) {
            // The bundle carries the city object and its like-name as the marker title. It has no
            // marker_class, so it reads as class 0.
            Bundle bundle = new Bundle();
            bundle.putParcelable("city", city);
            bundle.putString("marker_title", city.getLikeName());
            LatLng cityLatLng = new LatLng(city.getLatitude(), city.getLongitude());
            MarkerOptions opt = createMarkerOptions(null, MARKER_TYPE_CITY, city.getCityName(), cityLatLng, bundle);
            cityOptions.add(opt);
        }

        // All city markers are added in one call, and the returned overlays are kept so the next
        // tier switch can remove them.
        List<Overlay> cityOverlays = getBaiduMap().addOverlays(cityOptions);
        overlays.addAll(cityOverlays);
    }


    /** 第一次定位失败时, 使用缓存的城市和位置。*/
    public void handleInitialLocation(){
        LogUtils.debug("zminLocation..........", "....setLocationSuccess.....");
        // Runs only while the first fix is still awaited and after init has set homeView. The flag
        // is cleared right away, so later calls return at once.
        if (!awaitingFirstLocation || homeView == null) {
            return;
        }
        LogUtils.debug("zminLocation..........", "....setLocationSuccess....第一次定位失败.");

        // 获取缓存的城市名称，并请求城市数据。
        awaitingFirstLocation = false;
        // Uses the city saved by onLocationChanged, or the built-in default name when none was
        // saved.
        cityName = (SharedPreferencesUtils.getInstance().getString("city_name", "重庆市"));
        homeView.setCityName(cityName);
        city = cityName;

        String latStr = SharedPreferencesUtils.getInstance().getString("my_latitude", "");
        String lngStr = SharedPreferencesUtils.getInstance().getString("my_longitude", "");
        // The cached point is used only when both latitude and longitude were saved. Otherwise
        // currentLatLng keeps its present value, which may be the default.
        if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
            this.currentLatLng = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));
        }
        recreateCoordinatesMarker(currentLatLng);
        // A BDLocation is built from the point because the route planners return early while
        // location is null. This lets routes start from the cached point.
        location = new BDLocation();
        location.setLongitude(currentLatLng.longitude);
        location.setLatitude(currentLatLng.latitude);
        // 使用缓存或默认的经纬度做地图中心点。
        homeView.moveMapTo(currentLatLng, DEFAULT_ZOOM);

        // Loads the data for the cached city, the same request a real first fix makes in
        // onLocationChanged.
        presenter.requestCityData(cityName);
    }

    /** 显示围栏*/
    public void showStationFence() {

        // Any earlier fence is removed before drawing, so at most one fence polygon is on the map.
        // stationDetails must be set before calling.
        if (fenceOverlay != null) {
            removeFenceOverlay();
        }
        if (stationDetails.getFencePoints() == null) {
            return;
        }
        List<LatLng> polygonLatlngs = new ArrayList<LatLng>();
        String fencePoints = stationDetails.getFencePoints();
        // The fence string alternates longitude and latitude. Example: "106.1,29.1,106.2,29.2"
        // gives LatLng(29.1,106.1) then LatLng(29.2,106.2). An odd last field has no partner, and
        // the i + 1 bound skips it.
        String[] latlngs = fencePoints.split(",");
        for (int i = 0; i + 1 < latlngs.length; i += 2) {
            polygonLatlngs.add(new LatLng(Double.parseDouble(latlngs[i + 1]), Double.parseDouble(latlngs[i])));
        }
        // Appends the first point again to close the ring, so the two-pair example becomes three
        // points.
        if (polygonLatlngs.size() > 0) {
            polygonLatlngs.add(new LatLng(Double.parseDouble(latlngs[1]), Double.parseDouble(latlngs[0])));
        }
        LogUtils.debug("zmin..........", "...setStationFence......" + polygonLatlngs.toString());
        // A string with fewer than two fields gives no points, and nothing is drawn.
        if (polygonLatlngs.size() == 0) {
            return;
        }
        // The fill and stroke share one RGB value. The fill has alpha 0x33 and the stroke is
        // opaque, so the area is tinted and its edge solid.
        int fillColor = 0x33A6D5B0;
        int strokeColor = 0xFFA6D5B0;
        OverlayOptions polygonOverlayOptions = new PolygonOptions()
                .points(polygonLatlngs)
                .fillColor(fillColor)
                .stroke(new Stroke(2, strokeColor));
        fenceOverlay = getBaiduMap().addOverlay(polygonOverlayOptions);
    }

    /**
     * 显示站点 Marker, 尽量复用地图上已有的站点 Marker 和缓存的 MarkerOptions。
     */
    public void showStationMarkers() {
        LogUtils.debug("zminsetStationMarkers.......1...", "..地图上的已有的站点数量......" + overlays.size());

        // Does nothing until setData has supplied stations, and leaves the current tier on the
        // map.
        if (stationsById.isEmpty()) {
            return;
        }

        mode = MARKER_TYPE_STATION;

        // 如果地图上有其他类型的 Marker 先清空。
        if (overlays.size() > 0 && overlays.get(0).getExtraInfo().getInt("marker_class")
            != MARKER_TYPE_STATION) {
            clearMarkerOverlays();
        }

        /*
         * 检查是否可以使用缓存。
         */
        if (stationCacheValid && stationOptions.size() > 0 && stationOptions.size() == stationsById.size()) {

            LogUtils.debug("zminsetStationMarkers.....2.....", "..缩放地图时候使用缓存......" + overlays.size());
            // 从缓存重新添加所有站点覆盖物。
            clearMarkerOverlays();
            List<Overlay> overlaysAdded = getBaiduMap().addOverlays(stationOptions);
            overlays.addAll(overlaysAdded);
            return;
        }

        LogUtils.debug("zminsetStationMarkers......3....", "..删除.....");

        // The update in place applies only when the city is unchanged and markers exist. The first
        // marker's icon URL must also equal the icon of whichever station the HashMap yields
        // first. Otherwise every station marker is rebuilt.
        if (cityName.equals(lastCityName) && overlays.size() != 0 && TextUtils.equals(overlays.get(0).getExtraInfo().getString("marker_stion_url"), stationsById.values().iterator().next().getStationIcon())) {
            Iterator<Overlay> iterator = overlays.iterator();
            // Removes the markers of stations missing from the new data. The iterator's remove
            // lets the list shrink during the loop.
            while (iterator.hasNext()) {
                Overlay overlay = iterator.next();
                int stationId = overlay.getExtraInfo().getInt("marker_stion_id");
                if (stationsById.get(stationId) == null) {
                    overlay.remove();
                    iterator.remove();
                    if (oldStationsById.containsKey(stationId)) {
                        oldStationsById.remove(stationId);
                    }
                    LogUtils.debug("zminsetStationMarkers....31......",
                        "...删除已关闭的站点......" + overlay.getExtraInfo().getString("marker_title"));
                }
            }
        } else {
            // Full reset path. With the old set cleared, every station is treated as new.
            LogUtils.debug("zminsetStationMarkers......32....", "...删除所有的站点......");
            clearMarkerOverlays();
            oldStationsById.clear();
        }


        LogUtils.debug("zminsetStationMarkers.....4.....", "..替换站点......");

        // With no station markers left, all stations go through the batch. The markers appear
        // together once the last icon has loaded.
        if (overlays.size() == 0) {
            LogUtils.debug("zminsetStationMarkers.....401.....", "..添加所有......");
            stationOptions.clear();
            for (Map.Entry<Integer, StationsAndArea.BodyBean.StationListBean> entry : stationsById.entrySet()) {
                addStationMarkerToBatch(entry.getValue());
            }
        } else {
            LogUtils.debug("zminsetStationMarkers.....402.....", "..更新站点......");
            // 更新站点
            boolean isLoggedIn = UserManager.isLoggedIn();
            for (Map.Entry<Integer, StationsAndArea.BodyBean.StationListBean> entry : stationsById.entrySet()) {
                Integer stationId = entry.getKey();
                StationsAndArea.BodyBean.StationListBean station = entry.getValue();
                // 获取上一次的站点数据。
                StationsAndArea.BodyBean.StationListBean marker = oldStationsById.get(stationId);
                if (marker == null) {
                    LogUtils.debug("zminsetStationMarkers.....4021.....", "..替换站点.....新站点...."+ station.getStationName());
                    // 新站点
                    addStationMarkerNow(station);
                } else {
                    // A station is skipped only when it equals its previous data and either the
                    // user is logged in or it was not listening. Example: a listening station seen
                    // while logged out is redrawn on every update, even if unchanged.
                    if (station.equals(marker) && (isLoggedIn || !marker.isListen())) {
                        continue;
                    }
                    LogUtils.debug("zminsetStationMarkers.....4022.....", "..替换站点.....老站点...."+ station.getStationName());
                    removeStationMarker(station.getStationId());
                    addStationMarkerNow(station);

                }
            }

            // Only this path stops the loading UI here. The batch path does so in
            // addStationMarkerToBatch when its last marker arrives.
            homeView.stopRefreshAnim(false);
            homeView.hideLoading();
        }

        // Flagged valid although Glide callbacks may still be adding options. The size check above
        // keeps an incomplete cache from being used.
        stationCacheValid = true; // 缓存有效

        // Reopens the nearest-station window for a point that was selected before the redraw.
        if (selectedLatLng != null) {
            getInstance().showNearestStationAndClear(selectedLatLng);
        }
        // 已选中站点且 zoom 在 13 及以下时, 移动到默认的 15 级别
        if (homeView.getCarState() == 2 &&
            stationDetails != null && mapView.getMap() != null &&
            mapView.getMap().getMapStatus() != null && mapView.getMap().getMapStatus().zoom <= 13) {
            homeView.moveMapTo(mapView.getMap().getMapStatus().target, DEFAULT_ZOOM);
        }
    }

    public void refreshMarkersByZoom() {
        // Car states 3 and 4 keep whatever markers are shown, whatever the zoom.
        if (homeView.getCarState() == 4 || homeView.getCarState() == 3) {
            return;
        }
        // Example: zoom 12 maps to areas, so the search marker is removed and the area tier drawn.
        switch (getZoomMode()) {
            case MapHelper.MARKER_TYPE_CITY:
                getInstance().removeSearchMarker();
                showCityMarkers();
                break;
            case MapHelper.MARKER_TYPE_AREA:
                getInstance().removeSearchMarker();
                showAreaMarkers();
                break;
            // The station tier keeps the search marker, so a searched point stays visible when
            // zoomed in.
            case MapHelper.MARKER_TYPE_STATION:
                showStationMarkers();
                break;
            default:
                break;
        }
    }

    public void moveToCurrentLocation(){
        // The exact default latitude means no fix has arrived. The saved coordinates are tried,
        // with the default values used when none are stored.
        if(currentLatLng.latitude == 29.625657){
            String getlatitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
            String getlongitude = SharedPreferencesUtils.getInstance().getString("my_longitude", String.valueOf(106.495631));
            // If the saved value is also the default, there is no known position, and a toast
            // explains that location permission is missing.
            if(Double.parseDouble(getlatitude)!=29.625657){
                currentLatLng = new LatLng(Double.parseDouble(getlatitude),Double.parseDouble(getlongitude));
            }else{
                ToastUtils.show("未获取定位权限,无法确定您的位置");
            }
        }
        // The map is moved even when no position is known, in which case it goes to the default
        // point.
        homeView.moveMapTo(currentLatLng, DEFAULT_ZOOM);
        // Data is reloaded only when the located city differs from the loaded one and is a served
        // city.
        if (ViewUtils.isEitherContains(cityName, this.city)) {
            return;
        }
        if (!isServedCity(this.city)) {
            return;
        }
        // States 1 and 2 reload and reset the state to 1, states 5 and 6 only reload, and state 50
        // also posts "backToControlCar" on the EventBus. Other states change nothing.
        switch (homeView.getCarState()) {
            case 1:
            case 2:
                homeView.loadCityData(this.city);
                homeView.setCarState(1);
                break;
            case 5:
            case 6:
                homeView.loadCityData(this.city);
                break;
            case 50:
                homeView.loadCityData(this.city);
                EventBus.getDefault().post("backToControlCar");
                break;
            default:
                break;
        }
    }

    /** 使用百度地图路径规划服务, 进行驾驶路径规划 */
    public void planDrivingRoute() {
        // A location is required as the start point, from either a real fix or
        // handleInitialLocation. One RoutePlanSearch is created lazily and shared by all three
        // planners.
        if (location == null) {
            return;
        }
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance();
        }
        // The old route is cleared before the search starts. If the destination check below
        // returns, the map is left with no route.
        clearRouteOverlay();

        // 驾车路线搜索监听类。
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // When no route comes back, nothing is drawn and the station marker keeps its
                // earlier look.
                if (result.getRouteLines() == null || result.getRouteLines().size() <= 0) {
                    return;
                }
                // The overlay is reused only when it is already the driving kind. A walking
                // overlay left from earlier is replaced.
                if (routeOverlay == null || !(routeOverlay instanceof DrivingRouteOverlay)) {
                    routeOverlay = new DrivingRouteOverlay(getBaiduMap(), context);
                }
                // Only the first returned route line is drawn and measured.
                settleDistTime((RouteLine) result.getRouteLines().get(0));
            }

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }

            private void settleDistTime(RouteLine routeLine) {
                DrivingRouteLine drivingRouteLine = (DrivingRouteLine) routeLine;
                // 时间（分钟）。
                int time = drivingRouteLine.getDuration() / 60;
                // 距离（米）。
                int dist = drivingRouteLine.getDistance();
                routeOverlay.setRouteLine(drivingRouteLine);
                routeOverlay.addToMap();
                // Route type 1 makes showRouteStationMarker write driving text, and driving routes
                // are drawn at any length.
                showRouteToStation(dist, time, 1);
            }
        };

        // 创建起 & 终点信息。
        LatLng startPos = new LatLng(location.getLatitude(), location.getLongitude());
        // The selected station's details take priority over targetMarker. With neither, no search
        // is made.
        LatLng endPos;
        if (stationDetails != null) {
            endPos = new LatLng(stationDetails.getLatitude(), stationDetails.getLongitude());
        } else if (targetMarker != null) {
            endPos = targetMarker.getPosition();
        } else {
            return;
        }

        PlanNode stNode = PlanNode.withLocation(startPos);
        PlanNode enNode = PlanNode.withLocation(endPos);

        // 初始化路径规划搜索。
        routePlanSearch.setOnGetRoutePlanResultListener(listener);
        // 发起驾车路径搜索。
        routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
    }

    /** 使用百度地图路径规划服务，进行步行路径规划 */
    public void planWalkingRoute() {
        // Same flow as planDrivingRoute, but the route is drawn only when shorter than 3 km, and
        // the station marker shows walking text.
        if (location == null) {
            return;
        }
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance();
        }
        clearRouteOverlay();

        // 步行路线搜索监听类。
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
            }

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
                if (result.getRouteLines() == null || result.getRouteLines().size() <= 0) {
                    return;
                }
                // A driving overlay left from an earlier search is replaced by a walking one.
                if (routeOverlay == null || !(routeOverlay instanceof WalkingRouteOverlay)) {
                    routeOverlay = new WalkingRouteOverlay(getBaiduMap(), context);
                }
                settleDistTime((RouteLine) result.getRouteLines().get(0));
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }

            private void settleDistTime(RouteLine routeLine) {
                WalkingRouteLine walkingRouteLine = (WalkingRouteLine) routeLine;
                // 时间（分钟）。
                int time = walkingRouteLine.getDuration() / 60;
                // 距离（米）。
                int dist = walkingRouteLine.getDistance();
                // 短于 3 公里可以绘制路线
                if (dist < 3000) {
                    routeOverlay.setRouteLine(walkingRouteLine);
                    routeOverlay.addToMap();
                }
                // The distance and time are shown even for walks of 3 km or more, where no line is
                // drawn. Route type 0 selects the walking wording.
                showRouteToStation(dist, time, 0);
            }
        };

        // 创建起 & 终点信息。
        LatLng startPos = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng endPos;
        if (stationDetails != null) {
            endPos = new LatLng(stationDetails.getLatitude(), stationDetails.getLongitude());
        } else if (targetMarker != null) {
            endPos = targetMarker.getPosition();
        } else {
            return;
        }
        PlanNode stNode = PlanNode.withLocation(startPos);
        PlanNode enNode = PlanNode.withLocation(endPos);

        // 初始化路径规划搜索。
        routePlanSearch.setOnGetRoutePlanResultListener(listener);
        // 发起步行路径搜索。
        routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
    }

    // Getters
    public BaiduMap getBaiduMap() {
        // Valid only between init and onDestory, while mapView is set.
        return mapView.getMap();
    }

    public String getCityName() {
        return cityName;
    }

    public List<CityListBean> getCities() {
        return cities;
    }

    public BDLocation getLocation() {
        return location;
    }

    public LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public Marker getCoordinatesMarker() {
        return coordinatesMarker;
    }

    public LatLng getStationLatLng() {
        // Builds a new point from the station details on each call, and returns null when no
        // station is selected.
        return stationDetails != null ? new LatLng(stationDetails.getLatitude(), stationDetails.getLongitude()) : null;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Before the map reports a status, the default zoom 15 is used, so the station tier is
     * assumed.
     */
    public int getZoomMode() {
        if (mapView.getMap() == null || mapView.getMap().getMapStatus() == null) {
            return zoomToMode(DEFAULT_ZOOM); // 当前缩放还没初始化, 使用初始默认缩放级别的模式
        }
        return zoomToMode(mapView.getMap().getMapStatus().zoom);
    }

    public StationDetailsBean getStationDetails() {
        return stationDetails;
    }

    public List<StationsAndArea.BodyBean.StationListBean> getStationList() {
        return stationList;
    }

    public void clearSelectedLatLng() {
        // The map shows one info window at a time, so this hides both search and station windows.
        selectedLatLng = null;
        getBaiduMap().hideInfoWindow();
    }

    public boolean isFirstLocationDone() {
        return firstLocationDone;
    }

    public boolean isServiceAvailable() {
        // While no fix has replaced the default point, service is reported as available without
        // checking the city.
        if (currentLatLng.latitude == 29.625657){
            return true;
        }
        if (location == null || TextUtils.isEmpty(location.getCity())) {
            return false;
        }
        // A known city that is missing from the city list shows a toast and returns false.
        String cityCode = getCityCode(location.getCity());
        if (TextUtils.isEmpty(cityCode)) {
            ToastUtils.show("该区域暂未开通服务，敬请期待");
            return false;
        }
        return true;
    }

    public boolean isSelectedStationActive() {
        // 选中的站点 Marker 是否就是当前选中的站点
        return selectedStationMarker != null && selectedStationId != 0
            && selectedStationId == selectedStationMarker.getExtraInfo().getInt("marker_stion_id");
    }

    /** 把选中的站点 Marker 还原为普通站点 Marker。*/
    public void replaceSelectedStationMarker() {
        if (selectedStationMarker == null) {
            return;
        }
        // The bundle and position are read before remove(), because the marker object is removed
        // right after.
        final Bundle bundle = selectedStationMarker.getExtraInfo();
        final LatLng position = selectedStationMarker.getPosition();
        selectedStationMarker.remove();
        selectedStationMarker = null;

        // The restored marker joins overlays but not stationOptions. With an icon URL it appears
        // only when Glide returns, and the default icon is used if loading fails.
        String iconUrl = bundle.getString("marker_stion_url");
        if (TextUtils.isEmpty(iconUrl)) {
            MarkerOptions options = buildStationMarkerOptions(bundle, null, position);
            Overlay overlay = getBaiduMap().addOverlay(options);
            overlays.add(overlay);
        } else {
            Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    MarkerOptions options = buildStationMarkerOptions(bundle, null, position);
                    Overlay overlay = getBaiduMap().addOverlay(options);
                    overlays.add(overlay);
                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    MarkerOptions options = buildStationMarkerOptions(bundle, bitmap, position);
                    Overlay overlay = getBaiduMap().addOverlay(options);
                    overlays.add(overlay);
                }
            });
        }
    }

    public void clearRouteOverlay() {
        // The overlay object is kept, so the next route of the same kind reuses it.
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
        }
    }

    /** 在地图页面, 区域模式中显示区域 Marker。*/
    public void showAreaMarkers() {
        // Leaving the station tier also removes the selected marker, its route and its fence
        // through clearSelectedStation.
        clearSelectedLatLng();
        clearMarkerOverlays();
        clearSelectedStation();
        mode = MARKER_TYPE_AREA;

        // 添加区域 Marker。
        LinkedHashMap<String, MarkerOptions> areaOptions = getOrCreateAreaOptions(areaOptionsByCity, getCityCode(cityName));
        // An empty cache is filled from all areas. Otherwise only new, changed and removed areas
        // are handled.
        if (areaOptions.size() == 0) {
            for (AreaListBean area : areas) {
                LatLng position = new LatLng(area.getLatitude(), area.getLongitude());
                createMarkerOptions(areaOptions, MARKER_TYPE_AREA, area.getAreaName(), position, buildAreaBundle(area));
            }

        } else {
            updateAreaMarkers(areas, areaOptions, areaMarkerView);
        }

        // Overlays are added in the map's insertion order, so areas first seen later are added
        // after older ones.
        List<Overlay> areaOverlays = mapView.getMap().addOverlays(new ArrayList<OverlayOptions>(areaOptions.values()));
        overlays.addAll(areaOverlays);
    }

    /**
     * The bundle is the marker's only data. buildStationMarkerOptions, showRouteStationMarker,
     * removeStationMarker, onStationSelected and showStationMarkers read these exact key strings
     * back, so renaming a key breaks them.
     */
    private Bundle buildStationBundle(StationsAndArea.BodyBean.StationListBean station) {
        Bundle bundle = new Bundle();
        bundle.putInt("free_vehicle", station.getFreeVehicle());
        bundle.putString("marker_title", station.getStationName());
        bundle.putInt("marker_stion_id", station.getStationId());
        bundle.putString("marker_stion_url", station.getStationIcon());
        bundle.putString("marker_stion_color", station.getStationIconColor());

        bundle.putString("marker_stion_banfont_color", station.getStationIconBannerFontColor());
        bundle.putString("marker_stion_banbg_color", station.getStationIconBannerBgColor());
        bundle.putInt("MARKER_STION_TYPE", station.getStationType());
        bundle.putInt("marker_class", MARKER_CLASS_STATION);
        bundle.putBoolean("marker_stion_is_listener", station.isListen());
        return bundle;
    }

    /** 在指定位置上显示搜索点的信息窗口。*/
    private void showSearchInfoWindow(LatLng position) {
        // A null position means no station was found within 3 km, and no window is opened.
        if (position == null) {
            return;
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_search_nears);
        // The margin is passed to InfoWindow as its offset from the position. The click handler is
        // empty, so the window is display-only.
        int margin = k.a(context, -50.0F);
        InfoWindow infoWindow = new InfoWindow(descriptor, position, margin, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
            }
        });
        getBaiduMap().showInfoWindow(infoWindow);
    }

    public void removeVehicleMarker() {
        if (vehicleMarker == null) {
            return;
        }
        // The marker is removed from the map and the field cleared, so updateVehicleMarker creates
        // a new one next time.
        vehicleMarker.remove();
        vehicleMarker = null;
    }

    public void clearOverlays(){
        // Empties only the tier overlays. The vehicle, search, location and selected-station
        // markers are left on the map.
        if (overlays.size() != 0) {
            for (Overlay overlay : overlays) {
                overlay.remove();
            }
            overlays.clear();
        }
    }

    public void clearSelectedStation() {
        // The selected id is reset only when a large marker existed. The route and fence below are
        // cleared in either case.
        if (selectedStationMarker != null) {
            selectedStationMarker.remove();
            selectedStationMarker = null;
            selectedStationId = 0;
        }

        clearRouteOverlay(); // 同时清除路径规划.
        removeFenceOverlay(); // 同时清除围栏.
    }

    public void clearMarkerOverlays() {
        if (overlays.size() != 0) {
            for (Overlay overlay : overlays) {
                overlay.remove();
            }
            overlays.clear();
        }
    }

    /**
     * Unlike buildStationBundle, this bundle has no banner colours or listening flag.
     * showRouteStationMarker fills in defaults, and showRouteToStation sets the listening flag.
     */
    private Bundle buildStationDetailBundle(StationDetailsBean details) {
        Bundle bundle = new Bundle();
        bundle.putInt("free_vehicle", details.getFreeVehicle());
        bundle.putString("marker_title", details.getStationName());
        bundle.putInt("marker_stion_id", details.getStationId());
        bundle.putString("marker_stion_url", details.getStationIcon());
        bundle.putString("marker_stion_color", details.getStationIconColor());
        bundle.putInt("MARKER_STION_TYPE", details.getStationType());
        bundle.putInt("marker_class", MARKER_CLASS_STATION);
        return bundle;
    }

    // *********************************** 初始化 ***********************************

    /** 初始化所有数据和显示*/
    public void init(Context context, MapView map, MainPresenter presenter) {
        // Resetting the location flags makes a new screen repeat the first-fix work and the cached
        // fallback.
        firstLocationDone = false;
        awaitingFirstLocation = true;

        this.context = context;
        // The context must also implement HomeContract.View2, or this cast throws
        // ClassCastException.
        homeView = (HomeContract.View2) context;
        mapView = map;
        mapLoader = MapLoader.getInstance();
        this.presenter = presenter;

        // 加载需要的视图
        cityMarkerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_city_view, null);
        areaMarkerView= (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_area_view, null);
        stationMarkerView= (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_station_view, null);
        stationBigMarkerView= (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_station_big_view, null);
        myLocationView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_my_location, null);
        searchMarkerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_search, null);
        carMarkerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.marker_car_view, null);
        // Configures the map controls and turns on the my-location layer with its custom icon.
        configureMap(map, map.getMap());
        setupMyLocation(map);
    }

    public boolean containsCity(String cityName) {
        // An empty list means false here, while isServedCity treats an empty list as served.
        if (cities.isEmpty()) {
            return false;
        }
        for (CityListBean city : cities) {
            if (ViewUtils.isEitherContains(city.getLikeName(), cityName)) {
                return true;
            }
        }
        return false;
    }

    public void setCityName(String cityName) {
        // The previous name is kept for showStationMarkers. Example: setting "A" then "B" leaves
        // lastCityName "A", so the next station redraw is a full rebuild rather than an update in
        // place.
        lastCityName = this.cityName;
        this.cityName = cityName;
    }

    public void removeFenceOverlay() {
        if (fenceOverlay != null) {
            fenceOverlay.remove();
            fenceOverlay = null;
        }
    }

    /**
     * 是否在服务城市, 只判断是否在列表中; 城市列表为空时视为在服务城市。
     */
    private boolean isServedCity(String likeName) {
        // An empty name is never served. An empty city list counts every name as served.
        if (TextUtils.isEmpty(likeName)) {
            return false;
        }
        if (cities.isEmpty()) {
            return true;
        }
        for (CityListBean city : cities) {
            if (ViewUtils.isEitherContains(city.getLikeName(), likeName)) {
                return true;
            }
        }
        return false;
    }

    private MarkerOptions buildStationMarkerOptions(Bundle bundle, Bitmap bitmap, LatLng position) {
        if (viewBuilder == null) {
            viewBuilder = OverlayInfo.newViewBuilder();
        }
        // Every call rewrites the shared station view, and the view's text colour, count, icon and
        // badge are set from the bundle before the options are built.
        ViewGroup view = stationMarkerView;
        int freeVehicle = bundle.getInt("free_vehicle");
        String color = bundle.getString("marker_stion_color");
        int stationType = bundle.getInt("MARKER_STION_TYPE");
        boolean listenFlag = bundle.getBoolean("marker_stion_is_listener");
        TextView markerText = view.findViewById(R.id.station_marker_text);
        ImageView markerIcon = view.findViewById(R.id.iv_station_icon);
        ImageView bagDotImg = view.findViewById(R.id.iv_radbag);

        // An empty colour falls back to the default. A non-empty value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        markerText.setTextColor(Color.parseColor(TextUtils.isEmpty(color) ? "#282d75" : color));
        markerText.setText(String.valueOf(freeVehicle));

        // 如果图片加载没有成功, 使用默认的站点图标
        if (bitmap == null) {
            markerIcon.setImageResource(R.drawable.station_shadow);
        } else {
            markerIcon.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }

        // 设置站点角标
        if (listenFlag) {
            bagDotImg.setVisibility(View.VISIBLE);
            bagDotImg.setImageResource(R.drawable.leida);
        } else {
            switch (stationType) {
                case 0:
                    bagDotImg.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    int mapMode = homeView.getCarState();
                    if (mapMode != 5 && mapMode != 50) {
                        bagDotImg.setVisibility(View.VISIBLE);
                        bagDotImg.setImageResource(R.drawable.map_redcar);
                    } else {
                        bagDotImg.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    bagDotImg.setVisibility(View.VISIBLE);
                    bagDotImg.setImageResource(R.drawable.map_redstion);
                    break;
                default:
                    break;
            }
        }

        MarkerOptions options = (MarkerOptions) mapLoader.buildMarkerOptions(mapView, viewBuilder.setPosition(position).setView(view).setExtras(bundle).build());
        // Anchored bottom-centre, so the pin's tip sits on the station's coordinate.
        options.anchor(0.5F, 1.0F);
        options.animateType(MarkerOptions.MarkerAnimateType.grow);
        return options;
    }

    /** 显示站点 InfoWindow。*/
    private void showStationInfoWindow(LatLng position) {
        // A click reads stationDetails at click time, so it shows the station selected then. It
        // opens the image browser, or a toast when there are no images.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.infowindows);
        int margin = k.a(context, -60.0F);
        LogUtils.debug("zmin..........", "......offset..." + margin);
        InfoWindow infoWindow = new InfoWindow(descriptor, position, margin, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                if (stationDetails == null
                    || stationDetails.getImgList() == null
                    || stationDetails.getImgList().size() == 0) {
                    ToastUtils.show("该站点无图片");
                    return;
                }

                Intent intent = new Intent(context, StationImgBrowsingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The image list must be an ArrayList for this cast to succeed.
                intent.putStringArrayListExtra("imgPaths", (ArrayList<String>) stationDetails.getImgList());
                context.startActivity(intent);
            }
        });
        getBaiduMap().showInfoWindow(infoWindow);
    }

    /** 清除所有覆盖物*/
    public void clearAllMarkers() {
        // Clears the tier markers, the selected station with its route and fence, and the vehicle.
        // The location and search markers stay.
        if (overlays.size() != 0) {
            for (Overlay overlay : overlays) {
                overlay.remove();
            }
            overlays.clear();
        }
        clearSelectedStation(); // 包含围栏, 路线
        removeVehicleMarker();
    }


    private void removeStationMarker(int stationId) {
        if (overlays.size() != 0) {
            // The overlay is removed inside the for-each and the loop breaks at once, so the
            // changed list is not iterated again.
            for (Overlay er : overlays) {
                if (er.getExtraInfo().getInt("marker_stion_id") == stationId) {
                    er.remove();
                    overlays.remove(er);
                    if (oldStationsById.containsKey(stationId)) {
                        oldStationsById.remove(stationId);
                    }
                    break;
                }
            }
        }
        // The option is also dropped from the station cache, so the cache size still matches the
        // station count after the station is added back.
        for (OverlayOptions opt : stationOptions) {
            MarkerOptions markerOptions = (MarkerOptions) opt;
            Bundle bundle=  markerOptions.getExtraInfo();
            int stationId1 = bundle.getInt("marker_stion_id");
            if (stationId1 == stationId) {
                LogUtils.debug("zminsetStationMarkers.....4022.....", "..替换站点.....老站点删除stationTempHashMap...."+ bundle.getInt("marker_title"));
                stationOptions.remove(opt);
                break;
            }
        }
    }

    /**
     * The free-vehicle count is stored so updateAreaMarker can compare it with fresh data.
     */
    private Bundle buildAreaBundle(AreaListBean area) {
        Bundle bundle = new Bundle();
        bundle.putString("marker_title", area.getAreaName());
        bundle.putInt("free_vehicle", area.getFreeVehicle());
        bundle.putInt("marker_class", MARKER_CLASS_AREA);
        return bundle;
    }


    /** 路线规划之后显示终点站信息和路径信息*/
    public void showRouteToStation(int distance, int time, int routeType) {
        // Needs station details and a selected id. It returns when the large marker already shows
        // that station, or when the map has no status to read the zoom from.
        if (stationDetails == null) {
            return;
        }
        if (selectedStationId == 0
            || isSelectedStationActive()
            || getBaiduMap() == null
            || getBaiduMap().getMapStatus() == null) {
            return;
        }

        // Any earlier large marker is first turned back into a normal marker, so only one station
        // appears large.
        replaceSelectedStationMarker();

        if (overlays.size() == 0) {
            ToastUtils.show("地图上没有站点marker出错");
            return;
        }
        Bundle getbundle = null;
        // This station's normal marker is removed, and its bundle is reused so the icon and
        // colours carry over. The loop breaks right after the removal.
        for (Overlay overlay : overlays) {
            if (overlay.getExtraInfo().getInt("marker_stion_id") == stationDetails.getStationId()) {
                overlay.remove(); // 地图上删除
                overlays.remove(overlay); // 从数据列表中删除
                getbundle = overlay.getExtraInfo();
                break;
            }
        }

        // 找一个不为空的 Bundle
        Bundle bundle = null;
        // Without an on-map marker, the bundle comes from the matching entry in stationList.
        // Failing that, it comes from the first station in the list, which brings that station's
        // icon and colours. It comes from the details only when the list is empty.
        if (getbundle == null) {
            if (stationList.size() > 0) {
                for (StationsAndArea.BodyBean.StationListBean stationListBean : stationList) {
                    if (stationListBean.getStationId() == stationDetails.getStationId()) {
                        LogUtils.debug("zminfasfasdfasfd..........", ".....01....");
                        bundle = buildStationBundle(stationListBean);
                        break;
                    }
                }
            }
            if (bundle == null && stationList.size() > 0) {
                LogUtils.debug("zminfasfasdfasfd..........", ".....02....");
                bundle = buildStationBundle(stationList.get(0));
            }
            if (bundle == null) {
                LogUtils.debug("zminfasfasdfasfd..........", ".....03....");
                bundle = buildStationDetailBundle(stationDetails);
            }

            if (bundle == null) {
                LogUtils.debug("zminfasfasdfasfd..........", ".....04....");
                bundle = new Bundle();
            }
        }else {
            bundle = getbundle;
        }

        // bundle 一定不为空
        bundle.putInt("free_vehicle", stationDetails.getFreeVehicle());
        bundle.putBoolean("marker_stion_is_listener", stationDetails.isListenFlag());
        bundle.putInt("marker_stion_distance", distance);
        bundle.putInt("marker_stion_time", time);
        // The key spelling "marker_route_tyep" must match the read in showRouteStationMarker, or
        // the route type falls back to 0 (walking).
        bundle.putInt("marker_route_tyep", routeType);

        String iconUrl = bundle.getString("marker_stion_url");
        final Bundle finalBundle = bundle;
        final LatLng pos = new LatLng(stationDetails.getLatitude(), stationDetails.getLongitude());
        // With an icon URL, the large marker appears when Glide returns, but the map is re-centred
        // at once below.
        if (TextUtils.isEmpty(iconUrl)) {
            showRouteStationMarker(finalBundle, null, pos);
        } else {
            Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    showRouteStationMarker(finalBundle, null, pos);
                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                    showRouteStationMarker(finalBundle, bitmap, pos);
                }
            });
        }

        // Centres on the station and keeps the current zoom.
        homeView.moveMapTo(getStationLatLng(), getBaiduMap().getMapStatus().zoom);
    }

    public void updateCoordinatesMarker(LatLng val) {
        // Created once at 27 by 27 and moved afterwards. recreateCoordinatesMarker is used instead
        // when the marker must be drawn on top again.
        if (coordinatesMarker == null) {
            coordinatesMarker = createLocationMarker(mapView, R.drawable.coordinates, 27, 27, val);
            return;
        }
        coordinatesMarker.setPosition(val);
    }

    /**
     * 圆角背景。
     *
     * @return GradientDrawable
     */
    public GradientDrawable createBadgeDrawable(String bgColorStr) {
        // An empty colour uses the default green. The result is a filled, rounded badge behind the
        // route text.
        if (TextUtils.isEmpty(bgColorStr)) {
            bgColorStr = "#A6D5B0";
        }
        int color = Color.parseColor(bgColorStr);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(k.a(context, 30.0F));

        return drawable;
    }

    public void addStationMarkerNow(final StationsAndArea.BodyBean.StationListBean station) {
        // Adds one station marker directly, not through the batch. Both overlays and
        // stationOptions are updated so a later cached redraw still has every station.
        final Bundle bundle = buildStationBundle(station);
        String iconUrl = station.getStationIcon();
        final LatLng position = new LatLng(station.getLatitude(), station.getLongitude());

        if (TextUtils.isEmpty(iconUrl)) {
            MarkerOptions options = buildStationMarkerOptions(bundle, null, position);
            Overlay overlay;
            overlay = getBaiduMap().addOverlay(options);
            overlays.add(overlay);
            stationOptions.add(options);
            LogUtils.debug("zminsetStationMarkers......地图上有站点..402..", "...无自定义图标....更新一个marker......" + station.getStationName());
        } else {
            Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // A failed icon load still adds a marker with the default icon, so the station
                    // is not missing from the map or the cache.
                    super.onLoadFailed(e, errorDrawable);
                    MarkerOptions options = buildStationMarkerOptions(bundle, null, position);
                    Overlay overlay;
                    overlay = getBaiduMap().addOverlay(options);
                    overlays.add(overlay);
                    stationOptions.add(options);
                    LogUtils.debug("zminsetStationMarkers......地图上有站点..402..", "...有自定义图标....更新一个marker出错......" + station.getStationName());
                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                    MarkerOptions options = buildStationMarkerOptions(bundle, bitmap, position);
                    Overlay overlay;
                    overlay = getBaiduMap().addOverlay(options);
                    overlays.add(overlay);
                    stationOptions.add(options);
                    LogUtils.debug("zminsetStationMarkers......地图上有站点..402..", "...有自定义图标....更新一个marker......" + station.getStationName());
                }
            });
        }
    }

    /** 重新创建 Marker, 用于显示在最上层。*/
    public void recreateCoordinatesMarker(LatLng val) {
        // Does nothing before init. Otherwise the marker is removed and added again so setToTop in
        // createLocationMarker puts it above the other markers.
        if (mapView == null) {
            return;
        }
        if (coordinatesMarker != null) {
            coordinatesMarker.remove();
            coordinatesMarker = null;
        }
        coordinatesMarker = createLocationMarker(mapView, R.drawable.coordinates, 27, 27, val);
    }


    public void onStationSelected(int stationId){
        // A station counts as present only when one of the tier overlays carries its id.
        boolean contains = false;
        for (Overlay overlay : overlays) {
            if (overlay.getExtraInfo().getInt("marker_stion_id") == stationId) {
                contains = true;
                break;
            }
        }
        if (contains) {
            // The id is remembered before the request, so showRouteToStation can match the station
            // once its details arrive.
            getInstance().setSelectedStationId(stationId);
            presenter.requestStationsList(stationId);
        } else {
            // 尚未找到 Marker 的站点。
            boolean selected = stationId == selectedStationId;
            if (selected) {
                return;
            }
            ToastUtils.show("站点未找到，请刷新地图后重试");
            // 从搜索记录中删除该站点。
            BaseDbHelper searchStationHelper = DbUtil.getSearchStationHelper();
            List<SearchStationBean> list = searchStationHelper.queryBuilder()
                .where(SearchStationBeanDao.Properties.StationId.eq(stationId))
                .list();
            if (list.size() > 0) {
                searchStationHelper.deleteByKey(list.get(0).getId());
            }
        }
    }

    /** 设置当前站点的监听状态, 并更新地图上的站点 Marker。*/
    public void setSelectedStationListen(boolean canListen) {
        // selectedStationMarker must be set. The flag is changed in the existing bundle, so the
        // route distance and time already stored carry into the redrawn large marker.
        Bundle bundle = selectedStationMarker.getExtraInfo();
        bundle.putBoolean("marker_stion_is_listener", canListen);
        final LatLng position = selectedStationMarker.getPosition();
        selectedStationMarker.remove();
        selectedStationMarker = null;

        String iconUrl = bundle.getString("marker_stion_url");
        if (TextUtils.isEmpty(iconUrl)) {
            showRouteStationMarker(bundle, null, position);
        } else {
            Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    showRouteStationMarker(bundle, null, position);
                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                    showRouteStationMarker(bundle, bitmap, position);
                }
            });
        }
    }

    /** 根据 cityCode 查询城市名称。*/
    public String getCityNameByCode(String cityCode) {
        // Returns the name of the first city whose code matches by ViewUtils.isEitherContains, or
        // "" when none matches.
        if (cities.size() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                CityListBean city = cities.get(i);
                if (ViewUtils.isEitherContains(city.getCityCode() ,cityCode)) {
                    return city.getCityName();
                }
            }
        }
        return "";
    }

    /** 配置地图信息。*/
    private void configureMap(MapView map, BaiduMap baiduMap) {
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 缩放控件, 比例尺不显示
        map.showZoomControls(false);
        map.showScaleControl(false);

        UiSettings uiSettings = baiduMap.getUiSettings();
        // Rotation and tilt gestures are turned off, so only panning and zooming change the view.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
    }

    public void planWalkingRouteToVehicle() {
        // Requires the position set by updateVehicleMarker. Unlike the station planners, this
        // draws only the line and does not change a station marker.
        if (vehicleLatLng == null) {
            return;
        }
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance();
        }
        // The old route is cleared before the location check below, so a missing location still
        // leaves no route.
        clearRouteOverlay();

        // 步行路线搜索监听类。
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
            }

            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
                if (result.getRouteLines() == null || result.getRouteLines().size() <= 0) {
                    return;
                }
                if (routeOverlay == null || !(routeOverlay instanceof WalkingRouteOverlay)) {
                    routeOverlay = new WalkingRouteOverlay(getBaiduMap(), context);
                }
                settleDistTime((RouteLine) result.getRouteLines().get(0));
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }

            private void settleDistTime(RouteLine routeLine) {
                WalkingRouteLine walkingRouteLine = (WalkingRouteLine) routeLine;
                // 时间（分钟）。
                int time = walkingRouteLine.getDuration() / 60;
                // 距离（米）。
                int distance = walkingRouteLine.getDistance();
                // 短于 3 公里可以绘制路线
                if (distance < 3000) {
                    routeOverlay.setRouteLine(walkingRouteLine);
                    routeOverlay.addToMap();
                }
            }
        };

        // 创建起 & 终点信息。
        if (location == null) {
            return;
        }
        LatLng startPos = new LatLng(location.getLatitude(), location.getLongitude());
        LatLng endPos = vehicleLatLng;
        PlanNode stNode = PlanNode.withLocation(startPos);
        PlanNode enNode = PlanNode.withLocation(endPos);

        // 初始化路径规划搜索。
        routePlanSearch.setOnGetRoutePlanResultListener(listener);
        // 发起步行路径搜索。
        routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
    }

    // ************************************** 自定义方法 *******************************

    /** 设置我的位置图层样式。*/
    private void setupMyLocation(MapView map) {
        // The my-location layer uses an icon rendered from doordinates_layout in the library's
        // NORMAL mode.
        View locationView = LayoutInflater.from(map.getContext()).inflate(R.layout.doordinates_layout, null);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(locationView);
        MyLocationConfiguration configuration = new MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,
            true,
            descriptor);
        map.getMap().setMyLocationConfiguration(configuration);
    }

    /**
     * 显示带路径信息的选中站点 Marker。
     */
    private void showRouteStationMarker(Bundle bundle, Bitmap bitmap, LatLng position) {

        // 数据
        int freeVehicle = bundle.getInt("free_vehicle", 0);
        // Each value has a default, since bundles from buildStationDetailBundle lack the banner
        // colours.
        String color = bundle.getString("marker_stion_color", "#282d75");

        String fontColor = bundle.getString("marker_stion_banfont_color", "#282d75");
        String bgColor = bundle.getString("marker_stion_banbg_color", "#A6D5B0");
        int stationType = bundle.getInt("MARKER_STION_TYPE", 0);

        int distance = bundle.getInt("marker_stion_distance", 0);
        int time = bundle.getInt("marker_stion_time", 0);
        int route = bundle.getInt("marker_route_tyep", 0);
        boolean listenFlag = bundle.getBoolean("marker_stion_is_listener");

        // 视图
        View view = stationBigMarkerView;
        TextView markerText = view.findViewById(R.id.station_marker_text);
        TextView distanceText = view.findViewById(R.id.station_route);
        ImageView markerIcon = view.findViewById(R.id.iv_station_icon);
        ImageView bagDotImg = view.findViewById(R.id.iv_radbag);

        // 设置数据然后刷新视图 (例如颜色, 距离)
        markerText.setTextColor(Color.parseColor(TextUtils.isEmpty(color) ? "#282d75" : color));
        markerText.setText(String.valueOf(freeVehicle));
        String distanceTv = null;
        // Example: route 0, 850 m and 11 minutes reads "850米，步行11分钟". Route 1 at 4200 m and 9
        // minutes uses CommonUtils.formatRatio(4200, 1000) followed by "千米，开车9分钟". Walks of 3000 m
        // or more show only the kilometres.
        if (route == 0) {
            distanceTv = distance < 3000 ? (distance + "米，步行" + time + "分钟")
                : (CommonUtils.formatRatio(distance, 1000) + "千米");
        } else {
            distanceTv = distance < 3000 ? (distance + "米，开车" + time + "分钟")
                : (CommonUtils.formatRatio(distance, 1000) + "千米，开车" + time + "分钟");
        }
        distanceText.setText(distanceTv);
        distanceText.setTextColor(Color.parseColor(TextUtils.isEmpty(fontColor) ? "#282d75" : fontColor));
        // The banner background is a rounded badge in the station's colour.
        GradientDrawable drawable = createBadgeDrawable(TextUtils.isEmpty(bgColor) ? "#A6D5B0" : bgColor);
        distanceText.setBackground(drawable);

        // 如果图片加载没有成功, 使用默认的站点图标
        if (bitmap == null) {
            // The fallback icon differs from the one used for small markers.
            markerIcon.setImageResource(R.drawable.station_shadow_nowhite);
        } else {
            markerIcon.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }

        // 设置站点角标
        if (listenFlag) {
            bagDotImg.setVisibility(View.VISIBLE);
            bagDotImg.setImageResource(R.drawable.leida);
        } else {
            switch (stationType) {
                case 0:
                    bagDotImg.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    int mapMode = homeView.getCarState();
                    if (mapMode != 5 && mapMode != 50) {
                        bagDotImg.setVisibility(View.VISIBLE);
                        bagDotImg.setImageResource(R.drawable.map_redcar);
                    } else {
                        bagDotImg.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    bagDotImg.setVisibility(View.VISIBLE);
                    bagDotImg.setImageResource(R.drawable.map_redstion);
                    break;
                default:
                    break;
            }
        }

        if (viewBuilder == null) {
            viewBuilder = OverlayInfo.newViewBuilder();
        }
        MarkerOptions options = (MarkerOptions) mapLoader.buildMarkerOptions(mapView, viewBuilder.setPosition(position).setView(view).setExtras(bundle).build());
        // The horizontal anchor is 0.2 rather than centre, so the wider view's left-side pin sits
        // on the coordinate.
        options.anchor(0.2f, 1);
        options.animateType(MarkerOptions.MarkerAnimateType.grow);
        // The marker is stored only in selectedStationMarker, so tier clears leave it and
        // clearSelectedStation removes it.
        selectedStationMarker = (Marker) getBaiduMap().addOverlay(options);
    }

    private Matrix createScaledMatrix(Bitmap bitmap, float width, float height, float rotation) {
        // The scale factors map the bitmap to the target size. Example: a 54 by 54 source with
        // targets of 27 gives 0.5 on both axes.
        Matrix matrix = new Matrix();
        matrix.postScale(height / bitmap.getHeight(), width / bitmap.getWidth());
        matrix.postRotate(rotation);
        return matrix;
    }

    /** 创建一个特殊的 Marker, 使用 BitmapDescriptorFactory.fromBitmap, 并添加到地图。*/
    private Marker createLocationMarker(MapView map, int resourceId, int width, int height, LatLng position) {
        // Decodes the resource and scales it into a new bitmap before wrapping it as the icon. The
        // marker is centre-anchored and raised to the top.
        Bitmap src = BitmapFactory.decodeResource(map.getResources(), resourceId);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(src, 0, 0,
            src.getWidth(),
            src.getHeight(),
            createScaledMatrix(src, d_2.a(BaseApplication.instance, width), d_2.a(BaseApplication.instance, height),
                0.0f), true));

        Bundle mybundle = new Bundle();
        mybundle.putString("marker_title", MY_LOCATION_TITLE);

        OverlayOptions options = new MarkerOptions().position(position).icon(bitmap)
            .title(MY_LOCATION_TITLE).anchor(0.5F, 0.5F);
        Marker coordinatesMarker = (Marker) map.getMap().addOverlay(options);
        coordinatesMarker.setToTop();
        return coordinatesMarker;
    }

    private void refreshLocationMarker(Marker marker, ViewGroup view) {
        Bitmap avatar = UserManager.getAvatar();
        CircleImageView imageView = view.findViewById(R.id.location_iv);
        imageView.setImageBitmap(avatar);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
    }

    /**
     * 根据不同类型创建 MarkerOptions; 传入缓存时以标题为键放入缓存。
     */
    MarkerOptions createMarkerOptions(@Nullable LinkedHashMap<String, MarkerOptions> cache, int type, String title, LatLng position,
        @Nullable Bundle bundle) {
        // The view is chosen by type, and only city and area views get text written. Area types
        // need a non-null bundle, because the free-vehicle count is read from it.
        if (viewBuilder == null) {
            viewBuilder = OverlayInfo.newViewBuilder();
        }
        ViewGroup iconView = null;
        switch (type) {
            case MARKER_TYPE_CITY:
                iconView = cityMarkerView;
                TextView cityMarkerText = iconView.findViewById(R.id.city_marker_text);
                cityMarkerText.setText(title);
                break;
            case MARKER_TYPE_VEHICLE :
                iconView = carMarkerView;
                break;
            case MARKER_TYPE_AREA:
                iconView = areaMarkerView;
                setAreaMarkerText(iconView, title, String.valueOf(bundle.getInt("free_vehicle", 0)));
                break;
            case MARKER_TYPE_BIG_STATION:
                iconView = stationBigMarkerView;
                break;
            case MARKER_TYPE_SEARCH:
                iconView = searchMarkerView;
                break;
        }

        MarkerOptions markerOptions = (MarkerOptions) mapLoader.buildMarkerOptions(mapView, viewBuilder.setPosition(position).setView(iconView).setExtras(bundle).build());
        // City, area and large-station markers are centred. Station, vehicle and search markers
        // sit on their bottom edge.
        if (type != MARKER_TYPE_STATION && type != MARKER_TYPE_VEHICLE && type != MARKER_TYPE_SEARCH) {
            markerOptions.anchor(0.5F, 0.5F);
        } else {
            markerOptions.anchor(0.5F, 1);
        }
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);
        // Cached by title, so two areas with the same name keep only the last options.
        if (cache != null) {
            cache.put(title, markerOptions);
        }

        return markerOptions;
    }

    /** 地图页面站点上的文字。*/
    private void setStationMarkerText(ViewGroup view, Bundle bundle) {
        String text = String.valueOf(bundle.getInt("free_vehicle", 0));
        TextView markerText = view.findViewById(R.id.station_marker_text);
        markerText.setText(text);
    }

    /** 刷新区域 Marker 的文字。*/
    private void setAreaMarkerText(ViewGroup view, String areaName, String text) {
        // Area names go through BusinessUtils.insertLineBreak before being shown.
        TextView cityMarkerText = view.findViewById(R.id.area_name_marker_text);
        cityMarkerText.setText(BusinessUtils.insertLineBreak(areaName));
    }

    private void updateAreaMarkers(List<AreaListBean> areas, LinkedHashMap<String, MarkerOptions> cache, ViewGroup view) {
        // Collects every current area name so removeStaleAreas can drop cache entries for areas no
        // longer sent.
        ArrayList<String> sources = new ArrayList<>();

        TextView areaNameMarkerText = view.findViewById(R.id.area_name_marker_text);

        for (AreaListBean area : areas) {
            sources.add(area.getAreaName());
            MarkerOptions markerOptions = cache.get(area.getAreaName());
            // An area with no cached options is built new and cached under its name.
            if (markerOptions == null) {
                areaNameMarkerText.setText(BusinessUtils.insertLineBreak(area.getAreaName()));
                // 新出现的区域。
                LatLng position = new LatLng(area.getLatitude(), area.getLongitude());
                createMarkerOptions(cache, MARKER_TYPE_AREA, area.getAreaName(), position, buildAreaBundle(area));
            } else {
                // 老区域检查, 内容有变化时候才更新。
                updateAreaMarker(view, area, markerOptions);
            }
        }
        removeStaleAreas(sources, cache);
    }

    private void updateAreaMarker(ViewGroup view, AreaListBean area, MarkerOptions markerOpts) {
        // Options without extras get a fresh bundle, and the method runs again. That second run
        // returns at the count check, because the new bundle holds the same count.
        Bundle bundle = markerOpts.getExtraInfo();
        if (bundle == null) {
            markerOpts.extraInfo(buildAreaBundle(area));
            // 已设置 extraInfo, 不会无限递归
            updateAreaMarker(view, area, markerOpts);
            return;
        }

        int free = area.getFreeVehicle();
        // 与老的可用车辆信息比较, 如果有变化才更新。
        int freeOld = bundle.getInt("free_vehicle", 0);
        // The icon is rebuilt from the view only when the free-vehicle count differs from the
        // stored one.
        if (freeOld == free) {
            return;
        }
        TextView areaNameMarkerText = view.findViewById(R.id.area_name_marker_text);
        areaNameMarkerText.setText(BusinessUtils.insertLineBreak(area.getAreaName()));
        markerOpts.icon(BitmapDescriptorFactory.fromView(view));
    }

    private void removeStaleAreas(ArrayList<String> sources, LinkedHashMap<String, MarkerOptions> cache) {
        // 移除已不存在的区域
        ArrayList<String> toRemoves = new ArrayList<>(cache.keySet());
        toRemoves.removeAll(sources);
        for (String toRemove : toRemoves) {
            cache.remove(toRemove);
        }
    }

    /** 站点 Marker 添加到列表, 全部就绪后批量添加。*/
    public void addStationMarkerToBatch(final StationsAndArea.BodyBean.StationListBean station) {
        // Callers clear stationOptions before the first call. The batch is committed when the
        // option count reaches stationsById's size. Because Glide callbacks arrive in any order,
        // whichever arrives last triggers the commit.
        final Bundle bundle = buildStationBundle(station);
        final String iconUrl = station.getStationIcon();
        final LatLng position = new LatLng(station.getLatitude(), station.getLongitude());

        // 如果没有自定义图标, 就直接使用默认图标
        if (TextUtils.isEmpty(iconUrl)) {
            MarkerOptions options = buildStationMarkerOptions(bundle, null, position);
            stationOptions.add(options);
            // Example: three stations, one without an icon. It adds the first option now, the two
            // icon callbacks bring the count to 2 and 3, and the third adds all markers.
            if (stationOptions.size() == stationsById.size()) {
                List<Overlay> stationOverlays = getBaiduMap().addOverlays(stationOptions);
                overlays.addAll(stationOverlays);
                homeView.stopRefreshAnim(false);
                homeView.hideLoading();
                onStationsLoaded();
                LogUtils.debug("zminsetStationMarkers......地图上无站点....", "...无自定义图标....添加完成所有......" + stationOverlays.size());
            }
        } else {
            Glide.with(context).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // A failed load still adds an option with the default icon, so the count can
                    // reach the total and the batch is committed.
                    super.onLoadFailed(e, errorDrawable);
                    MarkerOptions options = buildStationMarkerOptions(bundle, null, position);
                    stationOptions.add(options);
                    if (stationOptions.size() == stationsById.size()) {
                        List<Overlay> stationOverlays = getBaiduMap().addOverlays(stationOptions);
                        overlays.addAll(stationOverlays);
                        homeView.stopRefreshAnim(false);
                        homeView.hideLoading();
                        onStationsLoaded();
                        LogUtils.debug("zminsetStationMarkers......地图上无站点....", "...有自定义图标错误....添加完成所有......" + stationOverlays.size());
                    }
                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                    MarkerOptions options = buildStationMarkerOptions(bundle, bitmap, position);
                    stationOptions.add(options);
                    if (stationOptions.size() == stationsById.size()) {
                        List<Overlay> stationOverlays = getBaiduMap().addOverlays(stationOptions);
                        overlays.addAll(stationOverlays);
                        homeView.stopRefreshAnim(false);
                        homeView.hideLoading();
                        onStationsLoaded();
                        LogUtils.debug("zminsetStationMarkers......地图上无站点....", "...有自定义图标....添加完成所有......" + stationOverlays.size());
                    }
                }
            });
        }
    }

    private LinkedHashMap<String, MarkerOptions> getOrCreateAreaOptions(
        HashMap<String, LinkedHashMap<String, MarkerOptions>> cache, String cityCode) {
        // Returns the map held in the cache itself, so later changes by the caller persist for the
        // next visit to that city.
        LinkedHashMap<String, MarkerOptions> areaOptions = cache.get(cityCode);
        if (areaOptions == null) {
            cache.put(cityCode, new LinkedHashMap<String, MarkerOptions>());
            areaOptions = cache.get(cityCode);
        }
        return areaOptions;
    }

    /** 当定位成功时候调用.*/
    public void onLocationChanged(BDLocation location) {
        LogUtils.debug("zminLocation..........", "....setLocationSuccess.....");
        // A fix without a city is ignored entirely.
        if (location == null || location.getCity() == null) {
            return;
        }
        this.location = location;
        city = location.getCity();

        // 保存定位信息到 sp 中
        this.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        SharedPreferencesUtils.getInstance().putString("my_latitude", String.valueOf(currentLatLng.latitude));
        SharedPreferencesUtils.getInstance().putString("my_longitude", String.valueOf(currentLatLng.longitude));
        SharedPreferencesUtils.getInstance().putString("current_address", location.getAddrStr());
        SharedPreferencesUtils.getInstance().putString("city_name", location.getCity());
        if (location.getPoiList() != null && location.getPoiList().size() != 0) {
            SharedPreferencesUtils.getInstance().putString("city_poi_name", location.getPoiList().get(0).getName());
        }

        // The first fix after init, and only that one, names the city, centres the map, records
        // the location and requests the operation and city data.
        if (!firstLocationDone && homeView != null) {
            // 获取城市信息.
            homeView.setCityName(city);
            homeView.moveMapTo(this.currentLatLng, DEFAULT_ZOOM);
            recreateCoordinatesMarker(this.currentLatLng);
            AnalyticsUtils.getInstance().recordLocation(this.currentLatLng);

            presenter.requestOperation();
            LogUtils.debug("zminLocation..........", "....setLocationSuccess...第一次定位成功..");
            presenter.requestCityData(location.getCity());
            firstLocationDone = true;
        }
        // 更新我的位置 Marker
        updateCoordinatesMarker(this.currentLatLng);
    }

    public void setData(List<CityListBean> cities, List<AreaListBean> areas,
        List<StationsAndArea.BodyBean.StationListBean> stations) {
        // The lists are kept by reference. New data clears the station cache, so the next station
        // redraw goes through the update or batch path.
        this.areas = areas;
        this.cities = cities;
        this.stationList = stations;
        stationCacheValid = false; // 数据有变化, 缓存失效。

        // 载入新的数据
        oldStationsById.clear();
        oldStationsById.putAll(stationsById);
        stationsById.clear();
        // Duplicate ids keep the later station, so stationsById can be smaller than stationList.
        for (StationsAndArea.BodyBean.StationListBean station : stations) {
            stationsById.put(station.getStationId(), station);
        }
    }

    public void setCities(List<CityListBean> cities) {
        this.cities = cities;
    }

    public void setStationDetails(StationDetailsBean stationDetails) {
        this.stationDetails = stationDetails;
    }

    public void setSelectedStationId(int stationId) {
        selectedStationId = stationId;
    }

    public void setTargetMarker(Marker marker) {
        this.targetMarker = marker;
    }

    /** 查找 3 公里以内的最近站点, 显示信息窗口。*/
    public void showNearestStation(LatLng latLng) {
        // First keeps the stations within a 3000 m circle, then picks the closest by distance.
        // Example: stations at 800 m and 2500 m select the 800 m one, and one at 3200 m is never
        // considered.
        List<LatLng> latLngs = new ArrayList<>();
        for (StationsAndArea.BodyBean.StationListBean station : stationList) {
            LatLng position = new LatLng(station.getLatitude(), station.getLongitude());
            boolean result = SpatialRelationUtil.isCircleContainsPoint(latLng, 3000, position);
            if (result) {
                latLngs.add(position);
            }
        }

        // 查找附近的最近站点.
        double distance = 0;
        LatLng nearest = null;
        for (LatLng position : latLngs) {
            double newDistance = DistanceUtil.getDistance(position, latLng);
            // A null nearest serves as "none found yet".
            if (nearest == null || newDistance < distance) {
                distance = newDistance;
                nearest = position;
            }
        }

        // The point is kept for showStationMarkers. With no station in range, no new window opens.
        selectedLatLng = latLng;
        showSearchInfoWindow(nearest);
    }
    public void removeSearchMarker() {
        // The selection and its window are cleared along with the search marker.
        if (searchMarker != null) {
            clearSelectedLatLng();
            searchMarker.remove();
            searchMarker = null;
        }
    }

    public String getCityCode(String likeName) {
        LogUtils.debug("", "                        当前加载数据的城市                 " + likeName);
        // Returns the code of the first city matching by like-name, or "" when none matches.
        if (cities.size() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                CityListBean city = cities.get(i);
                if (ViewUtils.isEitherContains(city.getLikeName(), likeName)) {
                    return city.getCityCode();
                }
            }
        }
        return "";
    }

    /** 站点批量添加完毕。*/
    private void onStationsLoaded() {

    }

    /**
     * The home screen's map status for a zoom level: 1 stations (zoom 15 and above), 2 areas,
     * 3 cities (zoom 10 and below).
     */
    public int getMapStatusForZoom(float zoom) {
        if (zoom >= 15) {
            return 1;
        } else if (zoom <= 10) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Example: zoom 15 gives stations, 10 gives cities, and 12.5 gives areas.
     */
    public int zoomToMode(float zoom) {
        if (zoom >= 15) {
            return MARKER_TYPE_STATION;
        } else if (zoom <= 10) {
            return MARKER_TYPE_CITY;
        } else {
            return MARKER_TYPE_AREA;
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // The route search is destroyed, and the context, view, map and template references are
        // dropped so the long-lived instance stops holding them. The station, area and city data
        // and the overlay lists remain, and init must run again before further use.
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
            routePlanSearch = null;
        }
        routeOverlay = null;
        viewBuilder = null;
        cityMarkerView = null;
        areaMarkerView = null;
        stationMarkerView = null;
        stationBigMarkerView = null;
        myLocationView = null;
        searchMarkerView = null;
        carMarkerView = null;
        homeView = null;
        presenter = null;
        mapView = null;
        context = null;
    }

    /**
     * 设置搜索 Marker 的位置, 没有则创建。
     */
    public void updateSearchMarker(LatLng latLng) {
        // The search marker is kept out of overlays, so tier clears leave it. removeSearchMarker
        // removes it together with the open window.
        if (searchMarker == null) {
            MarkerOptions options = createMarkerOptions(null, MARKER_TYPE_SEARCH, SEARCH_TARGET_TITLE, latLng, null);
            searchMarker = (Marker) mapView.getMap().addOverlay(options);
        } else {
            searchMarker.setPosition(latLng);
        }
    }

    /** 清除已选位置后, 查找 3 公里以内的最近站点, 显示信息窗口。*/
    public void showNearestStationAndClear(LatLng latLng) {
        // Does the same search as showNearestStation, but clears the old selection and window
        // first. A point with no station in range then leaves no window open.
        List<LatLng> latLngs = new ArrayList<>();
        for (StationsAndArea.BodyBean.StationListBean station : stationList) {
            LatLng position = new LatLng(station.getLatitude(), station.getLongitude());
            boolean result = SpatialRelationUtil.isCircleContainsPoint(latLng, 3000, position);
            if (result) {
                latLngs.add(position);
            }
        }

        // 查找附近的最近站点
        double distance = 0;
        LatLng nearest = null;
        for (LatLng position : latLngs) {
            double newDistance = DistanceUtil.getDistance(position, latLng);
            if (nearest == null || newDistance < distance) {
                distance = newDistance;
                nearest = position;
            }
        }

        clearSelectedLatLng();
        selectedLatLng = latLng;

        showSearchInfoWindow(nearest);
    }
}
