// Stand-in for the Baidu Map SDK (host map SDK, not served): an answer to a POI request the app
// never makes.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
