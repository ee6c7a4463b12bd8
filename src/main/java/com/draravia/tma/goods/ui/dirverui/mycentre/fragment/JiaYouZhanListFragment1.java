/*
 * Asks locate for one position and sends it to OilApi.getJiayouList as "longitude,latitude". On
 * success it appends the returned stations to mList, binds them to JiaYouList1Adapter, and places
 * one marker per station on map_view. mList is shared by the adapter and the row click handler, so
 * a tapped position indexes the same list the rows are drawn from. The static locate method is
 * also called by PoiSeekActivity and JiaYouZhanListFragment2.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseFragment;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.OilApi;
import com.draravia.tma.goods.bean.requestbean.GetJiaYouListRequest;
import com.draravia.tma.goods.bean.responsebean.GetJiayouListResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.JiaYouList1Adapter;
import com.draravia.tma.goods.widget.dialog.OilMapDialog1;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 合作加油站: the oil platform's stations nearest to the driver, as a list and as markers on the map panel
 * (rel_map, shown by the activity's map/list toggle). Tapping a row opens the station's sheet.
 */
public class JiaYouZhanListFragment1 extends BaseFragment {
    /**
     * This class only appends to the list and never clears it.
     */
    private final List<GetJiayouListResponse.DataBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_jiayou_list1;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        final ListView lv = (ListView) rootView.findViewById(R.id.lv_jiayou);
        lv.setEmptyView(rootView.findViewById(R.id.ll_empty));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // position indexes mList directly, which matches the rows because the adapter is
                // built over this same list.
                new OilMapDialog1.Builder(mContext, mList.get(position)).create().show();
            }
        });
        locate(mContext, new Action1<LatLng>() {
            @Override
            public void call(final LatLng here) {
                // Longitude comes first in the coordinate string, the reverse of LatLng's order;
                // the other two request arguments are an empty string and "1".
                OilApi.getDefault().getJiayouList(CommentUtil.getRequestBody(new GetJiaYouListRequest(here.longitude + "," + here.latitude, "", "1")))
                        .compose(RxSchedulers.<GetJiayouListResponse>io_main())
                        .subscribe(new RxSubscriber<GetJiayouListResponse>(mContext, false) {
                            @Override
                            protected void _onNext(GetJiayouListResponse response) {
                                mList.addAll(response.getData());
                                lv.setAdapter(new JiaYouList1Adapter(mContext, mList, here));
                                BaiduMap map = ((MapView) rootView.findViewById(R.id.map_view)).getMap();
                                for (GetJiayouListResponse.DataBean station : mList) {
                                    // Station coordinates arrive as "longitude,latitude", so
                                    // "116.40,39.90" gives LatLng(39.90, 116.40). A string without
                                    // a comma or with non-numeric parts throws at this step.
                                    String[] at = station.getLongitudeLatitude().split(",");
                                    map.addOverlay(new MarkerOptions().position(new LatLng(Double.parseDouble(at[1]), Double.parseDouble(at[0])))
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.current_order_loc_icon)));
                                }
                            }

                            @Override
                            protected void _onError(String message) {
                            }
                        });
            }
        });
    }

    /**
     * Reports the device's position once: the fix LocationService holds, else the next one a LocationClient gets.
     */
    public static void locate(Context context, final Action1<LatLng> then) {
        // A cached fix is used first: no LocationClient is created, and then runs at once on the
        // caller's thread.
        BDLocation last = LocationService.getLastLocation();
        if (last != null) {
            then.call(new LatLng(last.getLatitude(), last.getLongitude()));
            return;
        }
        // The application context keeps the client from referencing the calling activity.
        final LocationClient client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only a delivery that arrives while the client is still started reaches then; any
                // later callback is dropped.
                if (!client.isStarted()) return;
                // The client is stopped before calling then, so the isStarted guard rejects every
                // further fix, and then runs at most once per client.
                client.stop();
                then.call(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        });
        // The listener is registered before start, so it is in place when fixes begin.
        client.start();
    }
}
