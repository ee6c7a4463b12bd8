/*
 * Opens the settings screen from the broker's Me tab. It changes the goods type and switches the
 * payment password on and off. It also opens the statement and the update check, then logs out,
 * comparing each change with the user record.
 */
package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.BankCardTipsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The agent settings (设置): goods type, payment password switch, entrusted-payment statement, update check, logout. */
public class SettingsTest extends BankTestBase {

    @Test
    public void changesSettingsAndLogsOut() {
        tap(me(BROKER).getView().findViewById(R.id.iv_set));
        Activity a = next();
        // u is the server's live record, so each assertion reads the value as it stands after the
        // preceding change.
        JsonObject u = server.find("users", "userId", "1002");

        click(a, R.id.linear_good_type);
        click(a, R.id.tv_screen_detail_sure);
        waitForToast("请选择货源类型");
        tap(shown(a.findViewById(R.id.rv_screen_name), "钢材"));
        click(a, R.id.tv_screen_detail_sure);
        waitForToast("保存成功!");
        assertEquals("钢材", text(a, R.id.tv_goods_type_desc));
        // Picking 钢材 stores catalogId 2.
        assertEquals("2", str(u, "catalogId"));

        // Switching the password on needs a confirm dialog; switching it off below shows no dialog
        // before its toast.
        click(a, R.id.img_switch);
        tap(dialog("确认开启支付密码").findViewById(R.id.widget_tv_right));
        waitForToast("已开启支付密码");
        assertEquals("1", str(u, "ifPassword"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_payment_setup).getVisibility());
        click(a, R.id.img_switch);
        waitForToast("已关闭支付密码");
        assertEquals(View.GONE, a.findViewById(R.id.linear_payment_setup).getVisibility());

        click(a, R.id.ll_weituo_zhifu_shengming);
        Intent tips = started();
        assertEquals(BankCardTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("consignation.png", tips.getStringExtra("shengming_pic"));

        click(a, R.id.layout_testing);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您已是最新版本"));

        // Logging out starts the password login screen and clears the saved USER_ID to an empty
        // string.
        click(a, R.id.btn_exit_application);
        assertEquals(PasswordLoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("", SPUtils.get("USER_ID", ""));
    }
}
