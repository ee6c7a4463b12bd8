// Stand-in for the Baidu search SDK's RoutePlanSearch (not served; online service, no road data here): a driving
// search answers its listener, on the main thread, with the plainest route it can compute: one route line of one
// step going straight from the option's start to its end.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void drivingSearch(DrivingRoutePlanOption option) {
        final OnGetRoutePlanResultListener l = listener;
        final DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep(option.from.location, Arrays.asList(option.from.location, option.to.location));
        final DrivingRouteLine line = new DrivingRouteLine(Collections.singletonList(step), option.to.location);
        if (l != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetDrivingRouteResult(new DrivingRouteResult(Collections.singletonList(line)));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
