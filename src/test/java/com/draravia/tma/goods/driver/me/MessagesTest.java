/*
 * Opens the message centre, goes into the system-message list and then into one unread message. It
 * then checks that the stub server marked the message read and that the list no longer shows any
 * 未读 label.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;
import android.view.View;

import com.draravia.tma.goods.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static server.StubServer.str;

/** The message centre; opening an unread message shows it and marks it read. */
public class MessagesTest extends MeTestBase {

    @Test
    public void readsMessage() {
        Activity centre = open(me(), "消息中心");
        waitFor(() -> "系统消息".equals(text(centre, R.id.tv_1)));
        click(centre, R.id.tv_1);
        Activity list = next();
        View root = list.getWindow().getDecorView();
        View row = shown(root, "平台系统升级通知");
        // The status label sits beside the title, inside the title's parent view.
        assertEquals("未读", text((View) row.getParent(), R.id.tv_status));
        tap(row);
        Activity detail = next();
        assertEquals("平台将于本周日凌晨进行系统升级，期间暂停服务。", text(detail, R.id.tv_detail_content));
        // readFlag "20" is the read state the server records for seqId 7203.
        waitFor(() -> "20".equals(str(server.find("messages", "seqId", "7203"), "readFlag")));
        waitFor(() -> find(root, "未读", false) == null);
        assertNotNull(find(root, "认证审核通过", false));
    }

    /**
     * Reads a TextView under any view, such as a row's parent.
     */
    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }
}
