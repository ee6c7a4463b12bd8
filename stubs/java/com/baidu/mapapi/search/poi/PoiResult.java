// Stand-in for the Baidu search SDK's PoiResult (not served; online service): the search answer; the stand-in gives an
// empty one (error RESULT_NOT_FOUND, no places).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    public List<PoiInfo> getAllPoi() { return null; }
}
