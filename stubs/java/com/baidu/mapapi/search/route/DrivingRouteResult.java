// Stand-in for the Baidu search SDK's DrivingRouteResult (not served; online service): the route search answer; the
// stand-in search gives an empty one (error RESULT_NOT_FOUND, no routes, no suggestions).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    public List<DrivingRouteLine> getRouteLines() { return Collections.emptyList(); }
    public Object getSuggestAddrInfo() { return null; }
}
