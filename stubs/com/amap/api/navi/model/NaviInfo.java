// Stand-in for the AMap navigation SDK (not served): live guidance; the stand-in sends none.
package com.amap.api.navi.model;

/**
 * Nothing sets these fields here, so getters give zero or empty names; the SDK fills them during
 * guidance.
 */
public class NaviInfo {
    public int currentSpeed;
    private int pathRetainDistance;
    private int pathRetainTime;
    private int curStepRetainDistance;
    private int curStep;
    private int curLink;
    private int iconType;
    private int direction;
    private String nextRoadName = "";
    private String currentRoadName = "";

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getCurStep() {
        return curStep;
    }

    public int getCurLink() {
        return curLink;
    }

    public int getIconType() {
        return iconType;
    }

    public int getDirection() {
        return direction;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }
}
