/*
 * Takes one position from JiaYouZhanListFragment1.locate and runs a Baidu nearby POI search for
 * the keyword 加油站 within 10 km of it. The hits are shown twice: as JiaYouList2Adapter rows
 * measured from that position, and as markers on map_view. mSearch holds the single live search,
 * so a new callback replaces it and onDestroyView releases it.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.view.LayoutInflater;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.commonlib.base.BaseFragment;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.JiaYouList2Adapter;

import rx.functions.Action1;

/**
 * 附近加油站: all gas stations the map search finds near the driver, as a list and as markers on the map panel
 * (rel_map1).
 */
public class JiaYouZhanListFragment2 extends BaseFragment {

    private PoiSearch mSearch;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_jiayou_list2;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        final ListView lv = (ListView) rootView.findViewById(R.id.lv_jiayou);
        lv.setEmptyView(rootView.findViewById(R.id.ll_empty));
        JiaYouZhanListFragment1.locate(mContext, new Action1<LatLng>() {
            @Override
            public void call(final LatLng here) {
                // An earlier search is freed before being replaced, so at most one PoiSearch is
                // held.
                if (mSearch != null) mSearch.destroy();
                PoiSearch search = mSearch = PoiSearch.newInstance();
                search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult result) {
                        // A null POI list means no hits: the list keeps showing ll_empty and no
                        // markers are added.
                        if (result.getAllPoi() == null) return;
                        lv.setAdapter(new JiaYouList2Adapter(mContext, result.getAllPoi(), here));
                        BaiduMap map = ((MapView) rootView.findViewById(R.id.map_view)).getMap();
                        // Markers are added without clearing the map, so any earlier overlays
                        // remain.
                        for (PoiInfo poi : result.getAllPoi())
                            map.addOverlay(new MarkerOptions().position(poi.location).icon(BitmapDescriptorFactory.fromResource(R.drawable.current_order_loc_icon)));
                    }
                });
                // The radius is in metres, so 10000 is a 10 km circle around the located point.
                search.searchNearby(new PoiNearbySearchOption().keyword("加油站").location(here).radius(10000));
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mSearch != null) {
            mSearch.destroy();
            // Setting mSearch to null means a later locate callback or a second onDestroyView
            // skips destroying it again.
            mSearch = null;
        }
        super.onDestroyView();
    }
}
