package com.draravia.tma.goods.driver.resources;

import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRecommendFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** Recommended resources follow the driver's goods categories; the tab shows how many are new; a grab is marked as from the channel. */
public class RecommendTest extends ResourcesTestBase {
    @Test
    public void recommendAndGrab() {
        MainActivity m = home();
        View rec = page(m, ResourceRecommendFragment.class).getView();
        row(rec, "5001");
        waitFor(() -> texts(m.findViewById(R.id.toolbar_tab)).contains("推荐|1|"));   // badge: one new recommendation
        assertFalse(shows(rec, "5007"));   // 矿石 is not among the driver's categories
        tab(m, 1);
        waitFor(() -> server.find("users", "userId", "1001").getAsJsonArray("pushSeen").size() == 1);

        tap(row(rec, "5001").findViewById(R.id.linear_confirm_robbing));
        answer("确认要抢单吗？", "确定");
        answer("抢单成功！确认银行卡信息：", "确定");
        JsonObject d = server.where("dispatch", "publishId", "5001").get(server.where("dispatch", "publishId", "5001").size() - 1);
        assertEquals("10|推荐频道|1", str(d, "status") + "|" + str(d, "fromChannel") + "|" + str(d, "listRank"));
    }
}
