// Stand-in for the AMap navigation SDK (not served): congestion data; the stand-in reports none.
package com.autonavi.ae.guide.model;

public class NaviCongestionInfo {
}
