/*
 * Tests the driver's agreement screens against the stub server's fleetDrivers rows, where agmFlag
 * holds each agreement's state. The first two tests open 协议管理 from the Me tab and switch between
 * its three tabs (pending, signed and ended). They sign, refuse, batch-sign and dissolve rows,
 * then check the flag the server stored and the tab each row moves to; one test also changes a
 * flag behind the open list. The last two tests log in with user flags set, so that start-up asks
 * for a handwritten signature or for acceptance of an updated agreement.
 */
package com.draravia.tma.goods.driver.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.driver.JuJianXieYiSignatureActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DJuJianXieYiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DXieYiGuanLiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.DXieYi_DaiQianYueFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** The driver's agreements with brokers and companies (协议管理); agreements the home asks for at start. */
public class AgreementsTest extends SettingsTestBase {

    /** The seed driver's agreement with the company, now in state flag (a company's invitation is "2"). */
    private JsonObject agreement(String companyId, String flag) {
        // Scans the driver's rows for the given company and sets the flag on the stored object, so
        // the stub serves the new state from then on; the test fails if the driver has no row for
        // that company.
        for (JsonObject a : server.where("fleetDrivers", "driverId", "1001"))
            if (companyId.equals(str(a, "companyId"))) {
                a.addProperty("agmFlag", flag);
                return a;
            }
        throw new AssertionError();
    }

    /**
     * Taps tab i in the list fragment tagged xieyi_list and returns its i-th child fragment, which
     * relies on the child pages being attached in tab order.
     */
    private Fragment page(DXieYiGuanLiActivity a, int i) {
        Fragment list = a.getSupportFragmentManager().findFragmentByTag("xieyi_list");
        ViewGroup tabs = (ViewGroup) list.getView().findViewById(R.id.tb_xieyi);
        tap(tabs.getChildAt(i));
        return list.getChildFragmentManager().getFragments().get(i);
    }

    /** Taps the view with this id in the list row of the broker/company named owner. */
    private void row(Fragment page, String owner, int id) {
        // The owner's name view and the row's buttons share a parent, so the id is looked up from
        // that parent.
        tap(((View) shown(page.getView(), owner).getParent()).findViewById(id));
    }

    @Test
    public void signsDissolvesAndViewsAgreements() {
        // Company 2002 becomes an invitation with a start date, so 安达物流有限公司 shows on the pending
        // tab.
        agreement("2002", "2").addProperty("agmSttDate", "2024-05-01 08:00:00");
        DXieYiGuanLiActivity a = (DXieYiGuanLiActivity) open(me(), "协议管理");
        row(page(a, 0), "安达物流有限公司", R.id.tv_qianyue);
        agree("是否确认签约");
        waitForToast("同意签约成功！");
        assertEquals("1", str(agreement("2002", "1"), "agmFlag"));

        Fragment signed = page(a, 1);
        shown(a.getSupportFragmentManager().findFragmentByTag("xieyi_list").getView(), "已签约(2)");
        row(signed, "李经纪", R.id.tv_jiechuqianyue);
        agree("是否确认解除签约");
        waitForToast("解除签约成功！");
        // The row for company 2001 (李经纪) moves to flag 3, and the ended tab shows the driver as
        // the party that dissolved it.
        assertEquals("3", str(server.where("fleetDrivers", "companyId", "2001").get(0), "agmFlag"));
        shown(page(a, 2).getView(), "解除方：司机");

        row(page(a, 1), "安达物流有限公司", R.id.tv_xieyi);
        DJuJianXieYiActivity view = (DJuJianXieYiActivity) next();
        assertEquals("解除签约", text(view, R.id.tv_status));
        // The viewer loads the agreement page with the company and driver ids as query parameters.
        assertTrue(shadowOf((WebView) view.findViewById(R.id.wv)).getLastLoadedUrl().endsWith("carrier/tripartiteAgreement?companyId=2002&driverId=1001"));
    }

