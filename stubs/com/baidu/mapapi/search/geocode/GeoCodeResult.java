// Stand-in for the Baidu Map SDK (host map SDK, not served): the point found for an address (the app
// never asks for one).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
