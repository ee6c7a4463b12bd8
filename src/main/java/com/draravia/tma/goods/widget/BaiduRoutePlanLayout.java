/*
 * Inflates a Baidu MapView from a layout and draws a driving route between two points on it.
 * createView must run first because it sets mBaidumap and the hint views. routePlan then clears
 * the map, creates a fresh RoutePlanSearch with this object as listener, and starts an
 * asynchronous driving search. onGetDrivingRouteResult draws the first non-null route line with an
 * overlay and toggles a hint bar through sendSetHintMsg and setHint. Other route types and POI or
 * marker clicks are ignored, and a map click hides the info window.
 */
package com.draravia.tma.goods.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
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
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.mapapi.overlayutil.DrivingRouteOverlay;

public class BaiduRoutePlanLayout implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener, BaiduMap.OnMarkerClickListener {
    /**
     * Both map fields stay null until createView runs, so calling routePlan earlier throws a
     * NullPointerException at mBaidumap.clear().
     */
    public MapView mMapView = null;
    public BaiduMap mBaidumap = null;
    private TextView mapHintTextView;
    private RelativeLayout baiduMapHintLayout;
    private ProgressBar bdMapProgressBar;
    private Context mContext;

    /**
     * Message code that the handler recognises as a hint update.
     */
    private static final int SET_HINT = 13021;

    /**
     * Holds the route line last drawn; routePlan resets it to null.
     */
    private RouteLine route = null;
    private RoutePlanSearch mSearch = null;    // 搜索模块

    private LatLng startLoc, endLoc;
    private String driverName;
    private PlanNode stNode, enNode;

    /**
     * Only the context is kept; the start, end, mobile and name arguments go unused here and must
     * be passed again to routePlan.
     */
    public BaiduRoutePlanLayout(Context context,LatLng start, LatLng end,String mobile,String name) {
        this.mContext = context;
    }
    public View createView(ViewGroup parent){
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_baidu_map,parent,false);
        mMapView = (MapView) view.findViewById(R.id.baidu_map_View);
        mapHintTextView = (TextView) view.findViewById(R.id.baidu_map_hint);
        baiduMapHintLayout = (RelativeLayout)view.findViewById(R.id.baidu_map_hint_layout);
        bdMapProgressBar = (ProgressBar) view.findViewById(R.id.baidu_map_progress_bar);
        // 地图初始化
        mBaidumap = mMapView.getMap();
        // Registering this object lets onMapClick hide any open info window.
        mBaidumap.setOnMapClickListener(this);
        mBaidumap.setOnMarkerClickListener(this);
        return view;
    }

    public void routePlan(LatLng start,LatLng end,String mobile,String name) {
        route = null;
        // Removes overlays from an earlier route before the new search.
        mBaidumap.clear();
        this.startLoc = start;
        this.endLoc = end;

        stNode = PlanNode.withLocation(startLoc);
        enNode = PlanNode.withLocation(endLoc);
        // 初始化搜索模块，注册事件监听
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        stNode = PlanNode.withLocation(startLoc);
        enNode = PlanNode.withLocation(endLoc);


        // Asynchronous; the answer arrives later in onGetDrivingRouteResult.
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }



    @Override
    public void onMapClick(LatLng latLng) {
        mBaidumap.hideInfoWindow();
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        Log.i("BaiduMapLog", "drivingSearchListener: start");
        // A null result or any error other than NO_ERROR or AMBIGUOUS_ROURE_ADDR fails here with a
        // toast.
        if (result == null || (result.error != SearchResult.ERRORNO.NO_ERROR && result.error != SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)) {
            ToastUitl.showShort("规划路径失败。");
            return;
        }
        // Ambiguous addresses also fail, so only NO_ERROR reaches the drawing code.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            ToastUitl.showShort("规划路径失败。");
            return;
        }
        else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            Log.i("BaiduMapLog", "drivingSearchListener: NO_ERROR");
            // A new overlay is created for each result, and earlier ones were cleared in
            // routePlan.
            MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaidumap);
            mBaidumap.setOnMarkerClickListener(this);

            // 显示地图加载数据状态
            sendSetHintMsg("加载规划数据...",0);
            if (result.getRouteLines() != null) {
                Log.i("BaiduMapLog", "drivingSearchListener: RouteLines: " + result.getRouteLines().size());
                // 只绘制第一条非空路线
                for (DrivingRouteLine routeLine : result.getRouteLines()) {
                    // Skipping nulls means the first usable line is drawn; if none exists, the
                    // loading hint stays visible.
                    if (routeLine == null) {
                        continue;
                    }
                    route = routeLine;
                    overlay.setData(routeLine);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                    // Status 1 hides the progress bar and the hint layout once the route is on the
                    // map.
                    sendSetHintMsg("",1);
                    Log.i("BaiduMapLog", "drivingSearchListener: RouteLines: add done");
                    break;
                }
            }

        }
    }

    /**
     * handleMessage is called directly instead of sending the message, so the hint updates
     * synchronously on the calling thread and is not queued.
     */
    private void sendSetHintMsg(String hint,int status){
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        bundle.putString("hint", hint);
        msg.setData(bundle);
        msg.what = SET_HINT;
        if(mHandler!=null)
            mHandler.handleMessage(msg);
    }


    /**
     * Field initializers run before the constructor body, so this handler exists before any call
     * that reaches sendSetHintMsg.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==SET_HINT){
                Bundle bundle = msg.getData();
                if(bundle!=null)
                    setHint(bundle);
            }
        }
    };

    private void setHint(Bundle bundle){
        if(bundle==null)
            return;
        // A missing "status" key reads as 0, which shows the hint.
        String text  = bundle.getString("hint");
        Integer status = bundle.getInt("status");
        if(status==null)
            return;
        setHint(text,status);
    }

    /**
     * status 0 shows both views; any positive value such as 1 hides both; a negative value hides
     * the progress bar but shows the layout with the text.
     */
    private void setHint(String text,int status){
        // The views are null before createView, and updates made then are silently dropped.
        if(mapHintTextView!=null&&bdMapProgressBar!=null&&baiduMapHintLayout!=null) {
            mapHintTextView.setText(text);
            bdMapProgressBar.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            baiduMapHintLayout.setVisibility(status > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    // 定制RouteOverly
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        /**
         * Adds nothing to DrivingRouteOverlay and only forwards the map.
         */
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }
    }



    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Returns false, so POI clicks are reported as not handled.
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns false, so marker clicks are reported as not handled.
        return false;
    }
}
