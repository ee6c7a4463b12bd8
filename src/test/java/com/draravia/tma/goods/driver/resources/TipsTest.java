/*
 * Checks the account-status bar on the home screen as the stub user's audit fields change, making
 * the screen read them again by pausing and resuming the activity. Each message's inline link
 * opens the screen that fixes the problem, and the vehicle message comes first when both checks
 * fail. The bar hides once both checks pass, or when the driver closes it.
 */
package com.draravia.tma.goods.driver.resources;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The account-status bar names what is not approved and leads to the profile or the vehicle. */
public class TipsTest extends ResourcesTestBase {
    /**
     * Waits until the bar is visible with exactly this text, clicks the first link span in it, and
     * returns the class name of the activity that the link started.
     */
    private String tipThenTap(MainActivity m, String tip) {
        TextView t = m.findViewById(R.id.tv_tips_content);
        waitFor(() -> tip.equals(t.getText().toString()) && m.findViewById(R.id.linear_state_tips).getVisibility() == View.VISIBLE);
        ((Spanned) t.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(t);   // the link in the text
        return started().getComponent().getClassName();
    }

    @Test
    public void tips() {
        server.find("users", "userId", "1001").addProperty("auditStatus", "10");
        server.find("users", "userId", "1001").addProperty("vehicleStatus", "10");
        MainActivity m = home();
        // With both statuses at 10, the vehicle message is the one shown.
        assertEquals(MyCarActivity.class.getName(), tipThenTap(m, "您的车辆资料未审核通过，请前去重新提交"));

        server.find("users", "userId", "1001").addProperty("vehicleStatus", "20");
        controller(m).pause().resume();   // back on the home screen
        assertEquals(MyInfoActivity.class.getName(), tipThenTap(m, "您的认证资料未审核通过，请前去重新提交"));
        click(m, R.id.tv_tips_close);
        assertEquals(View.GONE, m.findViewById(R.id.linear_state_tips).getVisibility());

        server.find("users", "userId", "1001").addProperty("auditStatus", "20");
        controller(m).pause().resume();
        waitFor(() -> "".contentEquals(((TextView) m.findViewById(R.id.tv_tips_content)).getText()));
        assertEquals(View.GONE, m.findViewById(R.id.linear_state_tips).getVisibility());
    }
}
