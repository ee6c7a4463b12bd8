/*
 * Shows a three-leg driving route on a Baidu map: current position to pickup, pickup to start, and
 * start to end. `initView` reads the addresses and coordinates from the launching intent and
 * starts one BaiduRoutePlanUtils per leg, each tagged with an event name. `initCallback` must run
 * first: it subscribes to those names through mRxManager and appends each leg's points to its own
 * list. Once all three lists hold points, `mapScribing` draws one polyline, four markers and a
 * zoom based on `lenth`. The "see" buttons open a dialog that hands a leg's endpoint to an
 * external map app.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.mapapi.overlayutil.DrivingRouteOverlay;
import com.draravia.tma.goods.utils.BaiduRoutePlanUtils;
import com.draravia.tma.goods.widget.ZoomControlsView;
import com.draravia.tma.goods.widget.dialog.AllMapDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 百度路线规划
 */
public class BaiduRoutePlanActivity extends BaseActivity {
    MapView mMapView = null;
    BaiduMap mBaidumap = null;
    ImageView mIvDingwei;
    ImageView mIvQuanping;
    TextView mTvPlaceQudan;
    TextView mTvPlaceQudanSee;
    TextView mTvPlaceStart;
    TextView mTvPlaceStartSee;
    TextView mTvPlaceEnd;
    TextView mTvPlaceEndSee;
    LinearLayout mLlPositionCard;
    ProgressBar mBaiduMapProgressBar;
    RelativeLayout mBaiduMapHintLayout;
    private ZoomControlsView mZcvZomm;
    /**
     * Sum of Distance() from startLoc to endLoc and the parsed estimateKm; mapScribing uses it
     * only to choose the zoom level.
     */
    double lenth = 0;
    /**
     * Full-screen flag toggled by showBigMap; false means the position card is visible.
     */
    private boolean isQuanPing = false;
    /**
     * Reassigned for each of the three legs, so after initView it holds only the third planner.
     */
    private BaiduRoutePlanUtils mMapRoutePlanUtils;
    private String startLocStr;
    private String getOrderStr;
    private String destinationStr;
    LatLng startLoc1, endLoc1;
    LatLng startLoc2, endLoc2;
    LatLng startLoc, endLoc;
    String estimateKm;
    /**
     * Points for leg one, current position to pickup; mapScribing later appends the other two legs
     * to this same list.
     */
    List<LatLng> linePoints1;
    List<LatLng> linePoints2;
    List<LatLng> linePoints3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_route_plan;
    }

    /**
     * Each "see" button passes the end point of the leg that arrives at that place: endLoc for
     * pickup, endLoc1 for start, endLoc2 for end.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dingwei:
                dingwei();
                break;
            case R.id.iv_quanping:
                showBigMap();
                break;
            case R.id.tv_place_qudan_see:
                openMapDialog(endLoc.latitude, endLoc.longitude, getOrderStr);
                break;
            case R.id.tv_place_start_see:
                openMapDialog(endLoc1.latitude, endLoc1.longitude, startLocStr);
                break;
            case R.id.tv_place_end_see:
                openMapDialog(endLoc2.latitude, endLoc2.longitude, destinationStr);
                break;
        }
    }

    /**
     * The three dialog callbacks capture the same lat, lon and place, so whichever app the user
     * picks gets the same destination.
     */
    private void openMapDialog(final double lat, final double lon, final String place) {
        AllMapDialog.Builder mBuilder = new AllMapDialog.Builder(mContext);
        mBuilder.setJ_or_d(0)
                .setmStatus("")
                .setListener(new AllMapDialog.MyItemClickListener() {
                    @Override
                    public void gaoDeClick() {
                        goToGaodeMap(lat, lon, place);
                    }

                    @Override
                    public void baiDuClick() {
                        goToBaiduMap(lat, lon, place);
                    }

                    @Override
                    public void tengXunClick() {
                        goToTencentMap(lat, lon, place);
                    }
                }).setYunFei("");
        mBuilder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AllMapDialog mMapDailog = mBuilder.create();
        mMapDailog.show();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Subscribing before any planner's init() is called ensures a result delivered during init
        // still reaches its list.
        initCallback();
        setTitle("线路规划");
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaidumap = mMapView.getMap();
        // Hides the map's built-in zoom buttons; the custom ZoomControlsView bound below drives
        // zooming instead.
        mMapView.showZoomControls(false);
        mZcvZomm = (ZoomControlsView) findViewById(R.id.zcv_zoom);
        mZcvZomm.setMapView(mMapView);
        linePoints1 = new ArrayList<>();
        linePoints2 = new ArrayList<>();
        linePoints3 = new ArrayList<>();
        startLocStr = getIntent().getStringExtra("startLocStr");
        getOrderStr = getIntent().getStringExtra("getOrderStr");
        destinationStr = getIntent().getStringExtra("destinationStr");
        // getStringExtra returns null for a missing extra, and string concatenation then shows the
        // literal text "null".
        mTvPlaceQudan.setText("取：" + getOrderStr);
        mTvPlaceStart.setText("起：" + startLocStr);
        mTvPlaceEnd.setText("终：" + destinationStr);
        estimateKm = getIntent().getStringExtra("estimateKm");
        //当前位置——取
        startLoc = getIntent().getParcelableExtra("startLoc");
        endLoc = getIntent().getParcelableExtra("endLoc");
        // Each tag string must exactly match a name registered in initCallback, or that leg's
        // points never arrive and the route is never drawn.
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc, endLoc, "MY_ROUTE_PLAN_START");
        mMapRoutePlanUtils.init();
        //取——起
        startLoc1 = getIntent().getParcelableExtra("startLoc1");
        endLoc1 = getIntent().getParcelableExtra("endLoc1");
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc1, endLoc1, "MY_ROUTE_PLAN_TAKE");
        mMapRoutePlanUtils.init();
        //起——终
        startLoc2 = getIntent().getParcelableExtra("startLoc2");
        endLoc2 = getIntent().getParcelableExtra("endLoc2");
        mMapRoutePlanUtils = new BaiduRoutePlanUtils(startLoc2, endLoc2, "MY_ROUTE_PLAN_COLLECT");
        mMapRoutePlanUtils.init();
        //当前位置到取单点的距离加上预估里程
        double lenth1 = mMapRoutePlanUtils.Distance(startLoc.latitude, startLoc.longitude, endLoc.latitude, endLoc.longitude);
        // Double.parseDouble throws NullPointerException when estimateKm is absent and
        // NumberFormatException when it is not numeric, ending initView before lenth is set.
        double estimateLenth = Double.parseDouble(estimateKm);
        lenth = lenth1 + estimateLenth;
    }

    private void initCallback() {
        //注册路线规划结果回调
        mRxManager.on("MY_ROUTE_PLAN_START", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> points) {
                linePoints1.addAll(points);
                //如果点全部绘制完成，关闭弹窗，地图上路径描点
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        mRxManager.on("MY_ROUTE_PLAN_TAKE", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> points) {
                linePoints2.addAll(points);
                //如果点全部绘制完成，关闭弹窗，地图上路径描点
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
        mRxManager.on("MY_ROUTE_PLAN_COLLECT", new Action1<List<LatLng>>() {
            @Override
            public void call(List<LatLng> points) {
                linePoints3.addAll(points);
                //如果点全部绘制完成，关闭弹窗，地图上路径描点
                if (linePoints1.size() > 0 && linePoints2.size() > 0 && linePoints3.size() > 0) {
                    mapScribing();
                }
            }
        });
    }

    /**
     * 地图描点
     */
    public void mapScribing() {
        // The four marker positions are read before the lists are merged, because appending to
        // linePoints1 changes its last element, which is the pickup point.
        LatLng nowPoint = linePoints1.get(0);
        LatLng getPoint = linePoints1.get(linePoints1.size() - 1);
        LatLng loadingPoint = linePoints2.get(linePoints2.size() - 1);
        LatLng despatchPoint = linePoints3.get(linePoints3.size() - 1);
        // Concatenating in leg order makes one continuous polyline: current position, pickup,
        // start, end.
        linePoints1.addAll(linePoints2);
        linePoints1.addAll(linePoints3);
        PolylineOptions polylineOptions = new PolylineOptions().width(5).color(Color.BLUE).points(linePoints1);
        Polyline mPolyline = (Polyline) mBaidumap.addOverlay(polylineOptions);
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.map_now);
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.map_qu);
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory.fromResource(R.drawable.map_zhuang);
        BitmapDescriptor bitmap4 = BitmapDescriptorFactory.fromResource(R.drawable.map_shou);
        MarkerOptions option1 = new MarkerOptions().position(nowPoint).icon(bitmap1);
        MarkerOptions option2 = new MarkerOptions().position(getPoint).icon(bitmap2);
        MarkerOptions option3 = new MarkerOptions().position(loadingPoint).icon(bitmap3);
        MarkerOptions option4 = new MarkerOptions().position(despatchPoint).icon(bitmap4);
        mBaidumap.addOverlay(option1);
        mBaidumap.addOverlay(option2);
        mBaidumap.addOverlay(option3);
        mBaidumap.addOverlay(option4);
        // Hides the waiting hint once the route and markers are on the map.
        mBaiduMapHintLayout.setVisibility(View.GONE);
        // The camera centres on the middle element of the merged list; for example, 9 points give
        // index 4.
        int zoomLenth = linePoints1.size();
        int middle = 8;
        // Shorter routes get a closer zoom: 450 gives 8, 50 gives 11 and 1200 gives 6. Values of
        // exactly 100, 300, 600 or 1000 match no strict range, so they fall to the final else and
        // get 9.
        if (lenth < 100) {
            middle = 11;
        } else if (lenth > 100 && lenth < 300) {
            middle = 9;
        } else if (lenth > 300 && lenth < 600) {
            middle = 8;
        } else if (lenth > 600 && lenth < 1000) {
            middle = 7;
        } else if (lenth > 1000) {
            middle = 6;
        } else {
            middle = 9;
        }
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(linePoints1.get(zoomLenth / 2))
                .zoom(middle)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaidumap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 定位
     */
    private void dingwei() {
        // Centres on the first route point, which is the current location. If clicked before any
        // route points have arrived, it does nothing.
        if (linePoints1.isEmpty()) {
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        //设置缩放中心点；缩放比例；
        builder.target(linePoints1.get(0)).zoom(15.0f);
        //给地图设置状态
        mBaidumap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
    }

    /**
     * 全屏
     */
    private void showBigMap() {
        // Each call flips the state: it hides or shows the position card and swaps the button icon
        // between the expand and shrink drawables.
        if (isQuanPing) {
            mLlPositionCard.setVisibility(View.VISIBLE);
            mIvQuanping.setImageResource(R.drawable.transport_quanping);
            isQuanPing = false;
        } else {
            mLlPositionCard.setVisibility(View.GONE);
            mIvQuanping.setImageResource(R.drawable.transport_suoxiao);
            isQuanPing = true;
        }
    }

    /**
     * 启动高德App进行导航
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void goToGaodeMap(double lat, double lon, String keywords) {
        // Amap navigation URI with dev=0 and style=2. The place name is URI-encoded.
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("amap")
                .append("&lat=")
                .append(lat)
                .append("&lon=")
                .append(lon)
                .append("&keywords=" + Uri.encode(keywords))
                .append("&dev=")
                .append(0)
                .append("&style=")
                .append(2);

        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Because the intent is restricted to the Amap package, it cannot be resolved
        // when that app is not installed.
        intent.setPackage("com.autonavi.minimap");
        CommentUtil.startMapApp(this, intent);
    }

    /**
     * 启动百度地图App进行导航
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void goToBaiduMap(double lat, double lon, String keywords) {
        // The intent has only a data URI and no explicit action; it asks for driving directions to
        // the coordinates, with the encoded place name, and gives this app's package name as src.
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lon + "|name:" + Uri.encode(keywords)
                + "&mode=driving&src=" + getPackageName()));
        CommentUtil.startMapApp(this, intent);
    }

    /**
     * 启动腾讯地图App进行导航
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private void goToTencentMap(double lat, double lon, String keywords) {
        // Tencent's routeplan URI takes the destination as tocoord in lat,lon order plus the
        // encoded name in "to".
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=")
                .append(lat).append(",")
                .append(lon)
                .append("&to=" + Uri.encode(keywords))
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        CommentUtil.startMapApp(this, intent);
    }

    /**
     * Route overlay that replaces the start and end marker icons with the icon_st and icon_en
     * drawables.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }
}
