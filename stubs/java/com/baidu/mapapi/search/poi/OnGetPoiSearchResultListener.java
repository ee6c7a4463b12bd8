// Stand-in for the Baidu search SDK's OnGetPoiSearchResultListener (not served; online service): the search callback the
// code implements.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
