/*
 * Shows one dispatch order on a Baidu map. On each resume it fetches the order detail by
 * deliveryId, fills the three place labels, and plans either three or two driving legs through the
 * current position and the order's GetOrderAddress, departure and destination points. The points
 * for each leg come back through an RxManager event named for that leg. Once every leg of the
 * chosen plan has points, the legs are joined into one blue polyline, markers are placed at the
 * joints and the camera centres on the middle point. Buttons toggle a full-map mode and pass a
 * chosen place to an external Baidu, Amap or Tencent map app.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.responsebean.JDispatchListDetailResponse;
import com.draravia.tma.goods.bean.requestbean.DispatchListDetailRequest;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.utils.BaiduRoutePlanUtils;
import com.draravia.tma.goods.widget.dialog.AllMapDialog;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 经纪人派单地图页面
 */

public class JDispatchMapActivity extends BaseActivity implements GalleryRecyclerView.OnItemClickListener {

    /**
     * The generated ViewBinder sets these view fields, so they must not be private.
     */
    ImageView ivBack;
    ImageView ivMore;
    ImageView iv_quanping;
    ImageView ivDingwei;
    TextView tvPlaceQudan;
    TextView tvPlaceQudanSee;
    TextView tvPlaceStart;
    TextView tvPlaceStartSee;
    TextView tvPlaceEnd;
    TextView tvPlaceEndSee;
    LinearLayout llPositionCard;
    /**
     * mBaidumap is taken from mMapView in initView; both are null until then.
     */
    MapView mMapView = null;
    BaiduMap mBaidumap = null;
    /**
     * These fields hold the route legs startLoc→endLoc, startLoc1→endLoc1 and startLoc2→endLoc2.
     * The third pair is only set and used by the three-leg plan.
     */
    LatLng startLoc;
    LatLng endLoc;
    LatLng startLoc1;
    LatLng endLoc1;
    LatLng startLoc2;
    LatLng endLoc2;
    /**
     * Selects the zoom band in mapScribing and mapScribing3; its starting value 0 falls in the
     * lowest band, which gives zoom 11.
     */
    double lenth = 0;//两点之间的距离
    private BaiduRoutePlanUtils mMapRoutePlanUtils;
    private LatLng currentLatLng = null;//当前点
    private String currentAddress = null;//当前点

