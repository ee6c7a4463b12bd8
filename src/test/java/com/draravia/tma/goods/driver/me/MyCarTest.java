/*
 * Exercises the vehicle form. A rejected vehicle is edited and saved, which writes into the
 * driver's nested vehicle record and resets its status. An approved vehicle is then shown without
 * a save button. A rejected one is run through the form's checks in the order the screen applies
 * them.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The driver's vehicle (我的车辆). */
public class MyCarTest extends MeTestBase {

    /** A rejected vehicle is corrected (tonnage, annual-inspection date) and sent for review again. */
    @Test
    public void resubmitsRejectedVehicle() {
        // vehicleStatus "30" makes the screen show 未通过审核 and keeps the form editable.
        driver().addProperty("vehicleStatus", "30");
        Activity a = open(me(), "我的车辆");
        waitFor(() -> "晋A12345".equals(text(a, R.id.et_car_num)));
        assertEquals("未通过审核", text(a, R.id.tv_1));
        type(a, R.id.et_tonnage, "34.5");
        click(a, R.id.car_annual_audit);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue("the earliest date lies in the past", d.getDatePicker().getMinDate() < System.currentTimeMillis() - 365L * 86400000);
        // Month 0 is January, so the stored date is 2031-01-15.
        d.updateDate(2031, 0, 15);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        click(a, R.id.btn_save);
        waitForToast("保存成功");
        JsonObject v = driver().getAsJsonObject("vehicle");
        assertEquals("34.5", str(v, "tonnage"));
        assertEquals("2031-01-15", str(v, "annualDate"));
        // Saving puts the vehicle back to "10", the under-review status.
        assertEquals("10", str(driver(), "vehicleStatus"));
    }

    /** An approved vehicle is locked; the form is checked before saving and the plate lookup needs a known vehicle. */
    @Test
    public void lockedAndChecked() {
        MyCentreragment me = me();
        Activity a = open(me, "我的车辆");
        waitFor(() -> "审核通过".equals(text(a, R.id.tv_1)));
        assertEquals(View.GONE, a.findViewById(R.id.btn_save).getVisibility());
        // The first screen is finished before reopening, so the second open loads the changed
        // status afresh.
        a.finish();

        driver().addProperty("vehicleStatus", "30");
        Activity b = open(me, "我的车辆");
        waitFor(() -> "晋A12345".equals(text(b, R.id.et_car_num)));
        type(b, R.id.et_car_file_number, "");
        click(b, R.id.btn_save);
        waitForToast("车辆行驶证档案编号必须输入！");
        type(b, R.id.et_car_file_number, "140100000001");
        // With the file number filled, a five-character plate fails the plate format check.
        type(b, R.id.et_car_num, "晋A123");
        click(b, R.id.btn_save);
        waitForToast("请正确输入车牌!");
        // With both the plate and the road permit empty, the lookup has nothing to search by.
        type(b, R.id.et_car_num, "");
        type(b, R.id.road_permit, "");
        click(b, R.id.tv_matching);
        waitForToast("请输入车牌号或道路运输许可证");
        // A well-formed plate that the stub server does not know yields the not-found toast.
        type(b, R.id.et_car_num, "晋B99999");
        click(b, R.id.tv_matching);
        waitForToast("未查询到该车辆信息");
    }
}
