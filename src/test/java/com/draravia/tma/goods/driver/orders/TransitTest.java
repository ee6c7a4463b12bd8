/*
 * Exercises the carousel of in-transit orders that the driver home opens after login. One test
 * confirms pickup from the card and follows the card to the order detail. The other moves to the
 * second tab and takes and cancels a queue number, whose success depends on the device's distance
 * from the destination. Both seed one order at a given status, read the screen, and check the
 * order or queue record the server holds afterwards.
 */
package com.draravia.tma.goods.driver.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** The in-transit carousel the home opens at start (confirm a step, open the order), taking and cancelling a queue number there. */
public class TransitTest extends OrdersTestBase {

    /** Logs in with orders in transit and opens the carousel the home starts. */
    private Activity carousel() {
        login(DRIVER, PASSWORD);
        Activity c = open(started());
        assertEquals(IsTrantporttingActivity.class, c.getClass());
        // The step button appears only once the card has bound its order, so reading the card
        // earlier would find nothing.
        waitFor(() -> find(c.getWindow().getDecorView(), R.id.tv_do, null) != null);
        return c;
    }

    @Test
    public void confirmFromCarousel() {
        // Status "10" makes the card's step 确认取单.
        JsonObject o = order("10");
        Activity c = carousel();
        View card = c.findViewById(R.id.rv_is_transportting);
        assertEquals("调度单号：" + str(o, "deliveryId"), text(c, R.id.tv_diaodu_num));
        assertEquals("确认取单", text(c, R.id.tv_do));
        click(c, R.id.tv_do);
        tap(dialog("确认取单？"), R.id.widget_tv_right);
        waitForToast("已确认取单!");
        // Confirming moves the order on the server from "10" to "20".
        assertEquals("20", str(o, "status"));
        // The card re-renders with the next step's label, so the button is looked up again each
        // time.
        waitFor(() -> "确认装货".equals(((android.widget.TextView) find(card, R.id.tv_do, null)).getText().toString()));
        tap(find(card, R.id.ll_root, null));
        Intent detail = started();
        assertEquals(DispatchListDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the delivery id as an int extra, equal to the record's id.
        assertEquals(o.get("deliveryId").getAsInt(), detail.getIntExtra("deliveryId", 0));
    }

    @Test
    public void queueAtFactory() {
        // Status "30" gives an order that can queue at the destination.
        JsonObject o = order("30");
        Activity c = carousel();
        ((TabLayout) c.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        // Idling the main looper lets the tab change take effect before the first tab's layout is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, c.findViewById(R.id.ll_tab0).getVisibility());
        // This position is over 20 km from the destination, so queueing is refused.
        deviceAt(37.80, 112.56);
        click(c, R.id.tv_paiduiquhao);
        waitForToast("距离目的地超过20公里，请到达后再排队取号");
        // At the destination the first number, A001, is issued with status 新增.
        deviceAt(38.04, 114.51);
        click(c, R.id.tv_paiduiquhao);
        waitFor(() -> text(c, R.id.tv_paiduihao).equals("A001"));
        assertEquals("新增", text(c, R.id.tv_paidui_status));
        // The queue record is fetched before cancelling so its changed status can be read after.
        JsonObject q = server.find("queues", "deliveryId", str(o, "deliveryId"));
        click(c, R.id.tv_quxiaopaidui);
        tap(dialog("确定要取消排队吗？"), R.id.widget_tv_right);
        waitFor(() -> c.findViewById(R.id.ll_huoQuPaiDuiHao1).getVisibility() == View.VISIBLE);
        // Cancelling sets valStatus "90" and brings back the take-a-number layout.
        assertEquals("90", str(q, "valStatus"));
    }
}
