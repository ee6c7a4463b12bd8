/*
 * Checks the refusals in the dispatch jobs. As the company, it covers the orders that cannot be
 * picked up or revoked by hand. As the broker, it covers empty or bad input on prices, weights,
 * receipts and rates, and the server's refusal once an order's status has changed. After each
 * refusal the stored status is shown unchanged.
 */
package com.draravia.tma.goods.agent.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The checks the dispatch jobs rest on: the screens' input checks, the DeBang rules and the server's refusals. */
public class DispatchChecksTest extends DispatchTestBase {

    @Test
    public void companyDeBangOrder() {
        DispatchListFragment f = dispatchTab(COMPANY);
        tap(row(page(f, 0), "6106").findViewById(R.id.ll_querenqudan));
        waitForToast("德邦调度单不可手动取单");
        // The company's list does not show the broker's order 6101.
        assertNull(find(page(f, 0).getView(), R.id.tv_depend_num, "6101"));
        Activity a = detail(f, "6106");
        assertEquals(View.GONE, a.findViewById(R.id.ll_fenrunfangshi).getVisibility());
        tap(a.findViewById(R.id.ll_cancel_order));
        waitForToast("德邦调度单不可撤销调度");
        assertEquals("10", str(stored("6106"), "status"));
    }

    @Test
    public void inputChecks() {
        DispatchListFragment f = dispatchTab(BROKER);
        View price = row(page(f, 0), "6104");
        // This tap opens the price for editing; clearing it and tapping again triggers the range
        // check.
        tap(price.findViewById(R.id.ll_xiugaijiage));
        ((EditText) price.findViewById(R.id.et_pirce_debang)).setText("");
        tap(price.findViewById(R.id.ll_xiugaijiage));
        waitForToast("请先输入价格范围为1-55000元");
        Activity a = detail(f, "6103");
        tap(a.findViewById(R.id.tv_ensure_order_30));
        confirm("确认收货？");
        Dialog w = dialog("收货重量");
        tap(w.findViewById(R.id.tv_queren));
        waitForToast("请输入重量");
        // After a refused weight the dialog stays open, so it can be filled again.
        assertTrue(w.isShowing());
        ((TextView) w.findViewById(R.id.et_weight)).setText("3O");
        tap(w.findViewById(R.id.tv_queren));
        waitForToast("请输入正确的重量");
        assertEquals("30", str(stored("6103"), "status"));
        tap(a.findViewById(R.id.tv_shangchuanhuidan_30));
        Activity up = next();
        click(up, R.id.btn_commit);
        waitForToast("至少要上传一张回单！");
        Activity b = detail(f, "6101");
        tap(b.findViewById(R.id.ll_fenrun_xiugai));
        Activity fr = next();
        type(fr, R.id.et_dinglv, "");
        click(fr, R.id.tv_queren);
        waitForToast("定率不能为空");
    }

    @Test
    public void serverRefusals() {
        DispatchListFragment f = dispatchTab(BROKER);
        View r = row(page(f, 0), "6101");
        Activity a = detail(f, "6101");
        // Only the stored record changes; the row and the detail still show the old status when
        // they send their requests.
        stored("6101").addProperty("status", "20");   // the driver took the bill meanwhile
        tap(r.findViewById(R.id.ll_querenqudan));
        confirm("确认取单？");
        waitForToast("调度单状态已变更，请刷新后重试");
        tap(a.findViewById(R.id.ll_cancel_order));
        confirm("确认撤销调度单?");
        waitForToast("只有待取单的调度单可以撤销");
        assertEquals("20", str(stored("6101"), "status"));
    }
}
