/*
 * Feeds hand-made answers straight into RxSubscriber.onNext and records which callback each answer
 * code reaches. It also checks the toasts, dialogs and started screens that each code leaves
 * behind. The answer helper builds a new subscriber for each answer on one plain activity. It
 * idles the main looper so that posted work has run before the asserts. The codes covered are 1
 * and 190 (success), 0 (an error with a toast), 200 (silent), a message naming a Java exception,
 * 999, 180 and 150.
 */
package com.draravia.tma.goods.foundation;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyBankCardsActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankCardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The answer codes every server call goes through. */
@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {
    /**
     * Each entry reads "next <code>" or "error <message>". The list is shared by every answer in a
     * test, so it shows them in the order they were given.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * setup() takes a bare AppCompatActivity through to resumed, which gives the subscriber a
     * context for its toasts and dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private void answer(int code, String msg) {
        BaseResposeBean bean = new BaseResposeBean();
        bean.code = code;
        bean.msg = msg;
        new RxSubscriber<BaseResposeBean>(activity, false) {
            @Override
            protected void _onNext(BaseResposeBean b) {
                calls.add("next " + b.getCode());
            }

            @Override
            protected void _onError(String m) {
                calls.add("error " + m);
            }
        }.onNext(bean);
        // Idling runs the toasts, dialogs and activity starts that the answer posted, before the
        // test looks at them.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void successErrorAndSilentCodes() {
        answer(1, "ok");
        answer(190, "ok too");
        answer(0, "refused");
        // Code 200 reaches neither callback, and the latest toast is still the one from code 0, as
        // the assert after it shows.
        answer(200, "quiet");
        assertEquals("[next 1, next 190, error refused]", calls.toString());
        assertEquals("refused", ShadowToast.getTextOfLatestToast());
        // A message that names a Java exception is not passed on: code 7 reaches neither callback,
        // and the toast shows a data error text instead.
        answer(7, "java.lang.NullPointerException");
        assertEquals("[next 1, next 190, error refused]", calls.toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("数据异常"));
        answer(190, null);   // a success without a message
        assertEquals("[next 1, next 190, error refused, next 190]", calls.toString());
    }

    @Test
    public void code999LogsOutAndOpensLogin() {
        SPUtils.put("USER_ID", "1001");
        SPUtils.put("LOGIN_NAME", "13800000001");
        // Code 999 goes to _onError with its message and starts the login screen; it clears
        // USER_ID but keeps LOGIN_NAME.
        answer(999, "请重新登录");
        assertEquals(PasswordLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.get("USER_ID", ""));
        assertEquals("13800000001", SPUtils.get("LOGIN_NAME", ""));
        assertEquals("[error 请重新登录]", calls.toString());
    }

    @Test
    public void code180OffersTheBankScreenOfTheUserType() {
        // Each case pairs a stored USER_TYPE with the bank screen it should open; the empty type
        // leads to the driver's screen.
        String[][] cases = {{"JJR", AngentMyBankCardsActivity.class.getName()},
                {"GS", AngentMyBankActivity.class.getName()}, {"", MyBankCardsActivity.class.getName()}};
        for (String[] c : cases) {
            SPUtils.put("USER_TYPE", c[0]);
            answer(180, "请先设置银行卡");
            // The screen starts only when the dialog's right button is tapped, and code 180
            // reaches no callback, as the empty list at the end shows.
            ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
            assertEquals(c[1], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(calls.isEmpty());
    }

    @Test
    public void code150AsksForTheUpdate() {
        // The message of a 150 answer carries the download URL, which is also what _onError
        // receives.
        answer(150, "http://127.0.0.1/app.apk");
        assertEquals("您需要更新APP才能继续使用", ShadowToast.getTextOfLatestToast());
        assertEquals("[error http://127.0.0.1/app.apk]", calls.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The update is only offered at this point; no screen has started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
