// Stand-in for the AMap navigation SDK (not served): old-style guidance info; the stand-in reports none.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