    int deliveryId;
    String estimateKm;
    private JDispatchListDetailResponse.DataBean mBean;
    private String mStatus;
    /**
     * Each list holds the points of one leg as they arrive by event; linePoints1 also becomes the
     * joined route once drawing runs.
     */
    List<LatLng> linePoints1;
    List<LatLng> linePoints2;
    List<LatLng> linePoints3;
    /**
     * True while the position card is hidden and the map fills the screen.
     */
    private boolean isQuanPing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_j_dispatch_map;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The event handlers are registered before anything else, so they are in place before
        // query starts any route planning.
        initCallback();
        mMapView = findViewById(R.id.map_view);
        mBaidumap = mMapView.getMap();
        // A missing extra gives 0, which is then sent as the delivery id.
        deliveryId = getIntent().getIntExtra("deliveryId", 0);
        linePoints1 = new ArrayList<>();
        linePoints2 = new ArrayList<>();
        linePoints3 = new ArrayList<>();
        estimateKm = getIntent().getStringExtra("estimateKm");
        // The cached location is read only here, so later changes of position are not picked up
        // when the screen resumes.
        getNowLocation();
    }

    /**
     * 获取当前定位信息
     */
    private void getNowLocation() {
        BDLocation location = LocationService.getLastLocation();
        // With no cached fix, currentLatLng stays null and initMapData falls back to the two-leg
        // plan.
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onItemClick(View parent, int position) {

    }

    private void initCallback() {
        // Each three-leg handler appends its points and draws only when all three lists are
        // non-empty, so the legs may arrive in any order. The two-leg handlers below apply the
        // same rule to two lists.
        mRxManager.on("J_ROUTE_PLAN_1", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> list) {
                linePoints1.addAll(list);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        mRxManager.on("J_ROUTE_PLAN_2", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> list) {
                linePoints2.addAll(list);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        mRxManager.on("J_ROUTE_PLAN_3", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> list) {
                linePoints3.addAll(list);
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        mRxManager.on("J_ROUTE_PLAN2_1", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> list) {
                linePoints1.addAll(list);
                if (linePoints1.size() > 0 && linePoints2.size() > 0) {
                    mapScribing3();
                }
            }
        });
        mRxManager.on("J_ROUTE_PLAN2_2", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> list) {
                linePoints2.addAll(list);
                if (linePoints1.size() > 0 && linePoints2.size() > 0) {
                    mapScribing3();
                }
            }
        });
    }

    /**
     * 经纪人根据id查询装车卸车图片信息
     */
    private void query() {
        // The request runs on an IO thread and results arrive on the main thread, so _onNext may
        // touch views and the map. _onError does nothing, so a failed request leaves the earlier
        // drawing in place.
        AgentApi.getDefault()
                .dispatchDetail(CommentUtil.getJson(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.<JDispatchListDetailResponse>io_main())
                .subscribe(new RxSubscriber<JDispatchListDetailResponse>(mContext) {
                    @Override
                    protected void _onError(String message) {
                    }

                    @Override
                    protected void _onNext(JDispatchListDetailResponse response) {
                        // Only the first data entry is used; an empty list is ignored.
                        if (response.getData().isEmpty()) {
                            return;
                        }
                        JDispatchListDetailResponse.DataBean bean = response.getData().get(0);
                        initData(bean);
                    }
                });
    }

    /**
     * 数据处理
     *
     * @param bean
     */
    private void initData(JDispatchListDetailResponse.DataBean bean) {
        // mBean is kept so the "see" buttons can open an external map for its places.
        this.mBean = bean;
        initMapData(bean);

    }

    public void mapScribing() {
        /*将三条轨迹拼起来**/
        LatLng a00 = linePoints1.get(0);
        LatLng a1 = linePoints1.get(linePoints1.size() - 1);
        LatLng b2 = linePoints2.get(linePoints2.size() - 1);
        LatLng c3 = linePoints3.get(linePoints3.size() - 1);
        linePoints1.addAll(linePoints2);
        linePoints1.addAll(linePoints3);
        OverlayOptions ooPolyline = new PolylineOptions().width(5).color(Color.BLUE).points(linePoints1);
        //绘制轨迹
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(ooPolyline);
        BitmapDescriptor bd_now = BitmapDescriptorFactory
                .fromResource(R.drawable.map_now);
        BitmapDescriptor bd_qu = BitmapDescriptorFactory
                .fromResource(R.drawable.map_qu);
        BitmapDescriptor bd_zhuang = BitmapDescriptorFactory
                .fromResource(R.drawable.map_zhuang);
        BitmapDescriptor bd_shou = BitmapDescriptorFactory
                .fromResource(R.drawable.map_shou);
        Log.e("mapdbg1111", a00.latitude + "----" + a00.longitude + "\n" + a1.latitude + "----" + a1.longitude + "\n" + b2.latitude + "----" + b2.longitude + "\n" + c3.latitude + "----" + c3.longitude);
        Log.e("mapdbgsize", linePoints1.size() + "------" + linePoints2.size() + "------" + linePoints3.size() + "------");
        // The status decides which joint gets the map_now icon: a00 for "10", a1 for "20" and b2
        // for "30". Any other status adds no markers, only the line.
        if ("10".equals(mStatus)) {
            //已接单
            OverlayOptions oo = new MarkerOptions().position(a00).icon(bd_now);
            OverlayOptions oo1 = new MarkerOptions().position(a1).icon(bd_qu);
            OverlayOptions oo2 = new MarkerOptions().position(b2).icon(bd_zhuang);
            OverlayOptions oo3 = new MarkerOptions().position(c3).icon(bd_shou);
            mBaidumap.addOverlay(oo);
            mBaidumap.addOverlay(oo1);
            mBaidumap.addOverlay(oo2);
            mBaidumap.addOverlay(oo3);
        } else if ("20".equals(mStatus)) {
            OverlayOptions oo = new MarkerOptions().position(a00).icon(bd_qu);
            OverlayOptions oo1 = new MarkerOptions().position(a1).icon(bd_now);
            OverlayOptions oo2 = new MarkerOptions().position(b2).icon(bd_zhuang);
            OverlayOptions oo3 = new MarkerOptions().position(c3).icon(bd_shou);
            mBaidumap.addOverlay(oo);
            mBaidumap.addOverlay(oo1);
            mBaidumap.addOverlay(oo2);
            mBaidumap.addOverlay(oo3);
        } else if ("30".equals(mStatus)) {
            OverlayOptions oo = new MarkerOptions().position(a00).icon(bd_qu);
            OverlayOptions oo1 = new MarkerOptions().position(a1).icon(bd_zhuang);
            OverlayOptions oo2 = new MarkerOptions().position(b2).icon(bd_now);
            OverlayOptions oo3 = new MarkerOptions().position(c3).icon(bd_shou);
            mBaidumap.addOverlay(oo);
            mBaidumap.addOverlay(oo1);
            mBaidumap.addOverlay(oo2);
            mBaidumap.addOverlay(oo3);
        }
        // The zoom comes from the lenth band: 250 gives 9 and 700 gives 7. A value of exactly 100,
        // 300, 600 or 1000 matches no branch and keeps the default 9.
        int a = 9;
        int size = linePoints1.size();
        if (lenth < 100) {//0---100米
            a = 11;
        } else if (100 < lenth && lenth < 300) {//100---300米
            a = 9;
        } else if (300 < lenth && lenth < 600) {//300----600米
            a = 8;
        } else if (600 < lenth && lenth < 1000) {//600---1000米
            a = 7;
        } else if (lenth > 1000) {//lenth>1000
            a = 6;
        }
        // The map centres on the middle element of the joined list, for example index 60 of 120
        // points. This is the middle by point count, not by distance.
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(linePoints1.get(size / 2)).zoom(a).build());
        mBaidumap.setMapStatus(msUpdate);
    }

    public void mapScribing3() {
        /*将两条轨迹拼起来**/
        LatLng a00 = linePoints1.get(0);
        LatLng a1 = linePoints1.get(linePoints1.size() - 1);
        LatLng b2 = linePoints2.get(linePoints2.size() - 1);
        linePoints1.addAll(linePoints2);
        OverlayOptions ooPolyline = new PolylineOptions().width(5).color(Color.BLUE).points(linePoints1);
        //绘制轨迹
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(ooPolyline);
        BitmapDescriptor bd_now = BitmapDescriptorFactory
                .fromResource(R.drawable.map_now);
        BitmapDescriptor bd_qu = BitmapDescriptorFactory
                .fromResource(R.drawable.map_qu);
        BitmapDescriptor bd_zhuang = BitmapDescriptorFactory
                .fromResource(R.drawable.map_zhuang);
        BitmapDescriptor bd_shou = BitmapDescriptorFactory
                .fromResource(R.drawable.map_shou);
        // The two-leg plan puts map_qu, map_zhuang and map_shou at start, joint and end whatever
        // the status.
        OverlayOptions oo = new MarkerOptions().position(a00).icon(bd_qu);
        OverlayOptions oo1 = new MarkerOptions().position(a1).icon(bd_zhuang);
        OverlayOptions oo2 = new MarkerOptions().position(b2).icon(bd_shou);
        mBaidumap.addOverlay(oo);
        mBaidumap.addOverlay(oo1);
        mBaidumap.addOverlay(oo2);

        int a = 9;
        int size = linePoints1.size();
        if (lenth < 100) {//0---100米
            a = 11;
        } else if (100 < lenth && lenth < 300) {//100---300米
            a = 9;
        } else if (300 < lenth && lenth < 600) {//300----600米
            a = 8;
        } else if (600 < lenth && lenth < 1000) {//600---1000米
            a = 7;
        } else if (lenth > 1000) {//lenth>1000
            a = 6;
        }
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(linePoints1.get(size / 2)).zoom(a).build());
        mBaidumap.setMapStatus(msUpdate);
    }

    /**
     * onPause, onResume and onDestroy each forward to the MapView so that it follows the
     * activity's lifecycle.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // Querying on every resume redraws from fresh data; initMapData clears the old lists and
        // overlays first.
        query();
    }

    private void initMapData(JDispatchListDetailResponse.DataBean data) {
        // mStatus must be set before the route events arrive, because mapScribing reads it to
        // choose the markers.
        mStatus = data.getStatus();
        linePoints1.clear();
        linePoints2.clear();
        linePoints3.clear();
        // Clearing the lists and all overlays first keeps points and markers from an earlier
        // resume out of the new drawing.
        mBaidumap.clear();
        //顶部文字
        tvPlaceQudan.setText("取：" + data.getGetOrderPlate());
        tvPlaceStart.setText("起：" + data.getStartPlate());
        tvPlaceEnd.setText("终：" + data.getEndPlate());
        //地图规划
        LatLng piont1 = new LatLng(data.getDepartureLat(), data.getDepartureLng());
        LatLng piont2 = new LatLng(data.getDestinationLat(), data.getDestinationLng());
        LatLng piont3 = new LatLng(data.getGetOrderAddressLat(), data.getGetOrderAddressLng());
        // Without a position the current location cannot be a joint, so every status uses the
        // two-leg plan GetOrderAddress→departure→destination.
        if (currentLatLng == null) {//如果拿不到当前位置
            startLoc = piont3;//取车
            endLoc = piont1;
            startLoc1 = piont1;//装车
            endLoc1 = piont2;
            piont3Route();
        } else {
            // For "10", "20" and "30" the current position becomes one joint, and it moves further
            // along the route as the status rises. For "10" the route is
            // current→GetOrderAddress→departure→destination. For "20" it is
            // GetOrderAddress→current→departure→destination. For "30" it is
            // GetOrderAddress→departure→current→destination.
            if ("10".equals(mStatus)) {
                //已接单--去取车--装车--送货
                startLoc = currentLatLng;//当前位置定位
                endLoc = piont3;//取车
                startLoc1 = piont3;
                endLoc1 = piont1;
                startLoc2 = piont1;//装车
                endLoc2 = piont2;
                piont4Route();
            } else if ("20".equals(mStatus)) {
                //取车中--装车--送货
                startLoc = piont3;
                endLoc = currentLatLng;//当前位置定位
                startLoc1 = currentLatLng;
                endLoc1 = piont1;
                startLoc2 = piont1;//装车
                endLoc2 = piont2;
                piont4Route();
            } else if ("30".equals(mStatus)) {
                //正在装车
                startLoc = piont3;
                endLoc = piont1;
                startLoc1 = piont1;
                endLoc1 = currentLatLng;
                startLoc2 = currentLatLng;//装车
                endLoc2 = piont2;
                piont4Route();
            } else {
                startLoc = piont3;//取车
                endLoc = piont1;
                startLoc1 = piont1;//装车
                endLoc1 = piont2;
                piont3Route();
            }
        }
    }

    /**
     * Starts three planners whose tags match the J_ROUTE_PLAN_1 to _3 handlers; mMapRoutePlanUtils
     * keeps only the last one.
     */
    private void piont4Route() {
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "J_ROUTE_PLAN_1");
        mMapRoutePlanUtils.init();
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "J_ROUTE_PLAN_2");
        mMapRoutePlanUtils.init();
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc2, endLoc2, "J_ROUTE_PLAN_3");
        mMapRoutePlanUtils.init();
        Log.e("mapdbg", startLoc + "\n" + endLoc + "\n" + startLoc1 + "\n" + endLoc1 + "\n" + startLoc2 + "\n" + endLoc2 + "\n");
    }

    /**
     * Starts two planners whose tags match the J_ROUTE_PLAN2_1 and _2 handlers.
     */
    private void piont3Route() {
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "J_ROUTE_PLAN2_1");
        mMapRoutePlanUtils.init();
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "J_ROUTE_PLAN2_2");
        mMapRoutePlanUtils.init();
        Log.e("mapdbg", startLoc + "\n" + endLoc + "\n" + startLoc1 + "\n" + endLoc1 + "\n");
    }

    /**
     * All bound clicks arrive here and are told apart by id. iv_more, iv_dingwei and
     * ll_position_card have no case, fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_quanping:
                //隐藏卡片显示地图
                showBigMap();
                break;
            case R.id.tv_place_qudan_see:
                // The "see" buttons need mBean from a finished query; before that a tap is
                // ignored.
                if (mBean != null) openMapDialog(mBean.getGetOrderAddressLat(), mBean.getGetOrderAddressLng(), mBean.getGetOrderPlate());
                break;
            case R.id.tv_place_start_see:
                if (mBean != null) openMapDialog(mBean.getDepartureLat(), mBean.getDepartureLng(), mBean.getStartPlate());
                break;
            case R.id.tv_place_end_see:
                if (mBean != null) openMapDialog(mBean.getDestinationLat(), mBean.getDestinationLng(), mBean.getEndPlate());
                break;
            default:
                break;
        }
    }

    /**
     * Toggles between hiding the position card, which gives the map the full screen, and showing
     * it again, swapping the button icon to match.
     */
    private void showBigMap() {
        if (isQuanPing) {
            llPositionCard.setVisibility(View.VISIBLE);
            iv_quanping.setImageResource(R.drawable.transport_quanping);
            isQuanPing = false;
        } else {
            llPositionCard.setVisibility(View.GONE);
            iv_quanping.setImageResource(R.drawable.transport_suoxiao);
            isQuanPing = true;
        }
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The listener captures lat, lon and title, so the chosen app receives the place that was
     * tapped.
     */
    private void openMapDialog(double lat, double lon, String title) {
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0)
                .setmStatus("")//标识位
                .setListener(new AllMapDialog.MyItemClickListener() {
                    @Override
                    public void gaoDeClick() {
                        goToGaodeMap(lat, lon, title);
                    }

                    @Override
                    public void baiDuClick() {
                        goToBaiduMap(lat, lon, title);
                    }

                    @Override
                    public void tengXunClick() {
                        goToTencentMap(lat, lon, title);
                    }
                })
                .setYunFei("");
        // The negative button only dismisses the dialog.
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 百度
     */
    private void goToBaiduMap(double lat, double lon, String title) {
        Intent intent = new Intent();
        // The place name is URL-encoded so that characters such as & or spaces cannot break the
        // query. src carries this app's package name.
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(title) + "&mode=driving&" +
                "src=" + this.getPackageName()));
        CommentUtil.startMapApp(this, intent);
    }

    /**
     * 高德
     */
    private void goToGaodeMap(double lat, double lon, String title) {
        //调用高德地图路线规划API
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&keywords=" + Uri.encode(title))
                .append("&dev=").append(0)
                .append("&style=").append(2);
        // The intent is bound to the Amap app's package, so only that app can receive it.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        CommentUtil.startMapApp(this, intent);
    }

    /**
     * 腾讯
     */
    private void goToTencentMap(double lat, double lon, String title) {
        //调用腾讯地图路线规划API
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive");
        // Tencent takes the destination as a single tocoord value in the form "lat,lon".
        stringBuffer.append("&tocoord=").append(lat)
                .append(",").append(lon)
                .append("&to=" + Uri.encode(title))
                .append("&referer=YOUR_TENCENT_MAP_KEY");  //第三方调用唯一标识
        CommentUtil.startMapApp(this, new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString())));
    }
}
