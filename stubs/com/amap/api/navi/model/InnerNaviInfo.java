// Stand-in for the AMap navigation SDK (not served): inner guidance data; the stand-in reports none.
package com.amap.api.navi.model;

public class InnerNaviInfo {
}
