/*
 * Tests the broker's agreement screen, opened from the broker's profile. The fragment tagged
 * xieyi_list holds a tab row and one child page per tab, in the same order. Each test acts through
 * rows and dialogs, then checks the fleet record the server stores for company 2001 and the counts
 * and rows the screen shows.
 */
package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** The broker's agreements with its drivers (协议管理). Seed fleet: 张师傅 signed, 赵师傅 not invited, 钱师傅 awaiting. */
public class AgreementsTest extends BankTestBase {

    private XieYiGuanLiActivity agreements() {
        return (XieYiGuanLiActivity) open(me(BROKER), "协议管理").get();
    }

    /**
     * The list fragment's root holds the tab row whose labels carry the counts.
     */
    private View tabs(XieYiGuanLiActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("xieyi_list").getView();
    }

    /** Switches to tab i with the tab row and returns its page. */
    private View page(XieYiGuanLiActivity a, int i) {
        Fragment list = a.getSupportFragmentManager().findFragmentByTag("xieyi_list");
        // The tap goes through the tab row as a user's would; the page is then taken from the
        // child fragment at the same index, which relies on the pages being in tab order.
        tap(((ViewGroup) tabs(a).findViewById(R.id.tb_xieyi)).getChildAt(i));
        return list.getChildFragmentManager().getFragments().get(i).getView();
    }

    /**
     * A driver may sit in several fleets; only the record for company 2001 belongs to this broker,
     * and a missing one fails the test.
     */
    private JsonObject fleet(String driverId) {
        for (JsonObject f : server.where("fleetDrivers", "driverId", driverId)) if ("2001".equals(str(f, "companyId"))) return f;
        throw new AssertionError();
    }

    @Test
    public void invitesDissolvesAndViewsAgreements() {
        XieYiGuanLiActivity a = agreements();
        shown(tabs(a), "已签约(1)");
        tap(inRow(page(a, 0), "赵师傅", R.id.tv_qianyue));
        tap(dialog("是否确认发起签约").findViewById(R.id.widget_tv_right));
        waitForToast("发起签约成功!");
        // An invitation sets 赵师傅's flag to 2, so the awaiting tab goes from 1 (钱师傅 in the seed) to
        // 2.
        assertEquals("2", str(fleet("1011"), "agmFlag"));
        shown(tabs(a), "待确认(2)");
        shown(page(a, 1), "赵师傅");

        tap(inRow(page(a, 2), "张师傅", R.id.tv_jiechuqianyue));
        tap(dialog("是否确认解除签约").findViewById(R.id.widget_tv_right));
        waitForToast("解除签约成功!");
        // Dissolving sets the flag to 3, and the dissolved tab names the broker as the party that
        // ended it.
        assertEquals("3", str(fleet("1001"), "agmFlag"));
        shown(page(a, 3), "解除方：经纪人");

        tap(inRow(page(a, 1), "钱师傅", R.id.tv_xieyi));
        Activity view = next();
        assertTrue(view instanceof JuJianXieYiActivity);
        // 钱师傅 is driver 1012, so the three-party agreement loads for company 2001 and that driver,
        // with the status line hidden.
        assertEquals(View.GONE, view.findViewById(R.id.tv_status).getVisibility());
        assertTrue(shadowOf((WebView) view.findViewById(R.id.wv)).getLastLoadedUrl().endsWith("carrier/tripartiteAgreement?companyId=2001&driverId=1012"));
    }

    /** Batch invitations need a checked row; one the server no longer has unsigned is refused. */
    @Test
    public void invitesInBatchesAndKeepsToTheServersState() {
        XieYiGuanLiActivity a = agreements();
        View unsigned = page(a, 0);
        shown(unsigned, "赵师傅");
        tap(unsigned.findViewById(R.id.tv_piliang_num));
        tap(dialog("是否确认批量发起签约").findViewById(R.id.widget_tv_right));
        waitForToast("至少勾选一条协议！");

        // The server record changes after the page has loaded, so the row on screen is stale; 全选
        // still checks it, giving the count of 1, and the server refuses the batch.
        fleet("1011").addProperty("agmFlag", "2");   // meanwhile invited elsewhere
        tap(unsigned.findViewById(R.id.tv_quanxuan));
        assertEquals("批量发起签约(1)", text(unsigned, R.id.tv_piliang_num));
        tap(unsigned.findViewById(R.id.tv_piliang_num));
        tap(dialog("是否确认批量发起签约").findViewById(R.id.widget_tv_right));
        waitForToast("协议状态已变更，请刷新");

        // Putting flag 0 back lets the same checked row through, after which it leaves the
        // unsigned page.
        fleet("1011").addProperty("agmFlag", "0");
        tap(unsigned.findViewById(R.id.tv_piliang_num));
        tap(dialog("是否确认批量发起签约").findViewById(R.id.widget_tv_right));
        waitForToast("批量发起签约成功!");
        assertEquals("2", str(fleet("1011"), "agmFlag"));
        waitFor(() -> find(unsigned, "赵师傅", false) == null);
    }
}
