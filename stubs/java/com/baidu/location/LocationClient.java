// Stand-in for the Baidu location SDK's LocationClient (not served; device): on start() and requestLocation() it
// reports to its listeners, on the main thread, the newest last-known fix Android's LocationManager holds for any
// provider; it reports nothing when there is none (or location permission is missing).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
    }

    private void report() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            }
        } catch (SecurityException e) {
            return;
        }
        if (!started || newest == null) return;
        BDLocation fix = new BDLocation();
        fix.latitude = newest.getLatitude();
        fix.longitude = newest.getLongitude();
        fix.radius = newest.getAccuracy();
        fix.addrStr = fix.city = fix.district = fix.province = "";
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(fix);
    }
}
