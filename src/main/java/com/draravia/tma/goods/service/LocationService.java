/*
 * Runs as an Android service that tracks the device with the Baidu location client and regularly
 * uploads the position. Each start command rebuilds the client. Its listener caches the latest fix
 * in a static field, turns it into a LocationMessage and saves it as JSON through SPUtils under
 * "location". From creation, a timer sends the current locationMessage to the server every
 * PollingSecGPS seconds (default 180). It then publishes on RxBus, under SHOW_LOCATION_ERRO,
 * whether the reply message is "1". Static helpers let other code read the last fix or ask for a
 * fresh one, and onDestroy stops both the timer and the client.
 */
package com.draravia.tma.goods.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.commonlib.MyApplication;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.api.Api;
import com.commonlib.basebean.LocationMessage;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class LocationService extends Service {

    private static LocationClient mLocClient;
    public LocationMessage locationMessage;
    private Subscription gpsSubscription;
    private static BDLocation lastLocation;

    /**
     * Returns whatever the listener last stored, which stays null until the first fix arrives; a
     * null value only triggers a request for a new fix.
     */
    public static BDLocation getLastLocation() {
        if(lastLocation == null){
            freshLocNow();
        }
        return lastLocation;
    }

    /**
     * Does nothing until a start command has created the client.
     */
    public static void freshLocNow(){
        if(mLocClient != null){
            mLocClient.requestLocation();
        }
    }

    public LocationService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setLocationOption();
        mLocClient.start();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Polling period in seconds, stored as a string; new Long parses it, so a non-numeric
        // value throws NumberFormatException here.
        String PollingSecGPS = (String)SPUtils.get("PollingSecGPS","180");
        // interval waits one full period before its first tick, e.g. the first upload comes 180 s
        // after creation, then every 180 s.
        gpsSubscription = Observable.interval(new Long(PollingSecGPS), TimeUnit.SECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Api.getDefault().driverUpdateDriverGPS(CommentUtil.getJson(locationMessage))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(MyApplication.getAppContext()) {
                            @Override
                            protected void _onNext(BaseResposeBean baseResposeBean) {
                                // Saves and posts the same flag, true only when the server message
                                // is exactly "1".
                                SPUtils.put("SHOW_LOCATION_ERRO", "1".equals(baseResposeBean.getMsg()));
                                if ("1".equals(baseResposeBean.getMsg())) {
                                    RxBus.getInstance().post("SHOW_LOCATION_ERRO", true);
                                } else {
                                    RxBus.getInstance().post("SHOW_LOCATION_ERRO", false);
                                }
                            }
                            @Override
                            protected void _onError(String message) {
                           }
                      });
            }
        });

    }

    private void setLocationOption() {

        // Stops the previous client before replacing it, since mLocClient is static and a repeated
        // start command lands here again.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new DriverLocationListener());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        //可选，默认gcj02，设置返回的定位结果坐标系
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(1000 * 20);
        //可选，设置是否使用缓存定位，默认为true
        option.disableCache(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Inner class so each fix can replace the service's locationMessage, which the upload timer
     * reads.
     */
    public class DriverLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Static cache returned by getLastLocation.
            lastLocation = location;
            locationMessage = new LocationMessage();
            // 城市
            locationMessage.setCity(location.getCity());
            // 省
            locationMessage.setProvince(location.getProvince());
            // 区县
            locationMessage.setDistrict(location.getDistrict());
            //纬度
            locationMessage.setLocationLat(location.getLatitude());
            //经度
            locationMessage.setLocationLng(location.getLongitude());
            // 存储到本地
            SPUtils.put("location", new Gson().toJson(locationMessage));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the polling timer so no uploads run after the service is destroyed.
        if (gpsSubscription != null) {
            gpsSubscription.unsubscribe();
        }
        // The static client is stopped here but kept, and setLocationOption replaces it on the
        // next start.
        if (mLocClient != null && mLocClient.isStarted()) {
            mLocClient.stop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service works only through start commands.
        return null;
    }
}
