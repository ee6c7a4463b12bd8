/*
 * Walks the profit-distribution list as the broker. It adds a rule, first showing the save checks
 * for the amount and rate modes, then switches the rule on and deletes it. After each step it
 * reads the brokerConfigs record kept by the stub server.
 */
package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.view.View;

import com.draravia.tma.goods.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static server.StubServer.str;

/** The broker's profit-distribution rules (利益分配): added as a rate or an amount, switched on, deleted. */
public class ProfitSharingTest extends BankTestBase {

    @Test
    public void addsSwitchesAndDeletesRules() {
        ActivityController<? extends Activity> list = open(me(BROKER), "利益分配");
        Activity a = list.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
        click(a, R.id.tv_add);
        Activity add = next();
        click(add, R.id.tv_save);
        waitForToast("请输入金额！");
        // Switching to rate mode disables the amount field, so the next save asks for a rate
        // instead.
        click(add, R.id.ll_bili);
        assertEquals(false, add.findViewById(R.id.et_jine).isEnabled());
        click(add, R.id.tv_save);
        waitForToast("请输入比例！");
        // A rate of 5 is stored as 0.05 and listed as 5.0%.
        type(add, R.id.et_bili, "5");
        click(add, R.id.tv_save);
        waitForToast("保存成功！");
        list.pause().resume();   // back on the list when the add screen closes
        shown(root(a), "经纪人收费定率：5.0%");
        JsonObject rule = server.where("brokerConfigs", "userId", "1002").get(0);
        assertEquals("0.05", str(rule, "broker_people_toll_ratio"));
        assertEquals("10", str(rule, "status"));

        tap(inRow(root(a), "定率分配", R.id.iv_kaiguan));
        waitForToast("启用成功");
        // Switching the rule on moves its status from 10 to 20.
        assertEquals("20", str(rule, "status"));
        tap(inRow(root(a), "定率分配", R.id.tv_delete));
        answer("确定要删除吗？", "确定");
        waitForToast("删除成功");
        waitFor(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, server.where("brokerConfigs", "userId", "1002").size());
    }
}
