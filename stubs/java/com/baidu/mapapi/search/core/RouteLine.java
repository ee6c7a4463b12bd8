// Stand-in for the Baidu search SDK's RouteLine (not served; online service): a route's steps and its end; the
// search stand-ins never produce one.
package com.baidu.mapapi.search.core;

import java.util.List;

public class RouteLine<T> {
    public List<T> getAllStep() { return null; }
    public RouteNode getTerminal() { return null; }
}
