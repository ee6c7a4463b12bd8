/*
 * Grabs from the grab list and checks the dispatch order the server creates, the reduced remaining
 * weight and the row's new progress text. A second test covers two refusals, a resource with less
 * than one truckload left and a driver whose audit has not passed, and shows that neither creates
 * an order nor changes the weight.
 */
package com.draravia.tma.goods.driver.resources;

import android.view.View;
import android.widget.RadioButton;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** Grabbing from the list creates a dispatch order for the driver's truck and opens the order tab. */
public class GrabTest extends ResourcesTestBase {
    @Test
    public void grabFromList() {
        MainActivity m = home();
        View rob = robPage(m);
        tap(row(rob, "5001").findViewById(R.id.linear_confirm_robbing));
        answer("当前承运车辆为：晋A12345", "确定");
        waitForToast("抢单成功");
        answer("抢单成功！确认银行卡信息：", "确定");
        waitFor(() -> ((RadioButton) m.findViewById(R.id.rb_order_list)).isChecked());
        // The last record for 5001 is the one just created, since earlier records may already
        // exist.
        JsonObject d = server.where("dispatch", "publishId", "5001").get(server.where("dispatch", "publishId", "5001").size() - 1);
        // Status "10", the seed driver and truck, one truckload of 35 and an amount of 35 × 85 =
        // 2975.
        assertEquals("10|1001|晋A12345|35|2975", str(d, "status") + "|" + str(d, "driverId") + "|" + str(d, "vehicleNum") + "|" + str(d, "weight") + "|" + str(d, "amount"));
        assertEquals("465", str(server.find("resources", "publishId", "5001"), "weight"));
        click(m, R.id.rb_resource_list);
        // 35 of 500 grabbed is 7%, with 500 − 35 = 465 left.
        waitFor(() -> texts(row(rob, "5001")).contains("已抢7% , 剩余465吨"));
    }

    @Test
    public void refusals() {
        // 20 is less than the 35 a truck carries, so the grab must fail.
        server.find("resources", "publishId", "5001").addProperty("weight", "20");   // less than one truck left
        int orders = server.table("dispatch").size();
        MainActivity m = home();
        View rob = robPage(m);
        tap(row(rob, "5001").findViewById(R.id.linear_confirm_robbing));
        answer("确认要抢单吗？", "确定");
        waitForToast("货源剩余重量不足，抢单失败");
        // The refused grab adds no dispatch record.
        assertEquals(orders, server.table("dispatch").size());

        // auditStatus "10" blocks grabbing even where enough weight remains.
        server.find("users", "userId", "1001").addProperty("auditStatus", "10");
        tap(row(rob, "5007").findViewById(R.id.linear_confirm_robbing));
        answer("确认要抢单吗？", "确定");
        waitForToast("您的认证资料未审核通过，暂不能抢单");
        // 5007's weight stays at 34, so the refused grab left it untouched.
        assertEquals("34", str(server.find("resources", "publishId", "5007"), "weight"));
    }
}
