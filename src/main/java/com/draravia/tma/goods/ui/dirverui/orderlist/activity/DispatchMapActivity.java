/*
 * Shows the driver's current dispatch as a route on an embedded Baidu map and can hand the chosen
 * stop to an external navigation app. Each onResume needs a driver position: with one already
 * known it queries the dispatch list for the deliveryId extra. Otherwise dingwei uses
 * LocationService's cached fix, or starts a LocationClient whose listener supplies the first fix
 * and then queries. The first dispatch returned goes to initMapData, which picks the route and the
 * daohang_* target from the order status. The navigate icon opens a dialog that launches Gaode,
 * Baidu or Tencent maps with that target.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.base.BaseActivity;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.DispatchListDetailRequest;
import com.draravia.tma.goods.bean.responsebean.DispatchListResponse;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.widget.dialog.AllMapDialog;
import com.ryan.rv_gallery.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DispatchMapActivity extends BaseActivity implements GalleryRecyclerView.OnItemClickListener {


    ImageView ivBack;
    ImageView ivMore;
    RelativeLayout mBaiduMapFragmentContainer;
    TextView tvPlaceQudan;
    LinearLayout llPositionCard;

    private List<DispatchListResponse.DataBean> mList;
    /**
     * Read from the "deliveryId" intent extra, with 0 when the extra is missing, and sent with
     * every dispatch query.
     */
    private int deliveryId;
    /**
     * Stays null until a fix is known. onResume uses it to choose between querying and locating,
     * and initMapData uses it to choose between a route from the driver and the fixed
     * pickup-to-destination route.
     */
    private LatLng currentLatLng = null;
    private String currentAddress = null;
    private int fromRow = 0, toRow = 10;
    /**
     * Replaced by LocationService.getLastLocation() in dingwei. The location listener treats a
     * null here as "no cached fix", which is the only case in which its first fix sets
     * currentLatLng and queries.
     */
    private BDLocation location = new BDLocation();
    /**
     * The navigation target, set only in initMapData's status branches when currentLatLng is
     * known. Until then the dialog's buttons pass 0.0, 0.0 and a null place.
     */
    private String daohang_place;
    private double daohang_lat;
    private double daohang_lon;
    private DispatchListResponse.DataBean mBean;
    private BaiduMapLayout bdMContent;
    /**
     * Created at most once by startLocation and stopped in onDestroy.
     */
    private LocationClient mLocClient;

    /**
     * isFirstLoc keeps the listener from querying more than once, and isFirstunfold keeps it from
     * re-centring the map more than once, even though fixes keep arriving every second.
     */
    private boolean isFirstLoc = true, isFirstunfold = true,isQuanPing = false;

    private int mTranId;

    private boolean isToYunShuZhong = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_map;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        this.mList = new ArrayList<>();
        // getIntExtra returns 0 when the extra is missing, so the query is then sent with id 0.
        deliveryId = getIntent().getIntExtra("deliveryId",0);
        // Runs before any onResume, so currentLatLng is still null when initBaiduMap passes it as
        // both route ends.
        initBaiduMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a position exists, each return to the screen only refreshes the dispatch; locating
        // again happens only while no position has been obtained.
        if (currentLatLng != null) {
            query();
        } else {
            dingwei();
        }
    }

    private void query(){

        // Errors are passed to an empty _onError, so a failed request leaves the map and the
        // target fields as they were.
        Api.getDefault().dispatchList(CommentUtil.getJson(new DispatchListDetailRequest(deliveryId)))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse dispatchListResponse) {
                        // An empty list also leaves the map unchanged. Of a longer list only the
                        // first item is shown.
                        if (dispatchListResponse.getData().isEmpty()) {
                            return;
                        }
                        DispatchListResponse.DataBean bean = dispatchListResponse.getData().get(0);
                        initData(bean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initData(DispatchListResponse.DataBean bean){
        mBean = bean;
        initMapData(bean);
    }

    private void initBaiduMap() {
        // The layout is built with no endpoints, names or driver; the route is filled in later by
        // initMapData's routePlan calls.
        bdMContent = new BaiduMapLayout(this, null, null,
                null, null, null, null, 0);
        mBaiduMapFragmentContainer.addView(bdMContent.createView(mBaiduMapFragmentContainer));
        bdMContent.routePlan(currentLatLng, currentLatLng, "", "", 0, false);
        // Hides the map's zoom buttons and the layout's linearLayout1 panel, leaving the map
        // itself.
        bdMContent.mMapView.showZoomControls(false);
        bdMContent.linearLayout1.setVisibility(View.GONE);

    }


    private void getNowLocation(){
        location = LocationService.getLastLocation();
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * With a cached fix, the position is set and the query runs at once. Otherwise the listener
     * started here later sets the position and queries.
     */
    private void dingwei() {
        location = LocationService.getLastLocation();
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            query();
        } else {
            startLocation();
        }
        // With no cached fix currentLatLng is still null here; in that case the listener centres
        // the map when its first fix arrives.
        LatLng latLng = currentLatLng;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(15.0f);
        bdMContent.mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void toZhiDingPosition(double latitude,double longitude){
        LatLng latLng = new LatLng(latitude,longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(15.0f);
        bdMContent.mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }




    /**
     * Status decides the route and the target. Without a driver position, it draws pickup to
     * destination and sets no target or label. With one: "10" routes to the pickup address, "20"
     * to the departure point and "30" to the destination, each from the driver. Any other non-null
     * status draws pickup to destination and targets the destination. A null status changes no
     * route. Example: status "20" with the driver known gives route driver → departure, and the
     * navigate button then opens the departure coordinates.
     */
    private void initMapData(DispatchListResponse.DataBean mBean) {
        LatLng startpoint = new LatLng(mBean.getDepartureLat(), mBean.getDepartureLng());
        LatLng endpoint = new LatLng(mBean.getDestinationLat(), mBean.getDestinationLng());
        LatLng point = new LatLng(mBean.getGetOrderAddressLat(),mBean.getGetOrderAddressLng());

        if(currentLatLng == null){
            if(bdMContent!=null) {
                bdMContent.routePlan(point, endpoint, mBean.getGetOrderPlate(), mBean.getEndPlate(), 0, false);
            }
        }else {
            if(mBean.getStatus()!=null) {
                String status = mBean.getStatus();
                if ("10".equals(status)) {
                    if(bdMContent != null) {
                        bdMContent.routePlan(currentLatLng, point, currentAddress, mBean.getGetOrderPlate(), 0, false);
                        daohang_lat = mBean.getGetOrderAddressLat();
                        daohang_lon = mBean.getGetOrderAddressLng();
                        daohang_place = mBean.getGetOrderPlate();
                        tvPlaceQudan.setText( mBean.getGetOrderPlate() + "");
                    }

                } else if ("20".equals(status)) {
                    if(bdMContent != null) {
                        bdMContent.routePlan(currentLatLng, startpoint, currentAddress, mBean.getStartPlate(), 0, false);
                        daohang_lat = mBean.getDepartureLat();
                        daohang_lon = mBean.getDepartureLng();
                        daohang_place = mBean.getStartPlate();
                        tvPlaceQudan.setText(mBean.getStartPlate() + "");
                    }
                } else if("30".equals(status)){
                    if(bdMContent!=null) {
                        bdMContent.routePlan(currentLatLng, endpoint, currentAddress, mBean.getEndPlate(), 0, false);
                        daohang_lat = mBean.getDestinationLat();
                        daohang_lon = mBean.getDestinationLng();
                        daohang_place = mBean.getEndPlate();
                        tvPlaceQudan.setText(mBean.getEndPlate() + "");
                    }
                }else {
                    if(bdMContent!=null) {
                        bdMContent.routePlan(point, endpoint, mBean.getGetOrderPlate(), mBean.getEndPlate(), 0, false);
                        daohang_lat = mBean.getDestinationLat();
                        daohang_lon = mBean.getDestinationLng();
                        daohang_place = mBean.getEndPlate();
                        tvPlaceQudan.setText(mBean.getEndPlate() + "");
                    }
                }
            }
        }

        // Re-centres at zoom 10, wider than the 15 used when centring on the driver alone. It does
        // so even when no branch above ran.
        LatLng latLng = currentLatLng;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(10.0f);
        bdMContent.mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    /**
     * The null check stops repeated onResume calls made while no position exists from creating and
     * registering a second client.
     */
    private void startLocation(){
        if (mLocClient != null) {
            return;
        }
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);// 打开gps
        // bd09ll asks for Baidu's own latitude/longitude coordinates, the system the map and the
        // dispatch coordinates are drawn in.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms scan span makes the client report every second, so the listener keeps running
        // until onDestroy stops the client.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }




    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Only the back and navigate ids have a case; clicks from the other bound views fall through
     * and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_daohang:
                openMapDialog();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so that no further fixes reach the listener, which uses
        // the map view.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Every fix updates the "my location" marker. Only the first fix, and only when dingwei found
     * no cached location, sets currentLatLng and starts the dispatch query.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Skips fixes that arrive after the map view is gone, or null fixes.
            if (location == null || bdMContent.mMapView == null) {
                return;
            }
            String.valueOf(location.getAddrStr());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//定位accuracy
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            bdMContent.mBaidumap.setMyLocationData(locData);

            // The parameter is also named location, so the field has to be reached through
            // DispatchMapActivity.this.
            if (DispatchMapActivity.this.location == null) {
                if (isFirstLoc) {
                    isFirstLoc = false;
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    currentLatLng = ll;
                    query();
                }
            }
            // Centres once at zoom 15 on currentLatLng. That is the fix just stored when the
            // branch above ran; otherwise it is the value dingwei set.
            if (isFirstunfold) {
                isFirstunfold = false;
                LatLng latLng = currentLatLng;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLng).zoom(15.0f);
                bdMContent.mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

        }
    }


    /**
     * The callbacks read the daohang_* fields when a button is pressed, not when the dialog is
     * built, so a target set after opening the dialog is still used.
     */
    private void openMapDialog() {
        AllMapDialog.Builder builder = new AllMapDialog.Builder(mContext);
        builder.setJ_or_d(0).setmStatus("").setListener(new AllMapDialog.MyItemClickListener() {
            @Override
            public void gaoDeClick() {

                goToGaodeMap(daohang_lat, daohang_lon, daohang_place);
            }

            @Override
            public void baiDuClick() {
                goToBaiduMap(daohang_lat, daohang_lon, daohang_place);
            }


            @Override
            public void tengXunClick() {
                goToTencentMap(daohang_lat, daohang_lon, daohang_place);
            }
        }).setYunFei("");

        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }


    private void goToGaodeMap(double lat, double lon, String address) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                .append("amap");
        stringBuffer
                .append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&keywords=" + Uri.encode(address))
                .append("&dev=").append(0)
                .append("&style=").append(2);

        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        // If the app is not installed, the exception is only printed and the user sees nothing
        // happen.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * The intent has no action set, only a baidumap URI. Example: lat 30.5, lon 114.3 gives
     * destination=latlng:30.5,114.3|name:<encoded name>&mode=driving&src=<this app's package>.
     */
    private void goToBaiduMap(double lat, double lon, String address) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lon + "|name:" + Uri.encode(address)+ "&mode=driving&src="+getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The coordinate pair is written as tocoord=lat,lon. With no package set, any app that handles
     * the qqmap scheme may receive the intent.
     */
    private void goToTencentMap(double lat, double lon, String address) {
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(lat).append(",").append(lon)
                .append("&to=" + Uri.encode(address))
                .append("&referer=YOUR_TENCENT_MAP_KEY");
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
