/*
 * Shows a BaiduMapLayout full screen, built from static fields that callers fill with one of the
 * init methods before starting the activity. init also reports whether the stored values are
 * enough for both route ends. updateNowLocation starts a timer that polls LocationService every
 * three minutes and sends the driver's position to the layout on the first fix, and after that
 * only when the position has moved more than 1000 by BMapUtil.getDistance. onDestroy cancels that
 * timer.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.baidu.BMapUtil;
import com.draravia.tma.goods.ui.dirverui.baidu.BaiduMapLayout;
import com.draravia.tma.goods.ui.dirverui.baidu.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FullScreenBaiduMapActivity extends Activity {

    private RelativeLayout baiduMapContainer;
    /**
     * Static, so the values outlive any instance and carry over to the next launch; a text field
     * is overwritten only when init gets a null coordinate for that end.
     */
    public static LatLng startLoc,endLoc;
    public static String startLocStr,endLocStr;
    public static Integer driverId;
    public static String driverName;
    public static int routeType;
    private BaiduMapLayout baiduLayout;
    private LatLng lastLocPoint = null;
    private BDLocation nowLocation;
    private Timer updLocTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_baidu_map);

        baiduMapContainer = (RelativeLayout) findViewById(R.id.full_screen_baidu_map_container);
        // The static values are read once here, so init calls made after creation do not affect
        // this screen.
        baiduLayout = new BaiduMapLayout(this, startLoc, endLoc, startLocStr, endLocStr, driverId, driverName, routeType);

        if(baiduMapContainer != null){
            baiduMapContainer.addView(baiduLayout.createView(baiduMapContainer));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(updLocTimer != null){
            updLocTimer.cancel();
        }
    }

    /**
     * synchronized together with the null check means one activity creates at most one timer.
     */
    private synchronized void updateNowLocation(){
        if(updLocTimer != null) return;
        updLocTimer = new Timer();

        updLocTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                nowLocation = LocationService.getLastLocation();
                // Retries up to five times, sleeping 4 s after each try, so a run can block the
                // timer thread for about 20 s.
                for(int i = 0; i < 5 && nowLocation == null; i ++){
                    nowLocation = LocationService.getLastLocation();
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if(nowLocation != null){
                    LatLng nowLocPoint = new LatLng(nowLocation.getLatitude(), nowLocation.getLongitude());
                    // Only the first fix, or a move of more than 1000 from the last point sent,
                    // reaches the layout. Smaller moves leave lastLocPoint unchanged, so they add
                    // up until they pass the threshold.
                    if(lastLocPoint == null || BMapUtil.getDistance(lastLocPoint, nowLocPoint) > 1000 ){
                        if(baiduLayout != null) {
                            // The layout takes longitude first and latitude second.
                            baiduLayout.driverPosUpd(nowLocation.getLongitude(), nowLocation.getLatitude());
                        }
                        lastLocPoint = nowLocPoint;
                    }
                }
            }
        }, 0, 3 * 60 * 1000);
    }

    /**
     * Returns false for a null layout without changing the stored values; otherwise it copies the
     * layout's own route settings.
     */
    public static boolean init(BaiduMapLayout baiduMapLayout){
        if(baiduMapLayout == null){
            return false;
        }
        return init(baiduMapLayout.getStartLoc(), baiduMapLayout.getEndLoc(), baiduMapLayout.getStartLocStr(), baiduMapLayout.getEndLocStr(),
                baiduMapLayout.getDriverId(), baiduMapLayout.getDriverName(), baiduMapLayout.getRouteType());
    }

    public static boolean init(LatLng startLoc, LatLng endLoc, String startLocStr, String endLocStr, Integer driverId, String driverName, Integer routeType){

        // A non-null coordinate replaces the stored one. A null coordinate stores the text instead
        // and clears whatever coordinate an earlier call left.
        if(startLoc != null){
            FullScreenBaiduMapActivity.startLoc = startLoc;
        }else{
            FullScreenBaiduMapActivity.startLoc = null;
            FullScreenBaiduMapActivity.startLocStr = startLocStr;
        }

        if(endLoc != null){
            FullScreenBaiduMapActivity.endLoc = endLoc;
        }else{
            FullScreenBaiduMapActivity.endLoc = null;
            FullScreenBaiduMapActivity.endLocStr = endLocStr;
        }

        FullScreenBaiduMapActivity.driverId = driverId;
        FullScreenBaiduMapActivity.driverName = driverName;
        FullScreenBaiduMapActivity.routeType = routeType;

        // Returns true exactly when each end has a coordinate or non-blank text. Coordinates score
        // start 3 and end 2; texts score start 3 and end 4. Both coordinates make 5 and return
        // early. Start coordinate plus end text is 7, and end coordinate plus start text is 5. A
        // single end with both its coordinate and its text scores 6, which is excluded. Example:
        // start coordinate with start text only gives 3 + 3 = 6, so false.
        int match = 0;
        match += FullScreenBaiduMapActivity.startLoc != null ? 3 : 0;
        match += FullScreenBaiduMapActivity.endLoc != null ? 2 : 0;
        if(match == 5){
            return true;
        }
        match += StringUtils.strIsNotBlank(FullScreenBaiduMapActivity.startLocStr) ? 3 : 0;
        match += StringUtils.strIsNotBlank(FullScreenBaiduMapActivity.endLocStr) ? 4 : 0;
        if(match > 4 && match != 6){
            return true;
        }
        return false;
    }
}
