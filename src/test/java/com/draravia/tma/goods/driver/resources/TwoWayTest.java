/*
 * Exercises the two-way tab of the home screen against the stub server. The list test reads a row,
 * checks the empty-search warning, filters by loading province and city in the side drawer,
 * searches by contact name and grabs 5101. The detail test reads both legs of 5103 and grabs it.
 * Both tests end on the order-list tab, with a dispatch row written for driver 1001.
 */
package com.draravia.tma.goods.driver.resources;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.twowaylist.activity.TwoWayDetailActivity;
import com.draravia.tma.goods.ui.dirverui.twowaylist.fragment.TwoWayListFragment;
import com.draravia.tma.goods.ui.dirverui.twowaylist.fragment.TwoWayReturnJourneyFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The 双向货源 tab lists two-way resources with their return legs, filters, searches and grabs them. */
public class TwoWayTest extends ResourcesTestBase {
    /** Opens the 双向货源 tab and returns its page. */
    private View twoWay(MainActivity m) {
        click(m, R.id.rb_two_way);
        // The tab's page is found among the activity's fragments by its type; if none is attached,
        // the test fails at once.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof TwoWayListFragment) return f.getView();
        throw new AssertionError("no two-way page");
    }

    @Test
    public void listFilterSearchAndGrab() {
        MainActivity m = home();
        View page = twoWay(m);
        assertTrue(texts(row(page, "5101")).contains("河北省保定市竞秀区|山西省阳泉市城区|螺纹钢（HRB400E）|75|30|"));
        row(page, "5103");
        // Ordinary grab resources such as 5001 stay out of this tab, and 5102 is not listed
        // either.
        assertTrue(!shows(page, "5001") && !shows(page, "5102"));
        tap(page.findViewById(R.id.tv_search));
        // Searching with the contact-name field empty only shows a warning.
        waitForToast("请收入委托联系人名称");

        tap(page.findViewById(R.id.tv_select));
        assertTrue(drawerOpen(m));
        click(m, R.id.ll_load_address);
        // The drawer walks province, then city, then 全部 for every district, so 5103 (loading in
        // 晋中) stays and 5101 (loading in 保定) drops out.
        tap(m.findViewById(R.id.rv_screen_address), "山西省");
        tap(m.findViewById(R.id.rv_screen_address), "晋中市");
        tap(m.findViewById(R.id.rv_screen_address), "全部");
        click(m, R.id.tv_screen_detail_sure);
        waitFor(() -> shows(page, "5103") && !shows(page, "5101"));
        tap(page.findViewById(R.id.tv_select));
        // Reset clears the chosen places, and confirming brings 5101 back.
        click(m, R.id.tv_screen_detail_reset);
        click(m, R.id.tv_screen_detail_sure);
        row(page, "5101");

        ((TextView) page.findViewById(R.id.et_emit_cargon_name)).setText("赵调度");
        tap(page.findViewById(R.id.tv_search));
        // The contact for 5103 is 孙调度, so the search for 赵调度 removes it.
        waitFor(() -> !shows(page, "5103"));
        tap(row(page, "5101").findViewById(R.id.linear_confirm_robbing));
        answer("确认要抢单吗？", "确定");
        waitForToast("抢单成功");
        waitFor(() -> ((RadioButton) m.findViewById(R.id.rb_order_list)).isChecked());
        JsonObject d = server.find("dispatch", "publishId", "5101");
        assertEquals("10|1001|33|3234", str(d, "status") + "|" + str(d, "driverId") + "|" + str(d, "weight") + "|" + str(d, "amount"));
    }

    @Test
    public void detailLegsAndGrab() {
        MainActivity m = home();
        tap(row(twoWay(m), "5103"));
        TwoWayDetailActivity a = (TwoWayDetailActivity) next(TwoWayDetailActivity.class);
        assertEquals("双向货源详情", text(a, R.id.tv_title));
        waitFor(() -> "90".equals(text(a, R.id.tv_sec_price)));
        String out = texts(root(a));
        // The freight 4800 is the price 150 times the weight 32.
        assertTrue(out, out.contains("孙调度|") && out.contains("山西省晋中市介休市|陕西省西安市未央区|560|") && out.contains("150|32|4800|"));
        click(a, R.id.tv_return_journey);
        String back = "";
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof TwoWayReturnJourneyFragment) back = texts(f.getView());
        // The return leg reverses the route and carries its own terms.
        assertTrue(back, back.contains("可拆单|31|90|") && back.contains("陕西省西安市未央区|山西省晋中市介休市|560|"));
        click(a, R.id.btn_submission);
        waitForToast("抢单成功!");
        assertTrue(a.isFinishing());
        waitFor(() -> ((RadioButton) m.findViewById(R.id.rb_order_list)).isChecked());
        assertEquals("32", str(server.find("dispatch", "publishId", "5103"), "weight"));
    }
}
