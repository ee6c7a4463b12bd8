/*
 * Shows a Baidu map with a driving route between a start and an end point, a movable driver marker
 * and the driver's past position track. The host builds it with coordinates or address text,
 * inflates it with createView, and later calls routePlan or driverPosUpd. Ends given only as text
 * are geocoded first, and each successful geocode posts ROUTE_PLAN, so drivingSearch runs once
 * both coordinates are known. Map work is routed through mHandler by message code, while hint
 * updates run at once through sendSetHintMsg. Route results, marker clicks and info windows share
 * the map, the single driver marker and the route kept for step-by-step browsing.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.DriverPositionRequest;
import com.draravia.tma.goods.mapapi.overlayutil.DrivingRouteOverlay;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapLayout implements BaiduMap.OnMapClickListener,
        OnGetRoutePlanResultListener, BaiduMap.OnMarkerClickListener {
    /**
     * Route line drawn last by onGetDrivingRouteResult; nodeClick walks its steps, and it stays
     * null until a search succeeds.
     */
    private RouteLine<DrivingRouteLine.DrivingStep> route;
    /**
     * The single reusable driver marker; addMaker moves it instead of adding another, and
     * clearBaidMap nulls it after the map is cleared.
     */
    private Marker driverMaker;
    private PlanNode stNode,enNode;
    /**
     * Id whose position track was already requested, so addMakers skips a repeat request for the
     * same driver.
     */
    private Integer driverId;
    /**
     * Icon slots double as indexes into iconArr, and addMaker's index argument must stay in the
     * range 0 to 2.
     */
    private static final int START_ICON = 1;
    private static final int END_ICON = 2;
    /**
     * Public route types; setNodeText maps type n to TERMINAL_NAME_ARR[n - 1], so only 1 to 3 pick
     * a terminal label.
     */
    public static final int GET_ORDER_ROUTE = 1;
    public static final int GET_GOODS_ROUTE = 2;
    public static final int SEND_GOODS_ROUTE = 3;
    /**
     * Handler message codes; they only need to be distinct from each other and from SET_HINT.
     */
    private static final int CLEAR_MAP = 12211;
    private static final int ROUTE_PLAN = 12321;
    private static final int ADD_MARKERS = 12521;
    private static final int START_GEO = 12856;
    private static final int END_GEO = 12953;
    private static final int SET_HINT = 13021;
    private static final int GREEN_ICON = 0;
    /**
     * Terminal labels in route-type order, read only by setNodeText.
     */
    private static String[] TERMINAL_NAME_ARR = new String[]{"取单地","装货地","目的地"};
    private static BitmapDescriptor[] iconArr =  new BitmapDescriptor[3];
    static {
        iconArr[GREEN_ICON] = BitmapDescriptorFactory.fromResource(R.drawable.current_order_loc_icon);
        iconArr[START_ICON] = BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        iconArr[END_ICON] = BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
    }

    private Activity pActivity;//上下文
    private Button mBtnPre = null, mBtnNext = null;//上一个节点,下一个节点
    private LatLng startLoc, endLoc;
    private String startLocStr, endLocStr;
    /**
     * Index of the route step whose popup is shown; -1 means none yet, so the first "next" click
     * shows step 0.
     */
    private int nodeIndex = -1;
    private TextView popupText = null;
    public MapView mMapView = null;
    public BaiduMap mBaidumap = null;
    private RoutePlanSearch mSearch = null; // 搜索模块
    private ProgressBar bdMapProgressBar;
    private RelativeLayout baiduMapHintLayout;
    private TextView mapHintTextView;
    /**
     * isRouted tells clearBaidMap that there is something to clear. driverPosIsGetted is set
     * before the track request, and nothing here resets it, so the track is fetched at most once
     * per instance.
     */
    private boolean isRouted = false,driverPosIsGetted = false;
    /**
     * True while a geocode for that end is in flight, so geoStartEnd does not start a second
     * request for the same address.
     */
    private boolean isDoingStartGeo = false,isDoingEndGeo = false;
    public LinearLayout linearLayout1;
    private int routeType = 0;//GET_ORDER_ROUTE / GET_GOODS_ROUTE / SEND_GOODS_ROUTE
    /**
     * Set by initExtraView once the driver-time layout has been inflated, so it is inflated only
     * once.
     */
    private boolean isReady = false;
    private LayoutInflater inflater;
    private Integer conDriverId;private String driverName;
    /**
     * Driver track points parsed from the position response; doAddMarkers turns each one into a
     * marker.
     */
    private List<LocationView> lvList = new ArrayList<>();
    /**
     * Time in milliseconds of the last driving search, used by drivingSearch to throttle repeat
     * searches.
     */
    private long lastRouteTime = 0;
    private RelativeLayout dtLayout;//司机定位时间布局
    private TextView dtTextView;//定位时间 文本框

    /**
     * @param pActivity 上下文
     * @param startLoc 起点 POI
     * @param endLoc 终点 POI
     * @param startLocStr 起点文本
     * @param endLocStr 目的文本
     * @param conDriverId 司机Id
     * @param  driverName 司机姓名 或者 车牌
     * @param routeType 路线类型
     */
    public BaiduMapLayout(Activity pActivity
            ,LatLng startLoc,LatLng endLoc,String startLocStr, String endLocStr
            ,Integer conDriverId,String driverName,Integer routeType
    ){
        // Each end keeps either its coordinate or its text, never both. Example: a non-null
        // startLoc leaves startLocStr null, which the flag sum in createView relies on.
        this.pActivity = pActivity;
        inflater = LayoutInflater.from(pActivity);
        if(startLoc != null ){this.startLoc = startLoc;
        }else{this.startLocStr = startLocStr;}
        if(endLoc != null){this.endLoc = endLoc;
        }else{this.endLocStr = endLocStr;}
        this.conDriverId = conDriverId;
        this.driverName = driverName;
        // A null routeType becomes 0, which means no terminal label is drawn.
        this.routeType = routeType != null?routeType:0;
    }

    /**
     * 创建百度地图
     * @param container
     * @return
     */
    public View createView(ViewGroup container){
        View rootView = inflater.inflate(R.layout.activity_baidu_map, container, false);
        mMapView = rootView.findViewById(R.id.baidu_map_View);//获取地图View
        // Both listeners point back to this object, so map clicks hide info windows and marker
        // clicks show track times.
        mBaidumap = mMapView.getMap();//初始化地图
        mBaidumap.setOnMapClickListener(this);
        mBaidumap.setOnMarkerClickListener(this);//设置地图Marker点击事件
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 1 shows the whole world until a route's zoomToSpan narrows the view.
        builder.zoom(1.0f);
        mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBtnPre = rootView.findViewById(R.id.pre);
        mBtnNext = rootView.findViewById(R.id.next);
        mapHintTextView = rootView.findViewById(R.id.baidu_map_hint);
        baiduMapHintLayout = rootView.findViewById(R.id.baidu_map_hint_layout);
        bdMapProgressBar = rootView.findViewById(R.id.baidu_map_progress_bar);
        linearLayout1 = rootView.findViewById(R.id.linearLayout1);
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {nodeClick(v);}
        };
        mBtnPre.setOnClickListener(listener);
        mBtnNext.setOnClickListener(listener);

        // The step buttons stay hidden until a route is drawn, because nodeClick needs a route to
        // work.
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);

        // 起终点标记：起点坐标3，终点坐标2，起点文本3，终点文本4
        int startEndFlag = 0;
        // The flag is 5 only when both coordinates exist, and then the route is planned directly.
        // Otherwise the text weights are added. Example: end coordinate plus start text gives 2 +
        // 3 = 5 and geocodes. Start text alone gives 3 and does nothing. A value of 6 would need a
        // coordinate and text for the same end, which the constructor never stores.
        startEndFlag += startLoc != null?3:0;
        startEndFlag += endLoc != null?2:0;
        switch (startEndFlag){
            case 5:
                sendHandlerMsg(ROUTE_PLAN);break;
            default:
                startEndFlag += StringUtils.strIsNotBlank(startLocStr)?3:0;
                startEndFlag += StringUtils.strIsNotBlank(endLocStr)?4:0;
                if (startEndFlag > 4 && startEndFlag != 6) {
                    geoStartEnd();
                }
        }
        //如果司机ID不为空，地图上添加司机Marker
        addMakers(conDriverId);
        return rootView;
    }

    /**
     * 清除地图
     */
    private void clearBaidMap(){
        // Clearing removes every overlay, so driverMaker is dropped too. Otherwise addMaker would
        // move a marker that is no longer on the map.
        if(isRouted){
            if(mBaidumap != null){
                mBaidumap.clear();
                driverMaker = null;
                isRouted = false;
            }
        }
    }

    /**
     * 初始化地图其他View
     */
    private void initExtraView(){
        // Inflates the driver location-time layout lazily, the first time a track point is added.
        if(isReady){return;}
        dtLayout = (RelativeLayout)inflater.inflate(R.layout.driver_loc_time,null);
        dtTextView = dtLayout.findViewById(R.id.driver_loc_time_text_view);
        isReady = true;
    }

    /**
     * 点击轨迹点时显示定位时间
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Only track markers carry a "locTime" extra, so clicks on the driver, start or end marker
        // show nothing. Returning true in every case marks the click as handled.
        final Bundle extraInfoBundle = marker.getExtraInfo();
        if(extraInfoBundle == null){return true;}
        String locTime = extraInfoBundle.getString("locTime");
        if(StringUtils.strIsBlank(locTime)){return true;}
        final BitmapDescriptor bitmap = BitmapDescriptorFactory
        .fromView(getPopupTextView(locTime));
        // The window sits 20 pixels above the marker, and tapping it hides it again.
        final InfoWindow infoWindow = new InfoWindow(
            bitmap
            ,marker.getPosition()
            ,-20
            ,new InfoWindow.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick() {
                    mBaidumap.hideInfoWindow();
                }
            }
        );
        mBaidumap.showInfoWindow(infoWindow);
        return true;
    }
    private TextView getPopupTextView(String locTime){
        // A new local view is built for each click, separate from the popupText field that
        // nodeClick uses.
        TextView popupText = new TextView(pActivity);
        popupText.setTextColor(Color.rgb(255, 255, 255));
        popupText.setBackgroundResource(R.drawable.location_tips);
        popupText.setPadding(30, 20, 30, 50);
        popupText.setText(driverName + "\n"+ locTime);
        return popupText;
    }

    /**
     * 发起路线规划
     * @param startLoc 开始坐标
     * @param endLoc 结束坐标
     * @param startLocStr 开始地址文本
     * @param endLocStr 结束地址文本
     * @param routeType 路径类型
     * @param updateDriverPos 是否更新司机位置
     */
    public void routePlan(LatLng startLoc, LatLng endLoc,String startLocStr, String endLocStr
            ,int routeType, boolean updateDriverPos){
        // Each end needs a coordinate or non-blank text. If an end has neither, an error hint is
        // shown and nothing is planned. A coordinate also clears that end's stored text.
        this.routeType = routeType;
        boolean needGeo = false;
        if(startLoc != null ){
            this.startLoc = startLoc;
            this.startLocStr = null;
            stNode = PlanNode.withLocation(this.startLoc);
        }else{
            if(StringUtils.strIsNotBlank(startLocStr)) {
                this.startLoc = null; this.startLocStr = startLocStr;needGeo = true;
            }else{sendSetHintMsg("获取地址"+startLocStr+"定位失败。", -1);return;}
        }

        if(endLoc != null ){
            this.endLoc = endLoc; this.endLocStr = null;
            enNode = PlanNode.withLocation(this.endLoc);
        }else{
            if(StringUtils.strIsNotBlank(endLocStr)) {
                this.endLoc = null; this.endLocStr = endLocStr;needGeo = true;
            }else{sendSetHintMsg("获取地址"+endLocStr+"定位失败。", -1);return;}
        }
        // When an end is text, CLEAR_MAP is queued ahead of the geocode messages, so the old route
        // is removed before the new result arrives. With two coordinates the search starts at
        // once, subject to its 10-second throttle.
        if(needGeo){sendHandlerMsg(CLEAR_MAP);geoStartEnd();}
        if(!needGeo){drivingSearch();}
        if(updateDriverPos) {
            // Places or moves the driver marker at the start point; if the start is still being
            // geocoded, startLoc is null and addMaker does nothing.
            addMaker(GREEN_ICON, this.startLoc,true);
        }
    }

    /**
     * 司机位置更新
     * @param lng x
     * @param lat y
     */
    public void driverPosUpd(double lng,double lat){
        // LatLng takes latitude first, which is the reverse of this method's parameter order. Only
        // the start point and driver marker change here; no new route search is made.
        startLoc = new LatLng(lat,lng);
        stNode = PlanNode.withLocation(startLoc);
        addMaker(GREEN_ICON,startLoc,true);
    }

    private void sendHandlerMsg(int what){
        Message msg = new Message();
        msg.what = what;
        mHandler.sendMessage(msg);
    }
    /**
     * Handles map work posted by sendHandlerMsg on the looper of the thread that created this
     * object. SET_HINT also arrives here, called directly by sendSetHintMsg.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case SET_HINT:
                    Bundle bundle = msg.getData();
                    if(bundle != null){setHint(bundle);}
                    break;
                case ROUTE_PLAN:
                    Log.i("BaiduMapLog","handle Message: msg: " + msg + "driving search");
                    drivingSearch();
                    break;
                case CLEAR_MAP:
                    Log.i("BaiduMapLog","handle Message: msg: " + msg + "clear map");
                    clearBaidMap();
                    break;
                case ADD_MARKERS:
                    Log.i("BaiduMapLog","handle Message: msg: " + msg + "add markers");
                    doAddMarkers();
                    break;
                case START_GEO:
                    doStartGeo();//成功后发送 ROUTE_PLAN
                    break;
                case END_GEO:
                    doEndGeo();//成功后发送 ROUTE_PLAN
                    break;
                default:break;
            }
        }
    };
    /**
     * 发起搜索
     */
    private void drivingSearch(){
        long curTime = System.currentTimeMillis();
        // Runs only with both coordinates, and at most once per 10 seconds. Example: with a search
        // at t = 0 ms, a call at 8000 ms returns and one at 10001 ms runs. A skipped call does not
        // update lastRouteTime.
        if((startLoc == null || endLoc == null) || (curTime - lastRouteTime <= 10000)){return;}
        sendSetHintMsg("规划路径...",0);
        Log.i("BaiduMapLog","drivingSearch: start: valid");
        // One RoutePlanSearch is created lazily and reused, and its results come back to
        // onGetDrivingRouteResult.
        if(mSearch == null){
            mSearch = RoutePlanSearch.newInstance();
            mSearch.setOnGetRoutePlanResultListener(this);
        }
        stNode = PlanNode.withLocation(startLoc);
        enNode = PlanNode.withLocation(endLoc);
        mSearch.drivingSearch((new DrivingRoutePlanOption())
        .from(stNode).to(enNode));
        lastRouteTime = curTime;
    }

    /**
     * 获取驾车线路规划结果监听器
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        Log.i("BaiduMapLog","drivingSearchListener: start");
        // Any error other than NO_ERROR or AMBIGUOUS_ROURE_ADDR, or a null result, shows the
        // failure hint and falls back to bare start and end markers.
        if (result == null || (result.error != SearchResult.ERRORNO.NO_ERROR
                && result.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)) {
            sendSetHintMsg("规划路径失败。",-1);
            showStartEndPoint();
            return;
        }
        // An ambiguous address is treated like a failure, with plain start and end markers instead
        // of a route.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR){
            sendSetHintMsg("规划路径失败。",-1);
            showStartEndPoint();
        }else{
            if(result.error == SearchResult.ERRORNO.NO_ERROR){
                Log.i("BaiduMapLog","drivingSearchListener: NO_ERROR");
                // Resets step browsing so the first "next" click on the new route shows step 0.
                nodeIndex = -1;
                mBtnPre.setVisibility(View.VISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);
                DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaidumap);
                mBaidumap.setOnMarkerClickListener(this);
                sendSetHintMsg("加载规划数据...",0);
                if(result.getRouteLines() != null) {
                    Log.i("BaiduMapLog","drivingSearchListener: RouteLines: " + result.getRouteLines().size());
                    // Only the first non-null route line is drawn; the return ends the loop after
                    // it. That line also becomes the route browsed by nodeClick.
                    for (final DrivingRouteLine drivingRouteLine : result.getRouteLines()) {
                        if (drivingRouteLine == null) {
                            continue;
                        }
                        route = drivingRouteLine;
                        overlay.setData(drivingRouteLine);
                        overlay.addToMap();
                        overlay.zoomToSpan();
                        if (routeType != 0) {
                            setNodeText(drivingRouteLine.getTerminal().getLocation());
                        }
                        isRouted = true;
                        // Status 1 hides the whole hint layout.
                        sendSetHintMsg("",1);
                        Log.i("BaiduMapLog","drivingSearchListener: RouteLines: add done");
                        return;
                    }
                }
            }
        }
    }

    /**
     * 添加到达点文本标识
     * @param latLng
     */
    private void setNodeText(LatLng latLng){
        if(latLng == null) {return;}
        // Moves the label 0.00002 degrees of latitude south of the terminal so it sits just below
        // the route end.
        LatLng nodeLocationBase = new LatLng(latLng.latitude - 0.00002, latLng.longitude);
        if(mBaidumap == null){return;}
        TextOptions textOptions =  new  TextOptions()
                .bgColor(0xFFFF0000).fontSize(20).fontColor(0xFFFFFFFF)
                .text(" "+TERMINAL_NAME_ARR[routeType != 0?routeType - 1:0] +" ")
                .position(nodeLocationBase)
                .zIndex(1000);
        mBaidumap.addOverlay(textOptions);
    }

    /**
     * 节点浏览示例
     * @param v
     */
    public void nodeClick(View v) {
        if (route == null ||
                route.getAllStep() == null) {
            return;
        }
        // With nodeIndex at -1, "previous" has nothing to go back to.
        if (nodeIndex == -1 && v.getId() == R.id.pre) {
            return;
        }
        // The index stays within the route's steps. Example: with 3 steps, "next" gives 0, 1, 2,
        // and a fourth click returns at 2. "Previous" stops at 0.
        if (v.getId() == R.id.next ) {
            if (nodeIndex < route.getAllStep().size() - 1){
                nodeIndex++;
            } else {
                return;
            }
        } else if (v.getId() == R.id.pre){
            if (nodeIndex > 0 ){
                nodeIndex--;
            } else {
                return;
            }
        }
        DrivingRouteLine.DrivingStep step = route.getAllStep().get(nodeIndex);
        if (step instanceof DrivingRouteLine.DrivingStep) {
            LatLng nodeLocation = ((DrivingRouteLine.DrivingStep) step).getEntrance().getLocation();
            String nodeTitle = ((DrivingRouteLine.DrivingStep) step).getInstructions();

            if (nodeLocation == null || nodeTitle == null) {return;}
            // Centres the map on the step's entrance before showing its instruction text there.
            mBaidumap.setMapStatus(MapStatusUpdateFactory.newLatLng(nodeLocation));
            popupText = new TextView(pActivity);
            popupText.setBackgroundResource(R.drawable.location_tips);
            popupText.setTextColor(Color.parseColor("#FFFFFF"));
            popupText.setText(nodeTitle);
            popupText.setPadding(30,20,30,50);
            // A width cap of 400 pixels makes long instructions wrap instead of making a very wide
            // popup.
            popupText.setMaxWidth(400);
            popupText.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f
            ));
            mBaidumap.showInfoWindow(new InfoWindow(popupText, nodeLocation, 0));
        }
    }

    /**
     * Only driving routes are requested, so the other result callbacks are left empty.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // 获取公交路线规划结果
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
        // 获取跨城综合公共交通线路规划结果
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // 获取步行线路规划结果
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
        // 获取室内线路规划结果
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
        // 获取骑行路线规划结果
    }

    /**
     * 显示起点终点
     */
    private void showStartEndPoint(){
        // When a driver marker exists, the start icon replaces the driver marker's icon and
        // position instead of adding a second marker. The hint is hidden once both ends are known.
        if(startLoc != null){
            addMaker(START_ICON ,startLoc,driverMaker != null);
            if(endLoc != null){sendSetHintMsg("",1);}
        }
        if(endLoc != null){
            // End markers are always new overlays and are never reused.
            addMaker(END_ICON ,endLoc,false);
            if(startLoc != null){sendSetHintMsg("",1);}
        }
    }

    /**
     * Posting the messages instead of calling doStartGeo and doEndGeo directly runs the geocoders
     * from the handler, one per text end.
     */
    private void geoStartEnd(){
        Log.i("BaiduMapLog","geoStartEnd: start");
        if(StringUtils.strIsNotBlank(startLocStr) && !isDoingStartGeo){
            sendHandlerMsg(START_GEO);
        }
        if(StringUtils.strIsNotBlank(endLocStr) && !isDoingEndGeo) {
            sendHandlerMsg(END_GEO);
        }
    }

    /**
     * 起点地址解析
     */
    private void doStartGeo(){
        // Each geocode uses its own GeoCoder, which is destroyed in its callback. The in-flight
        // flag is cleared on both the success and failure paths, so a later geoStartEnd can retry.
        final GeoCoder startGeoCoder = GeoCoder.newInstance();
        isDoingStartGeo = true;
        startGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                Log.i("BaiduMapLog","geoStartEnd: startLocStart");
                startGeoCoder.destroy();
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    sendSetHintMsg("获取地址[" + startLocStr + "]定位失败",-1);
                    Log.i("BaiduMapLog","geoStartEnd: startLocStart failed");
                    isDoingStartGeo = false;
                }else{
                    // After this, ROUTE_PLAN asks drivingSearch to try again. It still returns if
                    // the end is unresolved.
                    startLoc = geoCodeResult.getLocation();
                    Log.i("BaiduMapLog","geoStartEnd: startLocStart success");
                    sendHandlerMsg(ROUTE_PLAN);isDoingStartGeo = false;
                }
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {}
        });
        // The same fixed city value is passed for every address.
        startGeoCoder.geocode(new GeoCodeOption()
        .address(startLocStr)
        .city("中国"));
    }

    /**
     * 终点地址解析
     */
    private void doEndGeo(){
        // Mirrors doStartGeo for the end address, with its own GeoCoder and in-flight flag.
        final GeoCoder endGeoCoder = GeoCoder.newInstance();
        isDoingEndGeo = true;
        endGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                Log.i("BaiduMapLog","geoStartEnd: startLocEnd");
                endGeoCoder.destroy();
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.i("BaiduMapLog","geoStartEnd: startLocEnd failed");
                    sendSetHintMsg("获取地址[" + endLocStr + "]定位失败",-1);
                    isDoingEndGeo = false;
                }else{
                    Log.i("BaiduMapLog","geoStartEnd: startLocEnd success");
                    endLoc = geoCodeResult.getLocation();
                    sendHandlerMsg(ROUTE_PLAN);
                    isDoingEndGeo = false;
                }
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {}
        });
        endGeoCoder.geocode(new GeoCodeOption()
        .address(endLocStr)
        .city("中国"));
    }

    /**
     * 获取司机位置轨迹并添加到地图
     * @param driverId 司机id
     */
    public void addMakers(Integer driverId){
        // Skips a null id, the id already loaded, or any call after the first fetch.
        if(driverId == null || driverId.equals(this.driverId) || driverPosIsGetted){return;}
        driverPosIsGetted = true;
        this.driverId = driverId;
        DewellRequestParams params = new DewellRequestParams();
        params.put("driverId",this.driverId);
        Api.getDefault().driver_position(
                CommentUtil.getJson(new DriverPositionRequest(driverId + ""))
        ).compose(RxSchedulers.<Result>io_main())
        .subscribe(new RxSubscriber<Result>(pActivity.getApplicationContext())
        {
            @Override
            protected void _onNext(Result result) {
                // The response data is read as a JSON array of position objects. Each element
                // becomes a LocationView in list order, and marker drawing is posted as
                // ADD_MARKERS.
                JsonElement jsonElement = new JsonParser().parse(result.getData());
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                Gson gson = new Gson();
                lvList.clear();
                for(int i = 0; i < jsonArray.size(); i++){
                    LocationView lv = gson.fromJson(jsonArray.get(i), LocationView.class);
                    lvList.add(lv);
                }
                if(lvList != null && !lvList.isEmpty()){
                    BaiduMapLayout.this.lvList = lvList;
                    sendHandlerMsg(ADD_MARKERS);
                }
            }
            @Override
            protected void _onError(String ex) {}
        });
    }

    /**
     * 添加司机移动轨迹
     */
    private void doAddMarkers(){
        Log.i("BaiduMapLog","doAddMarkers: start. ");
        // Draws one green marker for each track point; an empty or missing list draws nothing.
        if(lvList == null || lvList.isEmpty()){return;}
        Log.i("BaiduMapLog","doAddMarkers: list size: " + lvList.size());
        for(LocationView locationView : lvList){
            addMaker(locationView);
        }
        Log.i("BaiduMapLog","doAddMarkers: addtoMap done");
    }

    /**
     * 添加Maker
     * @param locationView
     */
    private void addMaker(LocationView locationView){
        // Points without a time are skipped because the marker's popup needs that time.
        if(locationView == null || locationView.getTime() == null){return;}
        if(!isReady){initExtraView();}
        final LatLng latLng = new LatLng(locationView.getLatitude(), locationView.getLongitude());
        dtTextView.setText(DateTimeUtil.formatMinute(locationView.getTime()));
        final Bundle extraInfoBundle = new Bundle();
        // onMarkerClick reads this key to build the popup, so the two keys must match.
        extraInfoBundle.putString("locTime",DateTimeUtil.formatMinute(locationView.getTime()));
        MarkerOptions options = new MarkerOptions()
        .position(latLng)
        .icon(iconArr[GREEN_ICON])
        .zIndex(2000);//显示位置 高于 司机marker
        Marker marker = (Marker)mBaidumap.addOverlay(options);
        marker.setExtraInfo(extraInfoBundle);
    }

    /**
     * 添加Maker
     * @param index 0司机，1起，2终
     * @param latLng 点
     */
    private void addMaker(int index,LatLng latLng,boolean isDriverMaker){
        // A null point, such as an ungeocoded start, is silently ignored.
        if(mBaidumap == null || latLng == null){return;}
        MarkerOptions options = new MarkerOptions().position(latLng).icon(iconArr[index]);//获取加载Icon
        // A driver marker is created once and then moved and re-iconed. Every other call adds a
        // new overlay that stays until the map is cleared.
        if(isDriverMaker){
            if(driverMaker == null){
                driverMaker = (Marker)mBaidumap.addOverlay(options);
            }else{
                driverMaker.setPosition(latLng);
                driverMaker.setIcon(iconArr[index]);
            }
        }else{
            mBaidumap.addOverlay(options);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map closes an open step or track-time popup.
        mBaidumap.hideInfoWindow();//在地图上单击时触发
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    public LatLng getEndLoc() {
        return endLoc;
    }

    public LatLng getStartLoc() {
        return startLoc;
    }

    public String getEndLocStr() {
        return endLocStr;
    }

    public String getStartLocStr() {
        return startLocStr;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * 设置提示语句
     * @param hint 提示语句
     * @param status 目标状态
     */
    private void sendSetHintMsg(String hint,int status){
        // Unlike sendHandlerMsg, this calls handleMessage directly, so the hint changes on the
        // calling thread before this method returns.
        Message msg = new Message();Bundle bundle = new Bundle();
        bundle.putInt("status", status);bundle.putString("hint",hint);
        msg.setData(bundle);msg.what = SET_HINT;
        if(mHandler != null){mHandler.handleMessage(msg);}
    }

    /**
     * 设置提示语句
     */
    private void setHint(String hint,int status){
        if(mapHintTextView == null || bdMapProgressBar == null || baiduMapHintLayout == null){return;}
        mapHintTextView.setText(hint);
        // Status 0 shows the progress bar with the text. Status above 0 hides the layout. Status
        // below 0 shows the text without the progress bar, as for errors.
        bdMapProgressBar.setVisibility(status == 0?View.VISIBLE:View.GONE);
        baiduMapHintLayout.setVisibility(status > 0?View.GONE:View.VISIBLE);
    }
    private void setHint(Bundle bundle){
        if(bundle == null){return;}String hint = bundle.getString("hint");
        // getInt returns 0 when the key is missing, so such a bundle shows the hint with the
        // progress bar.
        Integer status = bundle.getInt("status");
        if(status == null){return;}
        setHint(hint,status);
    }



}
