// Stand-in for the AMap navigation SDK (not served): car projection data; the stand-in reports none.
package com.amap.api.navi.model;

public class AmapCarLocation {
}