    @Test
    public void refusesBatchSignsAndKeepsToTheServersState() {
        agreement("2001", "2");
        JsonObject withdrawn = agreement("2002", "2");
        DXieYiGuanLiActivity a = (DXieYiGuanLiActivity) open(me(), "协议管理");
        Fragment pending = page(a, 0);
        shown(pending.getView(), "安达物流有限公司");
        tap(pending.getView().findViewById(R.id.tv_piliang_num));
        agree("是否确认批量签约");
        waitForToast("至少勾选一条协议！");

        row(pending, "李经纪", R.id.tv_jujue);
        agree("是否确认拒绝签约");
        waitForToast("拒绝签约成功！");
        waitFor(() -> find(pending.getView(), "李经纪") == null); // the pending list has reloaded without the refused row
        assertEquals("-1", str(server.where("fleetDrivers", "companyId", "2001").get(0), "agmFlag"));
        shown(page(a, 2).getView(), "李经纪");

        // The invitation is withdrawn on the server while the page still lists it, so signing it
        // brings the refresh message instead of a new state.
        withdrawn.addProperty("agmFlag", "0");
        row(pending, "安达物流有限公司", R.id.tv_qianyue);
        agree("是否确认签约");
        waitForToast("协议状态已变更，请刷新");

        withdrawn.addProperty("agmFlag", "2");
        tap(pending.getView().findViewById(R.id.tv_quanxuan));
        // Select-all checks only the one pending row left after the refusal.
        assertEquals("批量同意签约(1)", ((TextView) pending.getView().findViewById(R.id.tv_piliang_num)).getText().toString());
        tap(pending.getView().findViewById(R.id.tv_piliang_num));
        agree("是否确认批量签约");
        waitForToast("批量同意签约成功！");
        assertEquals("1", str(withdrawn, "agmFlag"));
    }

    @Test
    public void signsTheIntermediaryAgreementWhenAskedAtStart() {
        JsonObject u = server.find("users", "userId", "1001");
        u.addProperty("isSigned", "0");
        // With isSigned at 0, logging in goes straight to the signature screen.
        login(DRIVER, PASSWORD);
        Activity sig = open(started());
        assertEquals(JuJianXieYiSignatureActivity.class, sig.getClass());
        click(sig, R.id.btn_save);
        agree("请确认该签名为本人操作");
        waitForToast("您还未签名,无法保存!");
        // The first back press only warns; the second sends the driver to the device's home
        // screen.
        sig.onBackPressed();
        waitForToast("再按一次退出程序");
        sig.onBackPressed();
        assertEquals(Intent.CATEGORY_HOME, started().getCategories().iterator().next());

        View pad = sig.findViewById(R.id.gsv_signature);
        long t = SystemClock.uptimeMillis();
        // Down, move and up events at (10,10), (60,60) and (90,90) draw one stroke on the pad, so
        // the next save no longer finds it empty.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 90}})
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[1], 0));
        click(sig, R.id.btn_save);
        agree("请确认该签名为本人操作");
        waitForToast("认证资料提交成功，请等待客服审核");
        assertTrue(sig.isFinishing());
        assertEquals("1", str(u, "isSigned"));
        // The stored user's agreementSignature names a file that was uploaded to the stub's file
        // store.
        assertTrue(server.files.containsKey(str(u, "agreementSignature")));
    }

    @Test
    public void acceptsTheUpdatedCollectionAgreementAtStart() {
        JsonObject u = server.find("users", "userId", "1001");
        u.addProperty("isXieYiChange", "1");
        login(DRIVER, PASSWORD);
        Dialog d = dialog("更新了《委托收款协议》");
        TextView content = (TextView) d.findViewById(R.id.tv_content);
        // The first link span in the dialog text opens the agreement itself.
        ClickableSpan[] link = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        link[0].onClick(content);
        DJuJianXieYiActivity view = (DJuJianXieYiActivity) open(started());
        assertTrue(shadowOf((WebView) view.findViewById(R.id.wv)).getLastLoadedUrl().endsWith("carrier/tripartiteAgreement"));
        // When opened from the prompt, the viewer has no company or driver ids in its URL and
        // shows no status line.
        assertEquals(View.GONE, view.findViewById(R.id.tv_status).getVisibility());

        tap(d.findViewById(R.id.tv_agree));
        waitFor(() -> "0".equals(str(u, "isXieYiChange")));
        assertTrue(!d.isShowing());
    }
}
