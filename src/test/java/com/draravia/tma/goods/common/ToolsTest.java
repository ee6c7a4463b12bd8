/*
 * Robolectric tests for driver tools, run against the stub server. They cover decoding a scanned
 * resource code, setting and changing the payment password, the server forcing a re-login or an
 * app update, and the manual version check. settings() logs the seed driver in and walks through
 * the Me tab. alert() and answered() wait for asynchronous results before a test reads the screen.
 * Server state changes between steps by editing stub tables directly, and the next request then
 * sees the change.
 */
package com.draravia.tma.goods.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyConfigurationActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.SetPaymentActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanningDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** QR scan, payment password, server-driven prompts, version check. */
public class ToolsTest extends JobTestBase {

    /** The seed driver's settings screen, reached through the "Me" tab. */
    private MyConfigurationActivity settings() {
        MainActivity m = (MainActivity) login(DRIVER, PASSWORD);
        click(m, R.id.rb_my);
        // The Me tab's content lives in a fragment, so the settings icon is looked up in
        // MyCentreragment's view rather than in the activity.
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof MyCentreragment) f.getView().findViewById(R.id.iv_set).performClick();
        return (MyConfigurationActivity) next();
    }

    private AlertDialog alert() {
        // The latest dialog is polled until it is a framework AlertDialog that is showing, so an
        // earlier or dismissed dialog is not returned.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog && ShadowAlertDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Waits until the payment screen shows the server's answer: it darkens tv_reset (not set yet) or annual_date (set). */
    private void answered(Activity p, int id) {
        waitFor(() -> ((TextView) p.findViewById(id)).getCurrentTextColor() == p.getResources().getColor(R.color.dispatch_black));
    }

    @Test
    public void scanAResourceCode() {
        MainActivity m = (MainActivity) login(DRIVER, PASSWORD);
        click(m, R.id.tv_scanning);
        CaptureActivity c = (CaptureActivity) next();
        assertEquals(View.VISIBLE, c.findViewById(R.id.tv_album).getVisibility());
        click(c, R.id.tv_album);
        Intent picker = started();
        ArrayList<String> photo = new ArrayList<>();
        photo.add("/sdcard/Pictures/qr.jpg");
        // The picker answers with a "selected" list whose path holds no decodable QR image, so the
        // app toasts that no code was found.
        shadowOf(c).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected", photo));
        waitForToast("二维码未识别出");
        // A second capture screen is opened with type "resources", and the decode callback is
        // invoked directly with URL text.
        c = (CaptureActivity) open(new Intent(m, CaptureActivity.class).putExtra("type", "resources"));
        c.onScanQRCodeSuccess("http://127.0.0.1/tma/driver/detail/3001"); // what the scanner reads from a printed resource code
        // For this type the capture screen finishes, and the trailing 3001 of the URL becomes the
        // goodOrderId extra of the detail screen.
        assertTrue(c.isFinishing());
        Intent detail = started();
        assertEquals(ResourceScanningDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3001", detail.getStringExtra("goodOrderId"));
    }

    @Test
    public void setAndChangeThePaymentPassword() {
        MyConfigurationActivity s = settings();
        JsonObject u = server.find("users", "userId", "1001");
        click(s, R.id.linear_payment_setup);
        SetPaymentActivity p = (SetPaymentActivity) next();
        // A darkened tv_reset means the driver has no payment password yet, so the reset entry
        // refuses with a toast.
        answered(p, R.id.tv_reset);
        click(p, R.id.reset_pay_password);
        waitForToast("您还未设置支付密码，请先设置支付密码!");
        click(p, R.id.set_pay_password);
        Activity set = next();
        // The code field takes a first entry and then a confirmation. A mismatch toasts at once
        // and starts over, so the next two matching entries succeed.
        type(set, R.id.resetTxtVerify, "123123");
        type(set, R.id.resetTxtVerify, "123124");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.resetTxtVerify, "123123");
        type(set, R.id.resetTxtVerify, "123123");
        waitForToast("设置成功!");
        assertEquals("123123", str(u, "payPassword"));

        // Opening payment setup again from the same settings screen now darkens annual_date, the
        // state for a password already set.
        click(s, R.id.linear_payment_setup);
        p = (SetPaymentActivity) next();
        answered(p, R.id.annual_date);
        click(p, R.id.set_pay_password);
        waitForToast("您已经设置密码，可以选择修改密码!");
        click(p, R.id.reset_pay_password);
        Activity modify = next();
        // A four-digit entry fails the six-digit rule before any request.
        type(modify, R.id.resetTxtVerify, "4567");
        click(modify, R.id.btn_confirm);
        assertEquals("密码长度必须是6位!", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.resetTxtVerify, "456789");
        click(modify, R.id.btn_confirm);
        Activity verify = next();
        // The verify screen sends an SMS code asynchronously, so the test waits for the code
        // before typing it. The new password then lands in payPassword and both screens close.
        waitFor(() -> server.lastCode(DRIVER) != null);
        type(verify, R.id.resetTxtVerify, server.lastCode(DRIVER));
        waitFor(() -> "456789".equals(str(u, "payPassword")));
        waitFor(() -> modify.isFinishing() && verify.isFinishing());
    }

    @Test
    public void serverPrompts() {
        MyConfigurationActivity s = settings();
        server.table("users").remove(server.find("users", "userId", "1001")); // the platform closed the account
        click(s, R.id.linear_payment_setup);
        next();
        // Once the user row is gone, the request comes back as an expired login. The app clears
        // USER_ID and returns to password login.
        waitForToast("登录已失效，请重新登录");
        assertTrue(next() instanceof PasswordLoginActivity);
        assertEquals("", SPUtils.get("USER_ID", ""));

        server.table("version").get(0).addProperty("coerceAppUpdateNum", 2); // version 1 is no longer allowed
        PasswordLoginActivity a = launch();
        type(a, R.id.et_phone_number, BROKER);
        // As on the password screen elsewhere, et_verify_code holds the password.
        type(a, R.id.et_verify_code, PASSWORD);
        click(a, R.id.tv_login);
        // The forced update shows a toast and then an AlertDialog. Its positive button starts an
        // intent whose data string is the APK URL on the stub's port.
        waitForToast("您需要更新APP才能继续使用");
        AlertDialog d = alert();
        assertEquals("有新版本可以用", shadowOf(d).getTitle());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("http://127.0.0.1:" + server.port() + "/app-release.apk", started().getDataString());
    }

    @Test
    public void versionCheck() {
        MyConfigurationActivity s = settings();
        // Only the first two characters of the title are compared, so anything after them does not
        // matter.
        assertEquals("设置", ((android.widget.TextView) s.findViewById(R.id.tv_title)).getText().toString().substring(0, 2));
        click(s, R.id.layout_testing);
        // String.valueOf turns a missing toast into "null", so polling never throws before the
        // toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您已是最新版本"));
        // Raising versionNum to 2 makes the next check show an alert whose message is loginInfo.
        server.table("version").get(0).addProperty("versionNum", 2);
        server.table("version").get(0).addProperty("loginInfo", "修正了抢单");
        click(s, R.id.layout_testing);
        assertEquals("修正了抢单", shadowOf(alert()).getMessage().toString());
    }
}
