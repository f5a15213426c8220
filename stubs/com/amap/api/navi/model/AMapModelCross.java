// Stand-in for the AMap navigation SDK (not served): 3D crossing data; the stand-in reports none.
package com.amap.api.navi.model;

public class AMapModelCross {
}
