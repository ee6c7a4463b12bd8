// Stand-in for the Baidu search SDK's GeoCodeResult (not served; online service): the geocode answer; the stand-in
// gives an empty one (error RESULT_NOT_FOUND, no location).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    public LatLng getLocation() { return null; }
}
