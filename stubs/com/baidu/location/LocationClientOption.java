// Stand-in for the Baidu Location SDK (host location SDK, not served): request settings; the stand-in client keeps
// them and reports one fix per start/request/restart whatever they say.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean openGps;
    boolean locationNotify;
    boolean needLocationDescribe;
    boolean needPoiList;
    boolean ignoreKillProcess = true;
    boolean ignoreCacheException;
    boolean enableSimulateGps;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setScanSpan(int ms) {
        scanSpan = ms;
    }

    public void setIsNeedAddress(boolean b) {
        needAddress = b;
    }

    public void setOpenGps(boolean b) {
        openGps = b;
    }

    public void setLocationNotify(boolean b) {
        locationNotify = b;
    }

    public void setIsNeedLocationDescribe(boolean b) {
        needLocationDescribe = b;
    }

    public void setIsNeedLocationPoiList(boolean b) {
        needPoiList = b;
    }

    public void setIgnoreKillProcess(boolean b) {
        ignoreKillProcess = b;
    }

    public void SetIgnoreCacheException(boolean b) {
        ignoreCacheException = b;
    }

    public void setEnableSimulateGps(boolean b) {
        enableSimulateGps = b;
    }
}
