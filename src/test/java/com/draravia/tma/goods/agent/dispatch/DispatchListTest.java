/*
 * Browses the broker's dispatch orders across the tab's status pages. Each page is expected to
 * list only orders of its status. It also filters the orders through the select screen, recording
 * the publishId and statusDesc of each request. Finally it follows an order's return-trip link to
 * the goods list, whose filter is then prefilled.
 */
package com.draravia.tma.goods.agent.dispatch;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JDispatchSelectActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.draravia.tma.goods.ui.agentui.resourcelist.fragment.ResourceListFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Browse the dispatch orders by status, filter them, return-trip goods. */
public class DispatchListTest extends DispatchTestBase {

    @Test
    public void browseByStatus() {
        DispatchListFragment f = dispatchTab(BROKER);
        Fragment all = page(f, 0);
        // Page 0 lists every status; pages 1 to 3 each hold one status.
        assertEquals("待取单", label(row(all, "6101"), R.id.tv_status_dis));
        assertEquals("孙师傅", label(row(all, "6101"), R.id.tv_driver));
        assertEquals("上传回单", label(row(all, "6104"), R.id.tv_huidan_or_yunfei));
        assertEquals("待支付", label(row(all, "6105"), R.id.tv_status_dis));
        Fragment moving = page(f, 1);
        row(moving, "6103");
        // 6104 is on page 2, so it must not appear among the moving orders.
        assertNull(find(moving.getView(), R.id.tv_depend_num, "6104"));
        row(page(f, 2), "6104");
        Fragment toPay = page(f, 3);
        assertEquals("查看运费", label(row(toPay, "6105"), R.id.tv_huidan_or_yunfei));
        assertNull(find(toPay.getView(), R.id.tv_depend_num, "6104"));
        // 6106 is not in the broker's list at all.
        assertNull(find(page(f, 0).getView(), R.id.tv_depend_num, "6106"));
    }

    @Test
    public void filter() {
        DispatchListFragment f = dispatchTab(BROKER);
        // Waits for the first load, so the filtered load below can be told apart from it.
        row(page(f, 0), "6101");
        tap(f.getView().findViewById(R.id.ll_select));
        Activity sel = next();
        assertEquals(JDispatchSelectActivity.class, sel.getClass());
        type(sel, R.id.et_chepaihao, "晋A2102");
        type(sel, R.id.et_huoyuanbianhao, "5002");
        click(sel, R.id.tv_ddd_sure);
        Fragment all = page(f, 0); // 6102 was already listed: wait for the filtered answer to replace the rows
        waitFor(() -> find(all.getView(), R.id.tv_depend_num, "6101") == null);
        row(all, "6102");
        click(sel, R.id.tv_ddd_reset);
        tap(f.getView().findViewById(R.id.ll_select));
        Activity paid = next();
        click(paid, R.id.ll_order_status);
        tap(find(paid.findViewById(R.id.rv_screen_name), 0, "已支付"));
        click(paid, R.id.tv_ddd_sure);
        // Each entry joins the publishId and statusDesc one request sent, for example 5001
        // hasPaid.
        List<String> sent = asked("owner/tailAfter.list", "publishId", "statusDesc");
        tap(f.getView().findViewById(R.id.ll_select));
        Activity kept = next();
        type(kept, R.id.et_huoyuanbianhao, "5001");
        click(kept, R.id.tv_ddd_sure);   // 已支付 still shows, so it is asked for again
        waitFor(() -> sent.stream().anyMatch(s -> s.startsWith("5001")));
        // The 已支付 status chosen earlier is still sent alongside the new goods number.
        assertTrue(sent.contains("5001 hasPaid"));
        tap(f.getView().findViewById(R.id.ll_select));
        Activity again = next();
        click(again, R.id.ll_order_status);
        tap(find(again.findViewById(R.id.rv_screen_name), 0, "已支付"));
        click(again, R.id.ll_order_status);
        tap(find(again.findViewById(R.id.rv_screen_name), 0, "待取单"));   // 待取单 takes 已支付 back off
        click(again, R.id.tv_ddd_sure);
        // Once 已支付 is dropped, 6101 is listed again.
        row(all, "6101");
    }

    @Test
    public void returnTripGoods() {
        JsonObject back = server.find("resources", "publishId", "5001").deepCopy(); // a shipper's goods on 6104's way back
        back.addProperty("publishId", "5091");
        back.addProperty("startPlate", "河南省郑州市金水区");
        back.addProperty("endPlate", "山西省太原市小店区");
        back.addProperty("startPlateSimplify", "郑州");
        back.addProperty("endPlateSimplify", "太原");
        server.table("resources").add(back);
        DispatchListFragment f = dispatchTab(BROKER);
        Fragment resources = null;
        // The goods list is a fragment of the home screen, found by its type.
        for (Fragment r : home.getSupportFragmentManager().getFragments()) if (r instanceof ResourceListFragment) resources = r;
        // The first child fragment holds the grab list checked below.
        View grab = resources.getChildFragmentManager().getFragments().get(0).getView();
        shown(grab, "5001"); // the grab list's first load is in
        tap(row(page(f, 2), "6104").findViewById(R.id.tv_reback));
        // The return-trip link switches the home screen to the goods tab.
        assertEquals(R.id.rb_resource_list, ((RadioGroup) home.findViewById(R.id.main_bottom_rg)).getCheckedRadioButtonId());
        // Only the copied goods remain, so the list has reloaded with the return route's filter.
        waitFor(() -> find(grab, "5091") != null && find(grab, "5001") == null);
        tap(resources.getView().findViewById(R.id.tv_select));
        assertEquals("河南省郑州市金水区", text(home, R.id.tv_load_address));
        assertEquals("山西省太原市小店区", text(home, R.id.tv_end_address));
    }
}
