/*
 * Robolectric tests that drive the login screens end to end against the stub server in the
 * inherited `server` field. Each test checks which screen opens next and what the flow leaves in
 * SPUtils preferences or the server's users table. Tests start from launch() on the password login
 * screen, or from login() for a direct sign-in, and take each following screen from next(). click,
 * type and waitForToast supply input and wait for the app's asynchronous answers. Verification
 * codes are never guessed: server.lastCode(phone) reads the code the stub sent to that number.
 */
package com.draravia.tma.goods.common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.ChoseUserNameActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.RegisterActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.ResetPasswordActivity2;
import com.draravia.tma.goods.ui.agentui.main.activity.ResetPasswordChoseUserNameActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.SMSLoginActivity;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.main.activity.DriverBootPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password, host panel, rules pages, SMS login, register, password reset, account choice. */
public class LoginTest extends JobTestBase {

    @Test
    public void passwordLoginOpensTheHomeOfEachUserType() {
        // Three seed accounts log in one after another. The driver lands on the driver
        // MainActivity while broker and company both land on AgentMainActivity, so the stored
        // USER_TYPE and COMPANY_ID are what tell those two apart.
        assertTrue(login(DRIVER, PASSWORD) instanceof MainActivity);
        assertEquals("1001", SPUtils.get("USER_ID", ""));
        assertTrue(login(BROKER, PASSWORD) instanceof AgentMainActivity);
        assertEquals("JJR", SPUtils.get("USER_TYPE", ""));
        assertTrue(login(COMPANY, PASSWORD) instanceof AgentMainActivity);
        assertEquals("2002", SPUtils.get("COMPANY_ID", ""));
        // After all three logins the test expects no PASSWORD value in preferences.
        assertEquals("", SPUtils.get("PASSWORD", ""));
    }

