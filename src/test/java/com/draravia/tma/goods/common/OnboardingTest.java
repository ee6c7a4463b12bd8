/*
 * Robolectric tests of the screens a login opens before the home page. Each test builds on a fresh
 * user row cloned from seed data into the stub server's users table. user() sets loginCount and
 * whether the driver profile sections exist, and the tests expect these fields to pick the first
 * screen. A zero count leads to intro pages, a count of 1 with the profile intact leads to the
 * goods-category guide, and an uncertified copy leads to the first profile step. step1() and
 * pick() carry the driver through the profile screens. The returned object is the very row added
 * to the table, so assertions read the server's updates from it.
 */
package com.draravia.tma.goods.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.main.activity.AgentBootPageActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.DriverCompleteInfoActvity1;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.DriverCompleteInfoActvity2;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.DriverCompleteInfoActvity3;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.SignatureActivity;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.main.activity.DriverBootPageActivity;
import com.draravia.tma.goods.ui.dirverui.main.activity.GuideActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** What the login answer opens before the home: intro pages, personalisation, the driver's profile steps. */
public class OnboardingTest extends JobTestBase {

    /** A copy of seed user `of` named `name`, logged in `logins` times; uncertified drops its profile. */
    private JsonObject user(String of, String name, int logins, boolean uncertified) {
        // deepCopy keeps the seed row itself unchanged while the clone is edited.
        JsonObject u = server.find("users", "loginName", of).deepCopy();
        // nextId gives the clone its own userId, so lookups by id do not hit the seed user.
        u.addProperty("userId", server.nextId());
        u.addProperty("loginName", name);
        u.addProperty("mobile", name);
        u.addProperty("loginCount", logins);
        // An empty varieties list lets the guide test read back exactly the categories picked.
        u.add("varieties", new JsonArray());
        // An uncertified clone loses all four profile sections and gets auditStatus "00". The
        // signature test later expects "10".
        if (uncertified) for (String k : new String[]{"identity", "license", "signature", "vehicle"}) u.remove(k);
        if (uncertified) u.addProperty("auditStatus", "00");
        server.table("users").add(u);
        return u;
    }

