// Stand-in for the AMap navigation SDK (not served): backup path data; the stand-in reports none.
package com.amap.api.navi.model;

public class NaviPath {
}