    @Test
    public void hostPanelSwitchesTheServer() {
        PasswordLoginActivity a = launch();
        // Before any switch the stored HOST_TYPE is expected to be 4, not the fallback 1 passed
        // here. bt_test then stores 2 and bt_formal stores 1.
        assertEquals(4, SPUtils.get("HOST_TYPE", 1));
        click(a, R.id.bt_test);
        assertEquals("已经切换为测试环境", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(2, SPUtils.get("HOST_TYPE", 1));
        click(a, R.id.bt_formal);
        assertEquals(1, SPUtils.get("HOST_TYPE", 1));
    }

    @Test
    public void rulesPagesOpenFromLoginAndRegister() {
        PasswordLoginActivity a = launch();
        // page(a, 1) taps the second clickable span of the agreement text on the login screen, and
        // page(r, 2) taps the third span on the register screen. Each tap opens a WebView on a
        // different bundled asset.
        assertEquals("file:///android_asset/rual_page2.html", page(a, 1));
        click(a, R.id.tv_register);
        RegisterActivity r = (RegisterActivity) next();
        assertEquals("file:///android_asset/yinShiXieYi.html", page(r, 2));
    }

    /** Taps the i-th agreement link of sale_rual and answers the page the opened screen loads. */
    private String page(Activity a, int i) {
        TextView t = a.findViewById(R.id.sale_rual);
        Spanned s = (Spanned) t.getText();
        // i indexes the array that getSpans returns, so it must be below the span count or the
        // call throws ArrayIndexOutOfBoundsException.
        s.getSpans(0, s.length(), ClickableSpan.class)[i].onClick(t);
        Activity html = next();
        // The opened screen must hold its WebView as the first child of the content frame. The
        // shadow reports the URL last passed to loadUrl, not rendered content.
        return shadowOf((WebView) ((android.view.ViewGroup) html.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void smsLogin() {
        PasswordLoginActivity a = launch();
        click(a, R.id.tv_sms_login);
        SMSLoginActivity s = (SMSLoginActivity) next();
        type(s, R.id.et_phone_number, DRIVER);
        click(s, R.id.tv_get_verify_code);
        // waitForToast holds the test until the send request has been answered, which is why
        // lastCode is read only after it.
        waitForToast("发送成功");
        type(s, R.id.et_verify_code, server.lastCode(DRIVER));
        click(s, R.id.tv_login);
        assertTrue(next() instanceof MainActivity);
        // After an SMS login the phone number itself is stored as LOGIN_NAME.
        assertEquals(DRIVER, SPUtils.get("LOGIN_NAME", ""));
    }

    @Test
    public void registerANewUser() {
        PasswordLoginActivity a = launch();
        click(a, R.id.tv_register);
        RegisterActivity r = (RegisterActivity) next();
        // The number has no seed account, as loginChecks also asserts, so this registration
        // creates a fresh users row.
        type(r, R.id.et_phone_number, "13900000009");
        click(r, R.id.tv_verify_code);
        waitForToast("验证码发送成功");
        type(r, R.id.et_verify_code, server.lastCode("13900000009"));
        type(r, R.id.et_password1, "abcdef");
        type(r, R.id.et_password2, "abcdef");
        // The rules checkbox must be ticked before tv_register is pressed.
        click(r, R.id.cb_rule);
        click(r, R.id.tv_register);
        assertTrue(next() instanceof DriverBootPageActivity);
        assertEquals("abcdef", server.str(server.find("users", "loginName", "13900000009"), "password"));
        // The fallback "x" makes this pass only when an empty USER_TYPE comes back from storage,
        // not when the fallback is returned.
        assertEquals("", SPUtils.get("USER_TYPE", "x"));
    }

    @Test
    public void resetPassword() {
        PasswordLoginActivity a = launch();
        click(a, R.id.tv_forget_the_password);
        Activity r1 = next();
        type(r1, R.id.et_phone_number, "13800000002");
        click(r1, R.id.tv_verify_code);
        waitForToast("发送成功");
        type(r1, R.id.et_verify_code, server.lastCode("13800000002"));
        click(r1, R.id.tv_commit);
        ResetPasswordChoseUserNameActivity c = (ResetPasswordChoseUserNameActivity) next();
        // Row 1 of the chooser is expected to be the COMPANY account, since that is the user whose
        // stored password and new login are checked below.
        pick(c, 1);
        click(c, R.id.tv_next);
        ResetPasswordActivity2 r2 = (ResetPasswordActivity2) next();
        type(r2, R.id.et_password1, "654321");
        type(r2, R.id.et_password2, "654321");
        click(r2, R.id.tv_commit);
        waitForToast("密码设置成功，请用新密码登录");
        assertTrue(next() instanceof PasswordLoginActivity);
        assertEquals("654321", server.str(server.find("users", "loginName", COMPANY), "password"));
        assertTrue(login(COMPANY, "654321") instanceof AgentMainActivity);
    }

    @Test
    public void chooseTheAccountOfAPhone() {
        PasswordLoginActivity a = launch();
        click(a, R.id.tv_sms_login);
        SMSLoginActivity s = (SMSLoginActivity) next();
        type(s, R.id.et_phone_number, "13800000002");
        click(s, R.id.tv_get_verify_code);
        waitForToast("发送成功");
        type(s, R.id.et_verify_code, server.lastCode("13800000002"));
        click(s, R.id.tv_login);
        ChoseUserNameActivity c = (ChoseUserNameActivity) next();
        // Pressing next with no row chosen toasts and stays on the chooser. Row 0 then signs in
        // user 1002 on the agent home.
        click(c, R.id.tv_next);
        waitForToast("请选择用户名");
        pick(c, 0);
        click(c, R.id.tv_next);
        assertTrue(next() instanceof AgentMainActivity);
        assertEquals("1002", SPUtils.get("USER_ID", ""));
    }

    private void pick(Activity a, int row) {
        RecyclerView list = a.findViewById(R.id.lrv_content);
        // Rows are bound asynchronously, so the method waits until more than `row` children are
        // laid out. The index counts attached children, so it matches adapter positions only while
        // the list is scrolled to the top.
        waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }

    /** The checks the login screens rest on: empty fields, wrong phone number, wrong password, mismatched passwords. */
    @Test
    public void loginChecks() {
        PasswordLoginActivity a = launch();
        type(a, R.id.et_phone_number, DRIVER);
        // On the password screen the password goes into et_verify_code. While that field is empty
        // the login button must not be clickable.
        type(a, R.id.et_verify_code, "");
        assertFalse(a.findViewById(R.id.tv_login).isClickable());
        type(a, R.id.et_verify_code, "000000");
        click(a, R.id.tv_login);
        waitForToast("用户名或密码错误");

        // On the SMS screen a seven-digit number is refused with one toast, and a well-formed but
        // unregistered number with another.
        click(a, R.id.tv_sms_login);
        SMSLoginActivity s = (SMSLoginActivity) next();
        type(s, R.id.et_phone_number, "1380000");
        click(s, R.id.tv_get_verify_code);
        waitForToast("请输入正确的手机号");
        type(s, R.id.et_phone_number, "13700000000");
        click(s, R.id.tv_get_verify_code);
        waitForToast("该手机号未注册");

        // tv_register is pressed on the password screen `a`, which still exists behind the SMS
        // screen. Robolectric lets a test click views of an activity that is not in front.
        click(a, R.id.tv_register);
        RegisterActivity r = (RegisterActivity) next();
        type(r, R.id.et_phone_number, "23900000009");
        click(r, R.id.tv_verify_code);
        waitForToast("请输入正确的手机号！！");
        type(r, R.id.et_phone_number, "13900000009");
        click(r, R.id.tv_verify_code);
        waitForToast("验证码发送成功");
        type(r, R.id.et_verify_code, server.lastCode("13900000009"));
        // With only a three-character password the length toast comes first, before the agreement
        // or mismatch checks.
        type(r, R.id.et_password1, "abc");
        click(r, R.id.tv_register);
        waitForToast("请输入6-18位密码");
        type(r, R.id.et_password1, "abcdef");
        type(r, R.id.et_password2, "abcdeg");
        click(r, R.id.cb_rule);
        click(r, R.id.tv_register);
        waitForToast("两次密码不一致，请重新输入");
        // None of the failed attempts may create the account, so the users table still has no row
        // for the number.
        assertEquals(null, server.find("users", "loginName", "13900000009"));
    }
}
