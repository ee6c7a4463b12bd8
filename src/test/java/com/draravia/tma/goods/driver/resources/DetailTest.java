/*
 * Opens resource 5001 from the grab page, checks the detail text, grabs with the confirmations and
 * toast, and verifies that the home switches to the order tab and that the server's remaining
 * weight drops by one truckload.
 */
package com.draravia.tma.goods.driver.resources;

import android.view.View;
import android.widget.RadioButton;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The detail screen shows the resource and grabs it. */
public class DetailTest extends ResourcesTestBase {
    @Test
    public void viewAndGrab() {
        MainActivity m = home();
        tap(row(robPage(m), "5001"));
        ResourceDetailActivity d = (ResourceDetailActivity) next(ResourceDetailActivity.class);
        String all = texts(d.getWindow().getDecorView());
        // 85 is the unit price and 35 the weight per truck, so the per-truck fee is 85 × 35 =
        // 2975.
        assertTrue(all, all.contains("赵调度|") && all.contains("动力煤(5500大卡)|可拆单|") && all.contains("剩余500吨")
                && all.contains("山西省太原市小店区|") && all.contains("河北省石家庄市长安区|约 220 公里|") && all.contains("85|单车重量|35|单车费用|2975"));
        click(d, R.id.btn_submission);
        answer("当前承运车辆为：晋A12345\n确认抢单吗？", "确定");
        waitForToast("抢单成功!");
        answer("持卡人姓名：张师傅", "确定");
        assertTrue(d.isFinishing());
        waitFor(() -> ((RadioButton) m.findViewById(R.id.rb_order_list)).isChecked());
        // One truckload comes off the remaining weight: 500 − 35 = 465.
        assertEquals("465", str(server.find("resources", "publishId", "5001"), "weight"));
    }
}
