// Stand-in for the Baidu Map SDK (host map SDK, not served): a planned route.
package com.baidu.mapapi.search.core;

public abstract class RouteLine {

    private int distance;
    private int duration;

    protected RouteLine() {
    }

    protected RouteLine(int distance, int duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }
}
