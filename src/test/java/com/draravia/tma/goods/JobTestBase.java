package com.draravia.tma.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonlib.baserx.RxBus;
import com.draravia.tma.goods.service.LocationService;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in for each test and drives the app from its launcher screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    public static final String PASSWORD = "123456";
    public static final String DRIVER = "13800000001", BROKER = "jjr001", COMPANY = "gs001";

    protected StubServer server;

    /**
     * RxBus subscriptions that an earlier test's screens left go, so events reach this test's screens only;
     * and a test that failed right after a tap leaves ButterKnife's taps off.
     */
    @Before
    public void startServer() throws Exception {
        java.lang.reflect.Field f = RxBus.class.getDeclaredField("subjects");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(RxBus.getInstance())).clear();
        f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
        f = LocationService.class.getDeclaredField("lastLocation");
        f.setAccessible(true);
        f.set(null, null);
        server = new StubServer(0).start();
    }

    /** The screens this test built, newest last. */
    private final java.util.List<ActivityController<? extends Activity>> screens = new java.util.ArrayList<>();

    /**
     * Destroys this test's screens, newest first, so that their pollers and calls end with it and none runs
     * into the next test's setup; then stops the server.
     */
    @After
    public void stopServer() {
        try {
            for (int i = screens.size() - 1; i >= 0; i--) if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /** Starts a screen, resumed, and keeps it to destroy after the test. */
    protected <T extends Activity> ActivityController<T> build(Class<T> c, Intent intent) {
        ActivityController<T> s = Robolectric.buildActivity(c, intent).setup();
        screens.add(s);
        return s;
    }

    /** The controller of a screen this test built, so it can come back (pause, resume) from a screen over it. */
    protected ActivityController<? extends Activity> controller(Activity a) {
        for (ActivityController<? extends Activity> s : screens) if (s.get() == a) return s;
        throw new AssertionError("not built in this test: " + a);
    }

    /**
     * The device at this place, as the location service that the home screens start reports it. The
     * service's upload timer runs on a clock of this test's own that never advances.
     */
    protected void deviceAt(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        RxJavaHooks.setOnComputationScheduler(s -> new TestScheduler());
        try {
            Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        } finally {
            RxJavaHooks.reset();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The values of the keys in each call to the server's path from now on, joined by spaces ("" for one not sent). */
    protected java.util.List<String> asked(String path, String... keys) {
        java.util.List<String> seen = new java.util.concurrent.CopyOnWriteArrayList<>();
        StubServer.Handler h = server.handlers.get(path);
        server.on(path, r -> {
            java.util.List<String> values = new java.util.ArrayList<>();
            for (String key : keys) values.add(r.s(key));
            seen.add(String.join(" ", values));
            return h.handle(r);
        });
        return seen;
    }

    /** Starts the launcher and points the app at the server with the login screen's own host panel. */
    protected PasswordLoginActivity launch() {
        try { // the user granted what the manifest asks for, so no permission request comes before the next screen
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        PasswordLoginActivity a = build(PasswordLoginActivity.class, intent).get();
        type(a, R.id.edit_ip, "127.0.0.1:" + server.port());
        click(a, R.id.tv_edit_ip);
        return a;
    }

    /** Logs in through the password screen and returns the screen the app opens next. */
    protected Activity login(String name, String password) {
        PasswordLoginActivity a = launch();
        type(a, R.id.et_phone_number, name);
        type(a, R.id.et_verify_code, password);
        click(a, R.id.tv_login);
        return next();
    }

    /** Waits for the next screen the app starts, and starts it. */
    protected Activity next() {
        return open(started());
    }

    /** Waits for the next screen or outside app the app starts, not started; permission requests are passed over. */
    protected Intent started() {
        final Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !String.valueOf(i[0].getAction()).endsWith("REQUEST_PERMISSIONS"));
        return i[0];
    }

    protected Activity open(Intent intent) {
        try {
            return build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; background calls get up to ten seconds. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private android.widget.Toast lastToast;

    /** Waits for a toast with this text shown after the last one waited for (a later toast may cover it). */
    protected void waitForToast(String text) {
        waitFor(() -> {
            java.util.List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (int i = shown.lastIndexOf(lastToast) + 1; i < shown.size(); i++) {
                if (text.equals(toastText(shown.get(i)))) {
                    lastToast = shown.get(i);
                    return true;
                }
            }
            return false;
        });
    }

    private static String toastText(android.widget.Toast toast) {
        try {
            java.lang.reflect.Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            return (String) f.get(Shadow.extract(toast));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first visible view with this id (any id when 0) and text under root, or null. */
    protected static View find(View root, int id, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if ((id == 0 || root.getId() == id) && (text == null || root instanceof TextView && text.contentEquals(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) return v;
            }
        return null;
    }

    /** The first visible TextView under root with this text (containing it when part), or null. */
    protected static View find(View root, String text, boolean part) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && (part ? ((TextView) root).getText().toString().contains(text) : text.contentEquals(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text, part);
                if (v != null) return v;
            }
        return null;
    }

    protected static View find(View root, String text) {
        return find(root, text, false);
    }

    /** The visible TextView under root with this text (containing it when part), waiting until it shows. */
    protected View shown(View root, String text, boolean part) {
        final View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text, part)) != null);
        return v[0];
    }

    protected View shown(View root, String text) {
        return shown(root, text, false);
    }

    /** Taps v; a tap on a label goes to the nearest clickable view around it. */
    protected static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for a shown dialog with text in a visible view of it, and returns it (the latest such). */
    protected Dialog dialog(String text) {
        final Dialog[] d = new Dialog[1];
        waitFor(() -> {
            for (Dialog s : ShadowDialog.getShownDialogs()) if (s.isShowing() && find(s.getWindow().getDecorView(), text, true) != null) d[0] = s;
            return d[0] != null;
        });
        return d[0];
    }

    /** Taps the button with this word in the shown dialog that says text, once the button shows. */
    protected void answer(String text, String button) {
        tap(shown(dialog(text).getWindow().getDecorView(), button));
    }
}
