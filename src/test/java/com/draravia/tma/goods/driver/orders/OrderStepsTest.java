/*
 * Takes dispatch orders built by order() through the driver's actions, each confirmed in a dialog.
 * Each result is checked both on the stub server's stored order and on the screen. The actions are
 * pick-up from a list row, loading and delivery with the weight dialog, the receipt-first stop
 * before delivery, and revoke with its limit.
 */
package com.draravia.tma.goods.driver.orders;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static server.StubServer.str;

/** Confirm pick-up, confirm loading with its weight, confirm delivery, revoke. */
public class OrderStepsTest extends OrdersTestBase {

    @Test
    public void pickUpFromList() {
        // Both orders are in status 10; the one marked with fromTypeCode JK_U12 is refused a
        // manual pick-up.
        JsonObject o = order("10"), debang = order("10");
        debang.addProperty("fromTypeCode", "JK_U12");
        Fragment all = all(home());
        tap(row(all, str(debang, "deliveryId")).findViewById(R.id.ll_querenqudan));
        waitForToast("德邦调度单不可手动取单");
        tap(row(all, str(o, "deliveryId")).findViewById(R.id.ll_querenqudan));
        tap(dialog("确认取单？"), R.id.widget_tv_right);
        waitForToast("已确认取单!");
        // Pick-up moves the order to "20" and stamps billTime, which order("10") left empty.
        assertEquals("20", str(o, "status"));
        assertFalse(str(o, "billTime").isEmpty());
        waitFor(() -> "待装货".equals(((android.widget.TextView) row(all, str(o, "deliveryId")).findViewById(R.id.tv_status_dis)).getText().toString()));
    }

    @Test
    public void loadingWeight() {
        JsonObject o = order("20");
        // ifShowDialog "1" makes the weight dialog appear after the confirm, and ifRequired "1"
        // makes the weight compulsory.
        o.addProperty("ifShowDialog", "1");
        o.addProperty("ifRequired", "1");
        Activity d = detail(home(), o);
        click(d, R.id.tv_ensure_order_20);
        tap(dialog("确认装货？"), R.id.widget_tv_right);
        Dialog weight = dialog("装车");
        tap(weight, R.id.tv_queren);
        waitForToast("请输入重量");
        ((android.widget.TextView) weight.findViewById(R.id.et_weight)).setText("0");
        // Zero is refused separately from an empty field, so both checks run before the valid
        // 34.5.
        tap(weight, R.id.tv_queren);
        waitForToast("重量不能为0");
        ((android.widget.TextView) weight.findViewById(R.id.et_weight)).setText("34.5");
        tap(weight, R.id.tv_queren);
        waitForToast("已确认装货!!");
        assertEquals("34.5", str(o, "truckLoadingWeight"));
        waitFor(() -> text(d, R.id.tv_status_dis).equals("待收货"));
    }

    @Test
    public void deliveryNeedsReceiptFirst() {
        // needReceipt "Y" stops delivery: the second dialog leads to the receipt upload screen,
        // and the status stays "30".
        JsonObject o = order("30");
        o.addProperty("needReceipt", "Y");
        Fragment all = all(home());
        tap(row(all, str(o, "deliveryId")).findViewById(R.id.ll_querenshouhuo));
        tap(dialog("确认收货？"), R.id.widget_tv_right);
        tap(dialog("收货前请先上传回单"), R.id.widget_tv_right);
        assertEquals(ShangChuanHuiDaiActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("30", str(o, "status"));
    }

    @Test
    public void deliveryWithWeight() {
        JsonObject o = order("30");
        // Only ifShowDialog is set here, so the weight is asked for but not required; 34.2 is
        // stored as takeDeliveryWeight and the order ends in "90".
        o.addProperty("ifShowDialog", "1");
        Activity d = detail(home(), o);
        click(d, R.id.tv_ensure_order_30);
        tap(dialog("确认收货？"), R.id.widget_tv_right);
        Dialog weight = dialog("收货");
        ((android.widget.TextView) weight.findViewById(R.id.et_weight)).setText("34.2");
        tap(weight, R.id.tv_queren);
        tap(dialog("收货成功"), R.id.tv_queding);
        assertEquals("90", str(o, "status"));
        assertEquals("34.2", str(o, "takeDeliveryWeight"));
        waitFor(() -> text(d, R.id.tv_status_dis).equals("已收货"));
    }

    @Test
    public void revoke() {
        // Both orders are made before home(), so both are in the list when it loads.
        JsonObject o = order("10"), next = order("10");
        MainActivity m = home();
        Activity d = detail(m, o);
        click(d, R.id.ll_cancel_order);
        // The confirm dialog states how many revokes remain; this revoke sets the order to "00"
        // and leaves one revoke record for it.
        tap(dialog("您还有3次撤单机会"), R.id.widget_tv_right);
        waitForToast("撤单成功！");
        assertEquals("00", str(o, "status"));
        JsonObject rv = server.find("revokes", "deliveryId", str(o, "deliveryId"));
        waitFor(() -> text(d, R.id.tv_status_dis).equals("已取消"));
        // Three copies of that record bring the revoke records to four, so the next revoke is
        // refused with no chances left and that order stays at "10".
        for (int i = 0; i < 3; i++) server.table("revokes").add(rv.deepCopy());
        Activity d2 = detail(m, next);
        click(d2, R.id.ll_cancel_order);
        dialog("很抱歉，您没有撤单次数了");
        assertEquals("10", str(next, "status"));
    }
}
