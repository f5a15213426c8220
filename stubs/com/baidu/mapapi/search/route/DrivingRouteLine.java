// Stand-in for the Baidu Map SDK (host map SDK, not served): a driving route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.List;

public class DrivingRouteLine extends RouteLine {

    private List<DrivingStep> steps;

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public static class DrivingStep {
        private List<LatLng> wayPoints;

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
