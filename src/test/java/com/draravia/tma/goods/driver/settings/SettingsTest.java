/*
 * Covers three paths from the driver's Me tab. In the FAQ list, opening one question closes the
 * one that was open. The customer service icon starts a dial intent after a confirmation. On the
 * configuration screen, the payment password switch is turned on and off, with the server's flag
 * checked each time, and logging out starts the password login screen and clears the stored user
 * id.
 */
package com.draravia.tma.goods.driver.settings;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.FrequentlyQuestionActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyConfigurationActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** FAQ, customer service call, settings: the payment switch and logging out. */
public class SettingsTest extends SettingsTestBase {

    /** Taps the group row of the FAQ list with this question. */
    private void group(ExpandableListView list, String question) {
        // shown gives the view holding the question text, and climbing its parents up to the
        // list's direct child gives the row that getPositionForView can place.
        View row = shown(list, question);
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        // Clicking with the row's flat position and its id takes the same path as a user's tap on
        // a group row.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Idling the main looper runs the work the click posted, so the expansion state is settled
        // before the asserts read it.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void readsTheFaqOneAnswerAtATime() {
        FrequentlyQuestionActivity f = (FrequentlyQuestionActivity) open(me(), "常见问题");
        ExpandableListView list = (ExpandableListView) f.findViewById(R.id.expendablelistview);
        group(list, "如何更换当前收款卡号？");
        assertTrue(list.isGroupExpanded(0));
        shown(list, "先添加需要收款的银行卡号", true);
        group(list, "司机如何进行签约？");
        // The second question is group 3, and opening it closes group 0, so only one answer is
        // open at a time.
        assertTrue(list.isGroupExpanded(3));
        assertFalse(list.isGroupExpanded(0));
    }

    @Test
    public void callsCustomerService() {
        MyCentreragment me = me();
        tap(me.getView().findViewById(R.id.iv_kefu));
        agree("确定拨打电话吗？");
        Intent dial = started();
        // Joining the action and the data checks both the dial action and the number in one
        // assert.
        assertEquals(Intent.ACTION_DIAL + " tel:4000000000", dial.getAction() + " " + dial.getData());
    }

    @Test
    public void switchesPaymentPasswordAndLogsOut() {
        MyCentreragment me = me();
        shown(me.getView(), "张师傅");
        MyConfigurationActivity c = (MyConfigurationActivity) open(me, R.id.iv_set);
        // The payment setup row stays hidden while the seed user's switch is off.
        assertEquals(View.GONE, c.findViewById(R.id.linear_payment_setup).getVisibility());
        click(c, R.id.img_switch);
        agree("确认开启支付密码？");
        waitForToast("已开启支付密码");
        assertEquals(View.VISIBLE, c.findViewById(R.id.linear_payment_setup).getVisibility());
        // The server's user record stores the switch as "1" when on and "0" when off.
        assertEquals("1", str(server.find("users", "userId", "1001"), "ifPassword"));
        // Switching off shows no confirmation here; the toast follows the click directly.
        click(c, R.id.img_switch);
        waitForToast("已关闭支付密码");
        assertEquals("0", str(server.find("users", "userId", "1001"), "ifPassword"));

        click(c, R.id.btn_exit_application);
        assertEquals(PasswordLoginActivity.class.getName(), started().getComponent().getClassName());
        // After logout, the stored user id reads back as the empty default.
        assertEquals("", SPUtils.get("USER_ID", ""));
    }
}
