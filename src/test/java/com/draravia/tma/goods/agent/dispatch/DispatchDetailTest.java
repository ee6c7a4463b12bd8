/*
 * Covers the broker's work on one dispatch order. It reads the detail, moves an order through
 * pick-up, loading and receiving, and revokes one. It also changes the profit share and follows
 * the call and map links. Each action confirms a dialog and waits for its toast, and the test
 * checks the stored order, the screen or the intent started.
 */
package com.draravia.tma.goods.agent.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchMapActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JFenRunFangShiActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** View a dispatch order, pick-up / loading / receiving, revoke, profit share, map, calls. */
public class DispatchDetailTest extends DispatchTestBase {

    @Test
    public void viewDetail() {
        Activity a = detail(dispatchTab(BROKER), "6101");
        assertEquals("货源单号：5001", text(a, R.id.tv_huoyuandan_num));
        assertEquals("待取单", text(a, R.id.tv_status_dis));
        assertEquals("孙师傅", text(a, R.id.tv_driver));
        assertEquals("晋A21021", text(a, R.id.tv_truck_num));
        assertEquals("河北省石家庄市长安区", text(a, R.id.tv_end_plate));
        // The share's value and its unit are separate views, so they are joined before the
        // comparison.
        assertEquals("5%", text(a, R.id.tv_shoufeifenrun_num) + text(a, R.id.tv_shoufeifenrun_type));
        assertEquals("请按时取单", text(a, R.id.tv_beizhu));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_status_10).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_status_90_1).getVisibility());
        tap(a.findViewById(R.id.tv_qr_code));
        // The QR screen gets the order number with a JK# prefix.
        assertEquals("JK#6101", started().getStringExtra("mQrCode"));

        click(home, R.id.rb_home_page); // the home page's in-transit row opens the same detail
        tap(shown(root(home), "司机：周师傅 | 晋A21022"));
        Activity h = next();
        // Waits because the detail fills in after its request returns.
        waitFor(() -> "6102".equals(text(h, R.id.tv_diaodudan_num)));
        assertEquals("待装货", text(h, R.id.tv_status_dis));
    }

    @Test
    public void pickUpLoadReceive() {
        DispatchListFragment f = dispatchTab(BROKER);
        tap(row(page(f, 1), "6101").findViewById(R.id.ll_querenqudan));
        confirm("确认取单？");
        waitForToast("已确认取单!");
        // Picking up moves the order to status 20.
        waitStored("6101", "status", "20");
        Activity a = detail(f, "6102");
        tap(a.findViewById(R.id.tv_ensure_order_20));
        confirm("确认装货？");
        weigh("装车重量", "31.5");
        waitForToast("已确认装货!!");
        waitFor(() -> "待收货".equals(text(a, R.id.tv_status_dis)));
        tap(a.findViewById(R.id.tv_ensure_order_30));
        confirm("确认收货？");
        weigh("收货重量", "31.4");
        waitForToast("已确认收货!");
        waitFor(() -> "已收货".equals(text(a, R.id.tv_status_dis)));
        JsonObject o = stored("6102");
        // Both weights are stored as typed, and settleStatus becomes 10.
        assertEquals("31.5 31.4 10", str(o, "truckLoadingWeight") + " " + str(o, "takeDeliveryWeight") + " " + str(o, "settleStatus"));
    }

    /**
     * Finds the weight dialog by its title, fills in the weight and confirms. Callers then wait
     * for the toast.
     */
    private void weigh(String title, String weight) {
        Dialog w = dialog(title);
        ((TextView) w.findViewById(R.id.et_weight)).setText(weight);
        tap(w.findViewById(R.id.tv_queren));
    }

    @Test
    public void revoke() {
        JsonObject t = server.find("transport", "transId", "7001");
        String before = str(t, "weight");
        // Links 6101 to transport 7001, so revoking it shows up in that record.
        stored("6101").addProperty("transId", "7001");
        Activity a = detail(dispatchTab(BROKER), "6101");
        tap(a.findViewById(R.id.ll_cancel_order));
        confirm("确认撤销调度单?");
        waitForToast("撤单成功！");
        waitFor(() -> "已取消".equals(text(a, R.id.tv_status_dis)));
        assertEquals(View.GONE, a.findViewById(R.id.ll_status_10).getVisibility());
        assertEquals("00", str(stored("6101"), "status"));
        // The transport's weight grows by exactly 34. The comparison uses a small tolerance
        // because the weights are parsed as doubles.
        assertEquals(Double.parseDouble(before) + 34, Double.parseDouble(str(t, "weight")), 0.001);
    }

    @Test
    public void changeProfitShare() {
        Activity a = detail(dispatchTab(BROKER), "6101");
        tap(a.findViewById(R.id.ll_fenrun_xiugai));
        Activity fr = next();
        assertEquals(JFenRunFangShiActivity.class, fr.getClass());
        assertEquals("5", text(fr, R.id.et_dinglv));
        // Switching from rate to fixed amount enables the amount field that is typed next.
        click(fr, R.id.iv_kaiguan);
        type(fr, R.id.et_dinge, "300");
        click(fr, R.id.tv_queren);
        waitForToast("分润成功");
        waitFor(() -> "300元".equals(text(a, R.id.tv_shoufeifenrun_num) + text(a, R.id.tv_shoufeifenrun_type)));
        // The fixed-amount choice is stored as type dj.
        assertEquals("dj", str(stored("6101"), "brokerPeopleTollType"));
    }

    @Test
    public void mapAndCalls() {
        Activity a = detail(dispatchTab(BROKER), "6101");
        // Each call first asks for confirmation, then starts a dial intent with the number.
        tap(a.findViewById(R.id.iv_driver_phone));
        confirm("确定拨打电话吗？");
        assertEquals("tel:13800001021", started().getDataString());
        tap(a.findViewById(R.id.iv_receiver));
        confirm("确定拨打电话吗？");
        assertEquals("tel:03710000002", started().getDataString());
        tap(a.findViewById(R.id.tv_show_all_map));
        Intent i = started();
        assertEquals("220", i.getStringExtra("estimateKm"));
        Activity m = open(i);
        assertEquals(JDispatchMapActivity.class, m.getClass());
        waitFor(() -> "终：河北省石家庄市长安区".equals(text(m, R.id.tv_place_end)));
        tap(m.findViewById(R.id.tv_place_end_see));
        // Picks the second entry of the map app chooser.
        tap(dialog("百度地图").findViewById(R.id.widget_tv_2));
        // The link's parameters are URL-encoded, so they are decoded before the prefix check.
        assertTrue(Uri.decode(started().getDataString()).startsWith("baidumap://map/direction?destination=latlng:38.04,114.51|name:河北省石家庄市长安区"));
    }
}
