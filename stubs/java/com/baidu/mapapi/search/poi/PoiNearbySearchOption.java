// Stand-in for the Baidu search SDK's PoiNearbySearchOption (not served; online service): keyword, centre and radius.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    public PoiNearbySearchOption keyword(String keyword) { return this; }
    public PoiNearbySearchOption location(LatLng location) { return this; }
    public PoiNearbySearchOption radius(int metres) { return this; }
}