    @Test
    public void introPagesOnFirstLogin() {
        user(BROKER, "jjr009", 0, false);
        assertTrue(login("jjr009", PASSWORD) instanceof AgentBootPageActivity);
        user(DRIVER, "13900000008", 0, false);
        Activity boot = login("13900000008", PASSWORD);
        assertTrue(boot instanceof DriverBootPageActivity);
        // Each tv_next_step tap advances the pager one page. The loop expects items 1, 2 and 3, so
        // the pager needs at least four pages.
        android.support.v4.view.ViewPager pager = boot.findViewById(R.id.view_pager);
        for (int i = 1; i <= 3; i++) {
            click(boot, R.id.tv_next_step);
            assertEquals(i, pager.getCurrentItem());
        }
        click(boot, R.id.tv_immediate_experience);
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void driverPicksGoodsCategories() {
        JsonObject u = user(DRIVER, "13900000008", 1, false);
        GuideActivity g = (GuideActivity) login("13900000008", PASSWORD);
        // Committing with nothing picked toasts at once, so the latest toast is read directly
        // instead of waited for.
        click(g, R.id.tv_commit);
        assertEquals("请选择货物类型", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ViewGroup grid = g.findViewById(R.id.rv_content);
        // Categories come from the server, so the test waits for the named row to be laid out
        // before tapping it.
        waitFor(() -> row(grid, "钢材") != null);
        row(grid, "钢材").performClick();
        click(g, R.id.tv_commit);
        assertTrue(next() instanceof MainActivity);
        // After this one pick the row's varieties hold exactly ["2"].
        assertEquals("[\"2\"]", u.get("varieties").toString());
    }

    private static View row(ViewGroup list, String text) {
        // Only attached children with a tv_name are checked. The method returns null when none
        // matches, including while the list is still empty, which is what the waitFor in the guide
        // test polls on.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_name);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Logs the uncertified driver in, fills step 1 and skips on. */
    private DriverCompleteInfoActvity2 step1(JsonObject u) {
        DriverCompleteInfoActvity1 s1 = (DriverCompleteInfoActvity1) login(str(u, "loginName"), PASSWORD);
        // For an uncertified driver a dialog is already showing on the first profile step, and it
        // is dismissed before the form is used.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // tv_next refuses without the ID-card front photo. tv_skip still saves the typed name and
        // ID number, as identityStep checks.
        click(s1, R.id.tv_next);
        assertEquals("请上传身份证正面照", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(s1, R.id.et_name, "赵师傅");
        type(s1, R.id.et_id_card, "140105198001010099");
        type(s1, R.id.et_address, "太原市");
        click(s1, R.id.tv_skip);
        return (DriverCompleteInfoActvity2) next();
    }

    @Test
    public void identityStep() {
        JsonObject u = user(DRIVER, "13900000008", 1, true);
        step1(u);
        assertEquals("赵师傅", str(u.getAsJsonObject("identity"), "name"));
        assertEquals("140105198001010099", str(u.getAsJsonObject("identity"), "idNum"));
    }

    @Test
    public void licenceStep() throws Exception {
        JsonObject u = user(DRIVER, "13900000008", 1, true);
        DriverCompleteInfoActvity2 s2 = step1(u);
        click(s2, R.id.tv_next);
        assertEquals("请上传驾驶证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pick(s2, R.id.iv_drvier_licence1);
        pick(s2, R.id.iv_drvier_licence2);
        // The test waits until idQualificationPicRemote holds a non-empty path, then checks that
        // idNavigatePicRemote names a file the stub received.
        waitFor(() -> u.getAsJsonObject("license").has("idQualificationPicRemote") && !str(u.getAsJsonObject("license"), "idQualificationPicRemote").isEmpty());
        click(s2, R.id.tv_next);
        assertTrue(next() instanceof DriverCompleteInfoActvity3);
        assertTrue(server.files.containsKey(str(u.getAsJsonObject("license"), "idNavigatePicRemote")));
    }

    /** Taps the picture, chooses the album in the popup and picks a new JPEG. */
    private void pick(Activity a, int id) throws Exception {
        click(a, id);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.widget_tv_2).performClick();
        // A one-element array lets the lambda store the intent, because lambdas can only capture
        // effectively final locals.
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // nanoTime in the name keeps every picked file distinct, so two picks in one test do not
        // overwrite each other.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 bitmap is compressed into a real JPEG so the app can decode what it uploads.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is matched to the intent that started the picker, so it reaches the request
        // that opened the album.
        shadowOf(a).receiveResult(i[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        waitForToast("上传成功");
    }

    @Test
    public void vehicleAndSignatureFinishTheProfile() {
        JsonObject u = user(DRIVER, "13900000008", 1, true);
        // Step 2 is skipped, so the test reaches step 3 without uploading a licence.
        click(step1(u), R.id.tv_skip);
        DriverCompleteInfoActvity3 s3 = (DriverCompleteInfoActvity3) next();
        type(s3, R.id.et_tonnage, "30");
        click(s3, R.id.tv_next);
        // Tonnage alone is refused; the vehicle length and axle count are required too.
        assertEquals("请填写车辆载重、车长和轴数", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(s3, R.id.et_meter, "13");
        type(s3, R.id.et_car_axle, "6");
        click(s3, R.id.tv_next);
        SignatureActivity sig = (SignatureActivity) next();
        click(sig, R.id.btn_save);
        assertEquals("您还未签名,无法保存!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        View pad = sig.findViewById(R.id.gsv_signature);
        long t = SystemClock.uptimeMillis();
        // Down, move and up at (10,10), (60,60) and (90,90), all stamped with time t, draw one
        // stroke on the signature pad, so the next save is accepted.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 90}})
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[1], 0));
        click(sig, R.id.btn_save);
        waitFor(() -> { // the loading dialog shows first: wait for the answer's own dialog
            Dialog d = ShadowAlertDialog.getLatestDialog();
            return d instanceof android.support.v7.app.AlertDialog && d.isShowing()
                    && ((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("请等候审核");
        });
        // Saving moves auditStatus from "00" to "10", stores the vehicle length as typed, and
        // records a signature path the stub received.
        assertEquals("10", str(u, "auditStatus"));
        assertEquals("13", str(u.getAsJsonObject("vehicle"), "meter"));
        assertTrue(server.files.containsKey(str(u, "signature")));
        ((android.support.v7.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(next() instanceof GuideActivity);
    }
}
