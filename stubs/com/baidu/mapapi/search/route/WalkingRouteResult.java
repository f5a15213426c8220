// Stand-in for the Baidu Map SDK (host map SDK, not served): the answer to a walking route request.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class WalkingRouteResult extends SearchResult {

    private List<WalkingRouteLine> routeLines;

    void setRouteLines(List<WalkingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
