/*
 * Checks the order tab's pages and filter against dispatch orders in the stub server. page()
 * selects a tab and takes the matching child fragment, and row() waits for a given order number to
 * appear. The filter test reads the list requests the app sends through asked(). That list keeps
 * growing with later requests, so the test can wait for a new one.
 */
package com.draravia.tma.goods.driver.orders;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** Browse the dispatch orders by status, filter them, return-trip goods. */
public class OrderListTest extends OrdersTestBase {

    /**
     * Relies on the child fragments being listed in tab order, so index i is the page of tab i.
     */
    private Fragment page(OrderListFragment f, int i) {
        ((TabLayout) f.getView().findViewById(R.id.toolbar_tab)).getTabAt(i).select();
        return f.getChildFragmentManager().getFragments().get(i);
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Page 0 (全部) holds every status; page 1 holds the new status-20 order but not 20002; page 2
     * holds 20002 with its receipt action; page 3 holds unpaid 20003 but not paid 20004.
     */
    @Test
    public void browseByStatus() {
        String id = order("20").get("deliveryId").getAsString();
        OrderListFragment f = orders(home());
        View all = row(page(f, 0), "20001");
        assertEquals("前去修改", label(all, R.id.tv_huidan_or_yunfei));
        assertEquals("待装货", label(row(page(f, 0), id), R.id.tv_status_dis));
        assertEquals("已支付", label(row(page(f, 0), "20004"), R.id.tv_status_dis));
        Fragment moving = page(f, 1);
        row(moving, id);
        // row() above has already waited for page 1 to load, so this null means 20002 is absent
        // rather than still loading.
        assertNull(find(moving.getView(), R.id.tv_depend_num, "20002"));
        assertEquals("上传回单", label(row(page(f, 2), "20002"), R.id.tv_huidan_or_yunfei));
        Fragment toPay = page(f, 3);
        assertEquals("待支付", label(row(toPay, "20003"), R.id.tv_status_dis));
        assertNull(find(toPay.getView(), R.id.tv_depend_num, "20004"));
    }

    /**
     * The filter first uses 已支付 with description 5500, leaving only paid orders. It then uses a
     * longer description with the status kept. Finally the status is set and then cleared back to
     * 全部.
     */
    @Test
    public void filter() {
        MainActivity m = home();
        OrderListFragment f = orders(m);
        Fragment all = page(f, 0);
        row(all, "20001");
        tap(f.getView().findViewById(R.id.ll_select));
        Activity select = open(started());
        click(select, R.id.ll_order_status);
        // Picks 已支付 from the status list that ll_order_status opens.
        tap(find(select.findViewById(R.id.rv_screen_name), 0, "已支付"));
        type(select, R.id.et_huopinmiaoshu, "5500");
        click(select, R.id.tv_ddd_sure);
        // 20001 leaving page 0 shows the filter was applied to the page already open.
        waitFor(() -> find(all.getView(), R.id.tv_depend_num, "20001") == null);
        assertEquals("已支付", label(row(all, "20004"), R.id.tv_status_dis));
        assertNull(find(all.getView(), R.id.tv_depend_num, "20003"));
        // Each entry joins the two parameters with a space, as in "5500大卡 hasPaid".
        List<String> sent = asked("driver/delivery.list", "prodDescription", "statusDesc");
        tap(f.getView().findViewById(R.id.ll_select));
        Activity kept = open(started());
        type(kept, R.id.et_huopinmiaoshu, "5500大卡");
        click(kept, R.id.tv_ddd_sure);   // 已支付 still shows, so it is asked for again
        waitFor(() -> sent.stream().anyMatch(s -> s.startsWith("5500大卡")));
        assertTrue(sent.contains("5500大卡 hasPaid"));
        tap(f.getView().findViewById(R.id.ll_select));
        Activity again = open(started());
        click(again, R.id.ll_order_status);
        tap(find(again.findViewById(R.id.rv_screen_name), 0, "已支付"));
        click(again, R.id.ll_order_status);
        tap(find(again.findViewById(R.id.rv_screen_name), 0, "全部"));   // 全部 takes the status back off
        click(again, R.id.tv_ddd_sure);
        // With 全部 chosen the status filter is gone, so unpaid 20003 is listed again.
        row(all, "20003");
    }

    /**
     * order("90") copies seed order 20002 and swaps its places to a Shanxi end and a Hebei start;
     * the order sits on page 2, and its return-trip button switches home to the goods tab.
     */
    @Test
    public void returnTripGoods() {
        JsonObject o = order("90");
        for (String[] kv : new String[][]{{"endPlateProvince", "山西省"}, {"endPlateCity", "太原市"}, {"endPlateCountry", "小店区"},
                {"startPlateProvince", "河北省"}, {"startPlateCity", "石家庄市"}, {"startPlateCountry", "长安区"}}) o.addProperty(kv[0], kv[1]);
        MainActivity m = home();
        tap(row(page(orders(m), 2), str(o, "deliveryId")).findViewById(R.id.tv_reback));
        assertTrue(((RadioButton) m.findViewById(R.id.rb_resource_list)).isChecked());
        View goods = m.findViewById(R.id.main_noscroll_viewpager);
        // Goods 5001 must show and 5002 must not; both are checked in one wait, so a half-loaded
        // list cannot pass.
        waitFor(() -> find(goods, R.id.tv_publish_no, "5002") == null && find(goods, R.id.tv_publish_no, "5001") != null);
    }
}
