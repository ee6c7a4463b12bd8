// Stand-in for the Baidu search SDK's DrivingRouteResult (not served; online service): the route search answer,
// found (NO_ERROR) with the route lines the stand-in search computed; no suggestions.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> routeLines;

    DrivingRouteResult(List<DrivingRouteLine> routeLines) {
        this.routeLines = routeLines;
        error = ERRORNO.NO_ERROR;
    }

    public List<DrivingRouteLine> getRouteLines() { return routeLines; }
    public Object getSuggestAddrInfo() { return null; }
}
