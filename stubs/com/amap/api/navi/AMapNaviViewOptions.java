// Stand-in for the AMap navigation SDK (not served): navigation view options, kept only.
package com.amap.api.navi;

import android.graphics.Rect;

/**
 * Setters only store their values here and nothing reads them, unlike the SDK, whose navigation
 * view applies these options to what it shows.
 */
public class AMapNaviViewOptions {
    private boolean layoutVisible = true;
    private boolean trafficBarEnabled = true;
    private boolean autoDisplayOverview;
    private boolean afterRouteAutoGray;
    private boolean autoNaviViewNightMode;
    private String customMapStylePath;
    private boolean modeCrossDisplayShow = true;
    private boolean autoLockCar;
    private Rect crossLandscape;
    private Rect crossPortrait;
    private boolean trafficLine = true;
    private boolean autoDrawRoute = true;

    public void setLayoutVisible(boolean visible) {
        layoutVisible = visible;
    }

    public void setTrafficBarEnabled(boolean enabled) {
        trafficBarEnabled = enabled;
    }

    public void setAutoDisplayOverview(boolean auto) {
        autoDisplayOverview = auto;
    }

    public void setAfterRouteAutoGray(boolean gray) {
        afterRouteAutoGray = gray;
    }

    public void setAutoNaviViewNightMode(boolean night) {
        autoNaviViewNightMode = night;
    }

    public void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    public void setModeCrossDisplayShow(boolean show) {
        modeCrossDisplayShow = show;
    }

    public void setAutoLockCar(boolean lock) {
        autoLockCar = lock;
    }

    public void setCrossLocation(Rect landscape, Rect portrait) {
        crossLandscape = landscape;
        crossPortrait = portrait;
    }

    public void setTrafficLine(boolean show) {
        trafficLine = show;
    }

    public void setAutoDrawRoute(boolean draw) {
        autoDrawRoute = draw;
    }
}
