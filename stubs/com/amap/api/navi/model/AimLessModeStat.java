// Stand-in for the AMap navigation SDK (not served): cruise statistics; the stand-in reports none.
package com.amap.api.navi.model;

public class AimLessModeStat {
}
