// Stand-in for the AMap navigation SDK (not served): a navigation view that keeps its options,
// map and show mode (1 follow the car, 2 overview) but draws nothing. Mode changes are reported
// to the view listener as the real view does.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;

public class AMapNaviView extends FrameLayout {
    private final AMap map = new AMap();
    private AMapNaviViewOptions options = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int showMode = 1;
    private int naviMode;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        listener = null;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public AMapNaviViewOptions getViewOptions() {
        return options;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        this.options = options;
    }

    public AMap getMap() {
        return map;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public void zoomIn() {
    }

    public void zoomOut() {
    }

    public boolean isRouteOverviewNow() {
        return showMode == 2;
    }

    public void displayOverview() {
        setShowMode(2);
    }

    public void recoverLockMode() {
        setShowMode(1);
    }

    private void setShowMode(int mode) {
        showMode = mode;
        if (listener != null) {
            listener.onNaviViewShowMode(mode);
        }
    }
}
