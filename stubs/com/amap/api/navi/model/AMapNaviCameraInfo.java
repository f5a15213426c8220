// Stand-in for the AMap navigation SDK (not served): a road camera; the stand-in reports none.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
    private int cameraType;
    private int cameraSpeed;
    private int cameraDistance;

    public int getCameraType() {
        return cameraType;
    }

    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public int getCameraDistance() {
        return cameraDistance;
    }
}
