// Stand-in for the AMap navigation SDK (not served): traffic status of a stretch; the stand-in reports none.
package com.amap.api.navi.model;

public class AMapTrafficStatus {
}
