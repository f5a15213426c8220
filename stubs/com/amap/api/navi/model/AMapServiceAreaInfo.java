// Stand-in for the AMap navigation SDK (not served): service area data; the stand-in reports none.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
