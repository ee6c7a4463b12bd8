// Stand-in for RxPermissions (not served): emits whether all permissions are already granted; if not, asks
// Android for them (the answer reaches the activity's onRequestPermissionsResult).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String p : permissions)
            granted &= ActivityCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        if (!granted) ActivityCompat.requestPermissions(activity, permissions, 0);
        return Observable.just(granted);
    }
}
