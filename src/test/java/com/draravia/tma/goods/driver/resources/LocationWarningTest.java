/*
 * Runs the location service that the home starts and checks both ends of its upload. A GPS fix is
 * stored on the server and sets the SHOW_LOCATION_ERRO preference to true, which keeps the grab
 * list's warning hidden. A fix at (0,0) stores nothing, flips the preference to false, and shows
 * the warning. A test scheduler stands in for RxJava's computation scheduler, so each 180 s upload
 * period is advanced by hand instead of waited out.
 */
package com.draravia.tma.goods.driver.resources;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The location service uploads the driver's fix; the answer reaches the grab list's location warning. */
public class LocationWarningTest extends ResourcesTestBase {

    @Test
    public void uploadedFixIsStoredAndHidesWarningNoFixShowsIt() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled with a known position, so the first upload has a real fix.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 34.7466, 113.6253, 1));
        MainActivity m = home();
        View warning = page(m, ResourceRobFragment.class).getView().findViewById(R.id.linear_warning);
        TestScheduler clock = new TestScheduler();   // the upload period (pollingSecGPS 180 s of the login answer)
        // The hook is installed before the service is created so that its timer is built on the
        // test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        try {
            // Robolectric records a started service without running it, so the test builds it from
            // the recorded intent.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            // One full period makes the service upload its current fix.
            clock.advanceTimeBy(180, TimeUnit.SECONDS);
            // Both conditions are awaited because the server row and the stored preference may
            // settle at different times.
            waitFor(() -> server.where("gps", "userId", "1001").size() == 1 && (boolean) SPUtils.get("SHOW_LOCATION_ERRO", false));
            List<JsonObject> track = server.where("gps", "userId", "1001");
            assertEquals(34.7466, track.get(0).get("latitude").getAsDouble(), 1e-9);
            assertEquals(113.6253, track.get(0).get("longitude").getAsDouble(), 1e-9);
            assertEquals(View.GONE, warning.getVisibility());

            // GPS switched off: the next fix has no position (0,0); nothing is stored and the warning shows
            lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            lm.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 0, 0, 2));
            // An immediate refresh picks up the (0,0) network fix before the next period.
            LocationService.freshLocNow();
            shadowOf(Looper.getMainLooper()).idle();
            clock.advanceTimeBy(180, TimeUnit.SECONDS);
            waitFor(() -> !(boolean) SPUtils.get("SHOW_LOCATION_ERRO", true) && warning.getVisibility() == View.VISIBLE);
            assertEquals("打开定位获取资源精准推送!", texts(warning).split("\\|")[0]);
            // The count stays at one, so the (0,0) fix was not stored.
            assertEquals(1, server.where("gps", "userId", "1001").size());
        } finally {
            // Resetting in finally keeps the test scheduler from leaking into later tests, even
            // when an assertion fails.
            RxJavaHooks.reset();
        }
    }

    /**
     * The distinct times mark the two fixes as different readings.
     */
    private static Location fix(String provider, double lat, double lng, long time) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(time);
        return l;
    }
}
