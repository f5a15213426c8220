// Stand-in for the AMap navigation SDK (not served): route notices; the stand-in reports none.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
