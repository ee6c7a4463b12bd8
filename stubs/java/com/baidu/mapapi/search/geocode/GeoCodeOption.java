// Stand-in for the Baidu search SDK's GeoCodeOption (not served; online service): an address query.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption address(String address) { return this; }
    public GeoCodeOption city(String city) { return this; }
}
