// Stand-in for the Baidu Map SDK (host map SDK, not served): a driving route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.List;

public class DrivingRouteLine extends RouteLine {

    private List<DrivingStep> steps;

    public DrivingRouteLine() {
    }

    /** A route of one step along the given points. */
    DrivingRouteLine(int distance, int duration, List<LatLng> points) {
        super(distance, duration);
        DrivingStep step = new DrivingStep();
        step.wayPoints = points;
        steps = new java.util.ArrayList<>();
        steps.add(step);
    }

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
