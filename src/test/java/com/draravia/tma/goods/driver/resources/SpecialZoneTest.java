/*
 * Enters the timed-grab zones from the panels on the grab page and checks each zone's behaviour
 * against the stub server. A running zone lists its resources and lets the driver grab one through
 * the zone detail, after which both zone screens close and the home screen switches to the order
 * list. An upcoming zone hides the grab button, answers taps with a not-yet-open toast and writes
 * no dispatch.
 */
package com.draravia.tma.goods.driver.resources;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourcesSpecialAreaDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** Timed-grab zones (running and upcoming) and a zone resource's detail and grab. */
public class SpecialZoneTest extends ResourcesTestBase {
    @Test
    public void runningZoneGrab() {
        MainActivity m = home();
        View rob = page(m, ResourceRobFragment.class).getView();
        // Tapping the panel labelled 煤炭 opens the running zone.
        tap(rob, "煤炭");
        Activity zone = next(ResourcesSpecialAreaActivity.class);
        View list = zone.findViewById(R.id.resoure_recycler_view);
        String r = texts(row(list, "5002"));
        assertTrue(r, r.contains("晋中| → |济南|焦煤(主焦煤)|") && r.contains("已抢0.00%|剩余300吨|抢单|"));
        // 5004 belongs to the upcoming 钢材 zone, so it does not appear here.
        assertFalse(shows(list, "5004"));
        // The not-yet-open tip bar stays hidden in a running zone.
        assertEquals(View.GONE, zone.findViewById(R.id.linear_tips).getVisibility());

        tap(row(list, "5002").findViewById(R.id.linear_confirm_robbing));
        ResourcesSpecialAreaDetailActivity d = (ResourcesSpecialAreaDetailActivity) next(ResourcesSpecialAreaDetailActivity.class);
        assertEquals("5002", text(d, R.id.tv_publish_no));
        click(d, R.id.btn_submission);
        answer("确认抢单吗？", "确定");
        waitForToast("抢单成功!");
        // After the grab, a second dialog shows the driver's bank-card holder and bank; confirming
        // it closes the detail.
        answer("持卡人姓名：张师傅\n开户行：中国工商银行", "确定");
        assertTrue(d.isFinishing());
        waitFor(zone::isFinishing);
        waitFor(() -> ((RadioButton) m.findViewById(R.id.rb_order_list)).isChecked());
        // The last dispatch row for 5002 is taken as the one just written, since the table may
        // already hold rows for this resource.
        JsonObject o = server.where("dispatch", "publishId", "5002").get(server.where("dispatch", "publishId", "5002").size() - 1);
        assertEquals("1001|10|32", str(o, "driverId") + "|" + str(o, "status") + "|" + str(o, "weight"));
    }

    @Test
    public void upcomingZoneIsClosed() {
        MainActivity m = home();
        tap(page(m, ResourceRobFragment.class).getView(), "钢材");
        Activity zone = next(ResourcesSpecialAreaActivity.class);
        assertEquals(View.VISIBLE, zone.findViewById(R.id.linear_tips).getVisibility());
        View list = zone.findViewById(R.id.resoure_recycler_view);
        tap(row(list, "5004").findViewById(R.id.linear_confirm_robbing));
        waitForToast("该专区单据还未到开放时间！");

        tap(row(list, "5004"));
        ResourcesSpecialAreaDetailActivity d = (ResourcesSpecialAreaDetailActivity) next(ResourcesSpecialAreaDetailActivity.class);
        assertEquals(View.GONE, d.findViewById(R.id.btn_submission).getVisibility());
        click(d, R.id.lineat_tiem);
        waitForToast("还未到开放时间!");
        // Only rows for driver 1001 are counted, so other drivers' dispatches on 5004 do not
        // affect the check.
        assertEquals(0, server.where("dispatch", "publishId", "5004").stream().filter(o -> "1001".equals(str(o, "driverId"))).count());
    }
}
