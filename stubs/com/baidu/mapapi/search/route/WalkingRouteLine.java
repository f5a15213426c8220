// Stand-in for the Baidu Map SDK (host map SDK, not served): a walking route and its steps.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

import java.util.List;

public class WalkingRouteLine extends RouteLine {

    private List<WalkingStep> steps;

    public WalkingRouteLine() {
    }

    /** A route of one step along the given points. */
    WalkingRouteLine(int distance, int duration, List<LatLng> points) {
        super(distance, duration);
        WalkingStep step = new WalkingStep();
        step.wayPoints = points;
        steps = new java.util.ArrayList<>();
        steps.add(step);
    }

    public List<WalkingStep> getAllStep() {
        return steps;
    }

    public static class WalkingStep {
        private List<LatLng> wayPoints;

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
