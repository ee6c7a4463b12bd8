package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The company's bank account, asked for by a grab (server code 180); a broker's account bound from the settings (我的银行). */
public class BankAccountTest extends BankTestBase {

    /** Fills the account form field by field, each check answering first; the bank is the wheel's second name. */
    private String fill(Activity a) {
        // Each step is a view id, the text to type (null means tap the view instead) and the toast
        // expected before it. The steps must follow the order in which the form checks its fields.
        Object[][] steps = {{R.id.et_peoplename, "王经理", "开户人姓名不能为空"}, {R.id.et_banknum, "6217000010009876543", "银行卡号不正确"},
                {R.id.linear_promark_but, null, "开户省市不能为空"}, {R.id.linear_promark_bank, null, "开户银行不能为空"}};
        for (Object[] s : steps) {
            click(a, R.id.btn_next_step);
            // waitForToast matches only toasts after the last one it matched, so the four messages
            // must appear in this order.
            waitForToast((String) s[2]);
            if (s[1] != null) type(a, (int) s[0], (String) s[1]);
            else click(a, (int) s[0]);
            // The region dialog is accepted with its default choice, which the check below expects
            // to start with 北京.
            if ((int) s[0] == R.id.linear_promark_but) {
                waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
                tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            } else if ((int) s[0] == R.id.linear_promark_bank) {
                waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commonlib_wheel) != null);
                Dialog wheel = ShadowDialog.getLatestDialog();
                ((NumberPicker) wheel.findViewById(R.id.commonlib_wheel)).setValue(1);
                tap(wheel.findViewById(R.id.commonlib_wheel_right));
            }
        }
        String region = text(a, R.id.et_establish_region);
        assertTrue(region.startsWith("北京"));
        return region;
    }

    @Test
    public void bindsTheCompanyAccountAGrabAsksFor() {
        // Company gs001 owns user 1003, the userId the card check expects; grabbing order 5001
        // without a bound account brings up the go-to-settings dialog.
        AgentMainActivity home = (AgentMainActivity) login(COMPANY, PASSWORD);
        click(home, R.id.rb_resource_list);
        tap(inRow(root(home), "5001", R.id.linear_confirm_robbing));
        tap(dialog("确认要抢单吗？").findViewById(R.id.widget_tv_right));
        answer("您还未绑定收款银行账户，请先绑定", "去设置");
        Activity a = open(started());
        assertTrue(a instanceof AngentMyBankActivity);
        assertEquals(View.GONE, a.findViewById(R.id.ll_shenfenzheng).getVisibility());
        String region = fill(a);
        click(a, R.id.btn_next_step);
        answer("确认保存银行卡信息?", "确定");
        Activity verify = code(PHONE, true);
        waitForToast("验证码错误");
        // After the first attempt fails with 验证码错误, typing the code the server last issued for
        // PHONE completes the binding.
        type(verify, R.id.resetTxtVerify, server.lastCode(PHONE));
        waitForToast("绑定成功!");
        JsonObject c = card("6217000010009876543");
        assertEquals("1003", str(c, "userId"));
        assertEquals("Y", str(c, "defaultPayFlag"));
        assertEquals("中国建设银行", str(c, "bankName"));
        assertEquals(region, str(c, "bankBranchProvince"));

        // The same grab, retried once the account is bound, now succeeds.
        tap(inRow(root(home), "5001", R.id.linear_confirm_robbing));
        tap(dialog("确认要抢单吗？").findViewById(R.id.widget_tv_right));
        waitForToast("抢单成功");
    }

    @Test
    public void bindsAnAccountFromTheSettings() {
        PasswordLoginActivity l = launch();   // by phone, which has two accounts: the broker's is picked
        type(l, R.id.et_phone_number, PHONE);
        type(l, R.id.et_verify_code, PASSWORD);
        click(l, R.id.tv_login);
        Activity choose = next();
        RecyclerView list = choose.findViewById(R.id.lrv_content);
        waitFor(() -> list.getChildCount() > 0);
        // The first row of the chooser is the broker's account, which the card's userId of 1002
        // confirms.
        list.getChildAt(0).performClick();
        click(choose, R.id.tv_next);
        Activity settings = open(me((AgentMainActivity) next()), R.id.iv_set);
        click(settings, R.id.linear_my_bank);
        Activity a = next();
        assertTrue(a instanceof MyBankActivity);
        fill(a);
        click(a, R.id.btn_next_step);
        // This form adds a payment-authorisation statement that must be agreed to before the save
        // confirmation appears.
        answer("请阅读并同意以上委托支付声明", "同意");
        answer("确认保存银行卡信息?", "确定");
        code(PHONE, false);
        waitForToast("绑定成功!");
        JsonObject c = card("6217000010009876543");
        assertEquals("1002", str(c, "userId"));
        assertEquals("王经理", str(c, "bankOwner"));
        assertEquals("Y", str(c, "defaultPayFlag"));
        // consignationStatus may be set after the success toast, so it is polled instead of
        // asserted at once.
        waitFor(() -> "Y".equals(str(c, "consignationStatus")));

        click(settings, R.id.linear_my_bank);
        Activity again = next();
        // Reopening the bank screen fills in the saved card number, which may arrive after the
        // screen opens.
        waitFor(() -> "6217000010009876543".equals(text(again, R.id.et_banknum)));
    }

    /**
     * Taps a view on the profile fragment, such as the settings icon, and returns the screen that
     * the tap starts.
     */
    private Activity open(com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment me, int id) {
        tap(me.getView().findViewById(id));
        return next();
    }
}
