/*
 * Drives the annual-inspection screen, opened from the Me tab, against the stub server. The first
 * test fills the form one field at a time, reading each refusal toast before it supplies the next
 * field. It then checks the record the server stored and that a second submission is turned away.
 * The second test seeds a pending record in the server's vehicleAudits table, withdraws it from
 * the list tab, and checks the status written back.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.CarCheckFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** Applying for the annual inspection (车辆年审) and withdrawing an application. */
public class CarCheckTest extends MeTestBase {

    /** Date and photo are required; the application waits for review, and a second one is refused meanwhile. */
    @Test
    public void appliesForInspection() throws Exception {
        // The photo path is a static field, so a value left by an earlier test in the same process
        // would still be set; clearing it makes the submit below reach the missing-photo check.
        CarCheckFragment.sheariamgepath9 = null;
        Activity a = open(me(), "车辆年审");
        click(a, R.id.btn_submission);
        waitForToast("请选择年审时间!");
        click(a, R.id.linear_vehicle_date);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's minimum date must lie more than 365 days before now, so past dates stay
        // selectable.
        assertTrue("the earliest date lies in the past", d.getDatePicker().getMinDate() < System.currentTimeMillis() - 365L * 86400000);
        // DatePicker months count from zero, so month 5 is June and the stored date is 2030-06-30.
        d.updateDate(2030, 5, 30);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        click(a, R.id.btn_submission);
        waitForToast("未上传照片");

        click(a, R.id.linear_vice_pic);
        Activity photo = next();
        pickPhoto(photo);
        click(photo, R.id.tv_commit);
        waitFor(() -> "已上传".equals(text(a, R.id.tv_upload_status)));
        click(a, R.id.btn_submission);
        waitForToast("已提交申请，请等待客服审核！");
        // Exactly one record for driver 1001 shows the submit stored a single application; status
        // "30" is the pending state that the withdraw test lists as 待审核.
        List<JsonObject> apps = server.where("vehicleAudits", "userId", "1001");
        assertEquals(1, apps.size());
        assertEquals("2030-06-30", str(apps.get(0), "annualDate"));
        assertEquals("30", str(apps.get(0), "auditStatus"));
        // The stored cardPicLocal must name a file that the stub server received.
        assertTrue(server.files.containsKey(str(apps.get(0), "cardPicLocal")));

        // While the first application is still pending, a second submit is refused.
        click(a, R.id.btn_submission);
        waitForToast("您已有待审核的年审申请");
    }

    /** The second tab lists the applications; a pending one is withdrawn after confirming. */
    @Test
    public void withdrawsApplication() {
        // Seeds a pending (auditStatus "30") application for driver 1001 in the store before the
        // screen opens, so the list fetch returns it.
        JsonObject app = new JsonObject();
        String[][] kv = {{"id", "9301"}, {"userId", "1001"}, {"vehicleNum", "晋A12345"}, {"contactName", "张师傅"}, {"annualDate", "2030-06-30"},
                {"cardPicLocal", "check.jpg"}, {"createDate", String.valueOf(System.currentTimeMillis())}, {"auditStatus", "30"}};
        for (String[] p : kv) app.addProperty(p[0], p[1]);
        server.table("vehicleAudits").add(app);
        Activity a = open(me(), "车辆年审");
        ((TabLayout) a.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        View root = a.getWindow().getDecorView();
        shown(root, "待审核");
        tap(shown(root, "撤销"));
        answer("是否确认撤销?", "确定");
        waitForToast("撤销成功!");
        shown(root, "已取消");
        // The check reads the seeded object itself, so it expects the stub server to change the
        // stored record in place; "40" is the withdrawn status, shown as 已取消.
        assertEquals("40", str(app, "auditStatus"));
    }
}
