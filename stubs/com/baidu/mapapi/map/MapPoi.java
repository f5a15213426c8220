// Stand-in for the Baidu Map SDK (host map SDK, not served): a point of interest on the base map (no
// base map is drawn, so none is ever tapped).
package com.baidu.mapapi.map;

public final class MapPoi {
}
