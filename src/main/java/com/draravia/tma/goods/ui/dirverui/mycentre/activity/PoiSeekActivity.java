/*
 * Gets one position through JiaYouZhanListFragment1.locate, then runs a single Baidu nearby POI
 * search within 10 km of it, using the flag extra as the keyword. The hits are listed with
 * PoiAdapter, measured from that position. The empty view doubles as a status line: it says the
 * search is running until results arrive, and it reports when nothing is found. The search object
 * is kept in mSearch so that onDestroy can release it.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.PoiAdapter;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.JiaYouZhanListFragment1;

import rx.functions.Action1;

/**
 * Roadside places of one kind (extra "flag": 物流园区, 餐馆, 汽车修理, 服务区, 银行, 超市, 停车场) that the map search
 * finds near the driver.
 */
public class PoiSeekActivity extends BaseActivity {

    private PoiSearch mSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poi_seek;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The flag serves as the screen title, the status text, and the search keyword.
        final String flag = getIntent().getStringExtra("flag");
        setTitle(flag);
        final ListView lv = (ListView) findViewById(R.id.lv_poi);
        lv.setEmptyView(findViewById(R.id.tv_empty));
        ((TextView) findViewById(R.id.tv_empty)).setText("正在查找附近的" + flag + "…");
        JiaYouZhanListFragment1.locate(mContext, new Action1<LatLng>() {
            @Override
            public void call(final LatLng here) {
                PoiSearch search = PoiSearch.newInstance();
                mSearch = search;
                search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult result) {
                        // A null POI list is the no-result case; only then is the status text
                        // changed, and the empty view stays visible because no adapter is set.
                        if (result.getAllPoi() == null) ((TextView) findViewById(R.id.tv_empty)).setText("附近没有找到" + flag);
                        else lv.setAdapter(new PoiAdapter(mContext, result.getAllPoi(), here));
                    }
                });
                // The radius is in metres, so 10000 means a 10 km circle around the position;
                // results arrive in the listener registered above.
                search.searchNearby(new PoiNearbySearchOption().keyword(flag).location(here).radius(10000));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // mSearch stays null if the activity closes before locate calls back, hence the check.
        if (mSearch != null) mSearch.destroy();
        super.onDestroy();
    }
}
