/*
 * Checks the Me tab's profile header and function grid. The first test uses the seed driver as
 * loaded. The second edits the driver's record in the stub server before login, so the tab renders
 * the blacklisted, under-review state and its blocked actions.
 */
package com.draravia.tma.goods.driver.me;

import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;

import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The driver's "Me" dashboard shows the profile and the function grid. */
public class DashboardTest extends MeTestBase {

    /**
     * The seed driver's record is approved, so the authenticated badge shows; each grid label is
     * asserted with itself as the message, so a missing cell is named.
     */
    @Test
    public void showsProfileAndGrid() {
        MyCentreragment me = me();
        View v = me.getView();
        assertEquals("张师傅", ((android.widget.TextView) v.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("138-0000-0001", ((android.widget.TextView) v.findViewById(R.id.tv_user_phone)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_authentication).getVisibility());
        for (String s : new String[]{"我的信息", "我的车辆", "撤单记录", "消息中心", "车辆年审", "我的银行卡", "个体工商", "常见问题"}) assertNotNull(s, shown(v, s));
    }

    /** A blacklisted driver under review: badge, countdown on 我的信息 (which no longer opens), the review tip, and no bank cards yet. */
    @Test
    public void blacklistedAndUnderReview() {
        // The record is edited before me() logs in, so the profile the tab loads already carries
        // these flags.
        driver().addProperty("auditStatus", "10");
        driver().addProperty("blackFlag", "Y");
        // The ban ends two days and one minute from now; the spare minute keeps the remaining time
        // above two whole days when the screen computes it, so the countdown reads 倒计时:2天.
        driver().addProperty("blackDriverTiem", String.valueOf(System.currentTimeMillis() + 2 * 86400000L + 60000));
        MyCentreragment me = me();
        View v = me.getView();
        // The badge appears only once the profile response arrives, hence the wait.
        waitFor(() -> v.findViewById(R.id.iv_black_user).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_unauthentication).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tv_authentication).getVisibility());
        assertNotNull(shown(v, "倒计时:2天"));
        assertNotNull(shown(v, "您的认证资料未审核通过，请前去重新提交"));
        tap(shown(v, "我的信息"));
        // No activity is started, so the info cell stays closed in this state.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(shown(v, "我的银行卡"));
        waitForToast("您还未认证，请先完善我的信息！");
        // The bank-card tap explains itself with a toast and then opens the info screen instead.
        assertEquals(MyInfoActivity.class.getName(), started().getComponent().getClassName());
    }
}
