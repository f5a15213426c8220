// Stand-in for the AMap navigation SDK (not served): old traffic facility data; the stand-in reports none.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
