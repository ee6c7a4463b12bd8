/*
 * Requests a driving route between two fixed points and publishes the route's way-points on the
 * RxBus under a caller-chosen tag. The constructor stores the endpoints and the tag. init() builds
 * the plan nodes and starts the asynchronous search with this object as its listener.
 * onGetDrivingRouteResult destroys the search, flattens the route lines through drawRouteLine into
 * linePoints and posts that list. The other listener methods, including the map click handlers, do
 * nothing, and Distance is a standalone helper.
 */
package com.draravia.tma.goods.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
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
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaiduRoutePlanUtils implements BaiduMap.OnMapClickListener, OnGetRoutePlanResultListener{
	/**
	 * Alive only between init() and the driving result. Both of those destroy it, so at most one
	 * search is live per instance.
	 */
	private RoutePlanSearch mSearch=null;
	//起始点
	private PlanNode stNode,enNode;
	private LatLng startLoc,endLoc;
	private String callbackNmae="";
	/**
	 * Rebuilt by each drawRouteLine call; this list is what gets posted, and it stays null until a
	 * line has been drawn.
	 */
	List<LatLng> linePoints;

	public BaiduRoutePlanUtils(LatLng startLoc,LatLng endLoc,String callbackNmae){
		this.startLoc=startLoc;
		this.endLoc=endLoc;
		this.callbackNmae=callbackNmae;
	}


	/**
	 * Must run after construction. It destroys any earlier search first, so calling it again
	 * restarts the request instead of leaving two searches running.
	 */
	public void init(){
        stNode=PlanNode.withLocation(startLoc);
        enNode=PlanNode.withLocation(endLoc);
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

	@Override
	public void onGetBikingRouteResult(BikingRouteResult result) {
		
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		 if (mSearch != null) {
			 mSearch.destroy();
			 mSearch = null;
		 }
		 // A null result shows the toast and returns. A non-null result with an error shows the
		 // toast here and then falls through to the checks below.
		 if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
	            ToastUitl.showShort("抱歉，未找到结果");
	            if (result == null) {
	                return;
	            }
	        }
		 // An ambiguous-address error stops here, and nothing is posted.
		 if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
	            result.getSuggestAddrInfo();
	            return;
	        }
		 if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// drawRouteLine replaces linePoints on every pass, so after the loop the list holds
			// only the last route line's points. A NullPointerException from one line is
			// swallowed, and the loop moves on to the next.
			for(int i=0;i<result.getRouteLines().size();i++){
				try {
					drawRouteLine(result, i);
				} catch (NullPointerException e) {
				}
			}
			RxBus.getInstance().post(callbackNmae, linePoints);
        } else {
        	// For other errors, a single returned route line skips the second toast; in either
        	// case nothing is posted.
        	if(result.getRouteLines().size()==1){}else{
        	ToastUitl.showShort("抱歉，未找到结果");
        	return;}
        
        }
		
	}
	
	/**
	 * Walks every step of the route line at index centerPoint and copies each way-point into a new
	 * LatLng, step by step and way-point by way-point, so the list keeps the route's order.
	 */
	public void drawRouteLine(DrivingRouteResult result, int centerPoint ) {
		linePoints = new ArrayList<LatLng>();
		for (int j = 0; j < ((DrivingRouteLine) result.getRouteLines().get(centerPoint)).getAllStep().size(); j++){
			for (int k = 0; k < ((DrivingRouteLine.DrivingStep) ((DrivingRouteLine) result.getRouteLines().get(centerPoint)).getAllStep().get(j)).getWayPoints().size(); k++) {
				LatLng latLng1 = new LatLng(((DrivingRouteLine.DrivingStep)((DrivingRouteLine)result.getRouteLines().get(centerPoint)).getAllStep().get(j)).getWayPoints().get(k).latitude,
						((DrivingRouteLine.DrivingStep)((DrivingRouteLine)result.getRouteLines().get(centerPoint)).getAllStep().get(j)).getWayPoints().get(k).longitude);
				linePoints.add(latLng1);
			}
		}
		
	}

	@Override
	public void onGetIndoorRouteResult(IndoorRouteResult result) {
		
	}

	@Override
	public void onGetMassTransitRouteResult(
			MassTransitRouteResult result) {
		
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
		
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		
	}

	@Override
	public boolean onMapPoiClick(MapPoi arg0) {
		return false;
	}

	@Override
	public void onMapClick(LatLng arg0) {
		
	}
	/**
	 * Turns degree differences into lengths using the constant 6370996.81 and π/180, with the
	 * longitude difference scaled by the cosine of the mean latitude. It then takes the hypotenuse
	 * and rounds half-up to two decimals. Example: same longitude with latitudes 0 and 1 gives x =
	 * 0 and y ≈ 111195, so the result is about 111195.
	 */
	public Double Distance(double lat1, double longt1, double lat2, double longt2) {
		double x, y, distance;
		x = (longt2 - longt1) * Math.PI * 6370996.81
				* Math.cos(((lat1 + lat2) / 2) * Math.PI / 180) / 180;
		y = (lat2 - lat1) * Math.PI * 6370996.81 / 180;
		distance = Math.hypot(x, y);
		BigDecimal b = new BigDecimal(distance);  
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

}
