// Stand-in for the Baidu search SDK's RouteNode (not served; online service): a place on a route; never produced here.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    public LatLng getLocation() { return null; }
}
