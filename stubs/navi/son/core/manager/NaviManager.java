// Stand-in for the navi.son.core navigation host library (not served): a driving navigation
// manager that keeps its listeners, settings and the route asked for and gives no real guidance.
// On the main looper it reports init success when a navigation listener is added, a straight
// route through the given points (see AMapNaviPath) for calculateDriveRoute and reCalculateRoute
// (followed by onRouteRefreshed), and the start of navigation for startNavi. It has no
// recommendation or POI service, so recommendations and searches report nothing.
package navi.son.core.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.routepoisearch.RoutePOISearch;

import navi.son.core.overlay.poi.PoiOverlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NaviManager {
    private static final double DRIVE_SPEED = 10;
    private static NaviManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<AMapNaviListener> naviListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<NaviEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PoiEventListener> poiListeners = new CopyOnWriteArrayList<>();
    private final PoiOverlay poiOverlay = new PoiOverlay();
    private final AMapNaviView naviView;
    private List<NaviLatLng> routePoints;
    private AMapNaviPath naviPath;
    private boolean recommending;
    private int broadcastMode;
    private boolean useInnerVoice;
    private int emulatorSpeed;
    private boolean multipleRoute;
    private BitmapDescriptor[] carImages;
    private BitmapDescriptor stationIcon, stationPoiIcon, chargePoiIcon, parkPoiIcon;
    private String userId, carId, orderId, branchId;
    private View poiShowView, waypointAddConfirmView;

    private NaviManager(AMapNaviView naviView) {
        this.naviView = naviView;
    }

    public static synchronized NaviManager getInstance(Context context, AMapNaviView naviView) {
        if (instance == null) {
            instance = new NaviManager(naviView);
        }
        return instance;
    }

    public void addNaviListener(final AMapNaviListener listener) {
        naviListeners.add(listener);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (naviListeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeNaviListener(AMapNaviListener listener) {
        naviListeners.remove(listener);
    }

    public void addNaviEventListener(NaviEventListener listener) {
        eventListeners.add(listener);
    }

    public void removeNaviEventListener(NaviEventListener listener) {
        eventListeners.remove(listener);
    }

    public void addPoiEventListener(PoiEventListener listener) {
        poiListeners.add(listener);
    }

    public void removePoiEventListener(PoiEventListener listener) {
        poiListeners.remove(listener);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        if (from == null || to == null || from.isEmpty() || to.isEmpty()
                || from.contains(null) || to.contains(null)) {
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        routePoints = points;
        planRoute(false);
        return true;
    }

    public boolean reCalculateRoute(int strategy) {
        if (routePoints == null) {
            return false;
        }
        planRoute(true);
        return true;
    }

    private void planRoute(final boolean refresh) {
        naviPath = new AMapNaviPath(routePoints, DRIVE_SPEED);
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : naviListeners) {
                    l.onCalculateRouteSuccess(new AMapCalcRouteResult(0, refresh ? 1 : 0));
                }
                if (refresh) {
                    for (NaviEventListener l : eventListeners) {
                        l.onRouteRefreshed();
                    }
                }
            }
        });
    }

    /** Packs the route preferences into one strategy number, one bit each. */
    public int getStrategy(boolean avoidCongestion, boolean avoidHighSpeed, boolean avoidCost,
                           boolean highSpeed, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighSpeed ? 2 : 0) | (avoidCost ? 4 : 0)
                | (highSpeed ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        return Collections.emptyList();
    }

    public PoiOverlay getPoiOverlay() {
        return poiOverlay;
    }

    public void startNavi(final int naviType) {
        if (naviPath == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : naviListeners) {
                    l.onStartNavi(naviType);
                }
            }
        });
    }

    public void stopNavi() {
        main.removeCallbacksAndMessages(null);
    }

    public void exitNavi() {
        stopNavi();
        recommending = false;
    }

    public void destroy() {
        exitNavi();
        naviListeners.clear();
        eventListeners.clear();
        poiListeners.clear();
        naviPath = null;
        routePoints = null;
        synchronized (NaviManager.class) {
            instance = null;
        }
    }

    public void startRecommend() {
        recommending = poiOverlay.recommendEnabled;
    }

    public void stopRecommend() {
        recommending = false;
    }

    public void searchRoutePoi(RoutePOISearch.RoutePOISearchType type, int range) {
    }

    public void searchPoiByCategory(int category, int radius) {
    }

    public void setBroadcastMode(int mode) {
        broadcastMode = mode;
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public void setMultipleRoute(boolean multiple) {
        multipleRoute = multiple;
    }

    public void setCarImages(BitmapDescriptor car, BitmapDescriptor focusCar, BitmapDescriptor uniteCar,
                             BitmapDescriptor focusUniteCar) {
        carImages = new BitmapDescriptor[]{car, focusCar, uniteCar, focusUniteCar};
    }

    public void setStationIcon(BitmapDescriptor icon) {
        stationIcon = icon;
    }

    public void setStationPoiIcon(BitmapDescriptor icon) {
        stationPoiIcon = icon;
    }

    public void setChargePoiIcon(BitmapDescriptor icon) {
        chargePoiIcon = icon;
    }

    public void setParkPoiIcon(BitmapDescriptor icon) {
        parkPoiIcon = icon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setPoiShowView(View view) {
        poiShowView = view;
    }

    public void setWaypointAddConfirmView(View view) {
        waypointAddConfirmView = view;
    }
}
