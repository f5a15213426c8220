// Stand-in for the Baidu Map SDK (host map SDK, not served): the answer to a route request of a kind
// the app never makes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
