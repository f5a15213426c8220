// Stand-in for the Baidu Map SDK (host map SDK, not served): route planning needs the map service, which
// is not here: every request is answered, on the main looper, with the straight line from start to end
// (walking 1.2 m/s, driving 8 m/s), or with no route (RESULT_NOT_FOUND) when an end is missing.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (option.from != null && option.to != null && option.from.location != null && option.to.location != null) {
            int meters = (int) DistanceUtil.getDistance(option.from.location, option.to.location);
            result.setRouteLines(Collections.singletonList(new DrivingRouteLine(meters, (int) (meters / 8.0),
                    Arrays.asList(option.from.location, option.to.location))));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        if (option.from != null && option.to != null && option.from.location != null && option.to.location != null) {
            int meters = (int) DistanceUtil.getDistance(option.from.location, option.to.location);
            result.setRouteLines(Collections.singletonList(new WalkingRouteLine(meters, (int) (meters / 1.2),
                    Arrays.asList(option.from.location, option.to.location))));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        handler.post(() -> {
            if (listener != null) listener.onGetWalkingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
