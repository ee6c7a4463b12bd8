package com.draravia.tma.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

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

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the launcher and points the app at the server with the login screen's own host panel. */
    protected PasswordLoginActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        PasswordLoginActivity a = (PasswordLoginActivity) Robolectric.buildActivity(
                PasswordLoginActivity.class, intent).setup().get();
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
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    protected Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().get();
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

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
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
}
