/*
 * Drives the broker's 我的车辆 and 我的司机 screens from the Me tab, checking both the rows on screen and
 * the rows the stub server stores in fleetVehicles and fleetDrivers. Each test opens a list
 * through open and row from the base class, acts through taps and confirmation dialogs, and reads
 * server state back with fleet. The admission tests start from the list and open the admission
 * screen with next. After a success they expect that screen to finish and the list underneath to
 * reload with the new entry. The check tests walk the refusals in a fixed order, each one expected
 * as a toast.
 */
package com.draravia.tma.goods.agent.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentDriverAdmissionActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyCarActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentMyDriverActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentVehicleAdmissionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** The broker's vehicles and drivers, and admitting a registered vehicle / driver into them. */
public class FleetTest extends AgentMeTestBase {

    /**
     * Returns the first matching row whose companyId is "2001", or null when there is none. A
     * missing vehicle or driver therefore reads as null instead of throwing.
     */
    private JsonObject fleet(String table, String key, String value) {
        for (JsonObject o : server.where(table, key, value)) if ("2001".equals(str(o, "companyId"))) return o;
        return null;
    }

    /** Types into the plate search of the admission screen and taps its 查询. */
    private static void query(Activity a, String plate) {
        // The search bar is read by position: child 0 must be the text field and child 1 the query
        // button, so reordering them in the layout breaks every admission test.
        ViewGroup bar = a.findViewById(R.id.select_ment_view);
        ((TextView) bar.getChildAt(0)).setText(plate);
        tap(bar.getChildAt(1));
    }

    @Test
    public void myVehicles() {
        Activity a = open(me(BROKER).getView(), "我的车辆");
        assertTrue(a instanceof AngentMyCarActivity);
        View car = row(a, "晋A12345");
        assertEquals("CD01", ((TextView) car.findViewById(R.id.tv_vehicle_on)).getText().toString());
        assertEquals("空闲", ((TextView) car.findViewById(R.id.tv_vehicle_status)).getText().toString());
        // The search field reuses the id et_declaration_unit_price; typing 666 and confirming
        // filters the list until the 晋A12345 row is gone.
        type(a, R.id.et_declaration_unit_price, "666");
        click(a, R.id.tv_confirm_input);
        waitFor(() -> find(a.findViewById(R.id.recyclerView), "晋A12345") == null);
        View other = row(a, "晋A66666");
        assertEquals("未设置", ((TextView) other.findViewById(R.id.tv_vehicle_on)).getText().toString());
        assertEquals("赵师傅", ((TextView) other.findViewById(R.id.tv_vehicle_ascription)).getText().toString());
        tap(other.findViewById(R.id.iv_switch));
        answer("修改成功!", "确定");
        // The stored status is read right after the success dialog, before the list reloads; each
        // tap on the switch flips it, "20" to "00" here and back to "20" below.
        assertEquals("00", str(fleet("fleetVehicles", "vehicleId", "8002"), "status"));
        // Rows are fetched again inside the wait because the reload can replace the row views.
        waitFor(() -> icon(row(a, "晋A66666")) == R.drawable.icon_vehicle_discontinue_use);   // reloaded
        tap(row(a, "晋A66666").findViewById(R.id.iv_switch));
        answer("修改成功!", "确定");
        assertEquals("20", str(fleet("fleetVehicles", "vehicleId", "8002"), "status"));
        waitFor(() -> icon(row(a, "晋A66666")) == R.drawable.icon_vehicle_enable);
    }

    /**
     * Identifies the switch image by the drawable resource it was created from, read through
     * Robolectric's shadow of the drawable.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void admitVehicleWithItsDriver() {
        Activity list = open(me(BROKER).getView(), "我的车辆");
        // Waiting for a known row first makes sure the list has loaded before the admission button
        // is pressed.
        row(list, "晋A12345");
        click(list, R.id.btn_dmission_vehicle);
        Activity a = next();
        assertTrue(a instanceof AngentVehicleAdmissionActivity);
        // The plate is typed in lower case; the wait below expects the screen to show it
        // upper-cased, 晋c55555 becoming 晋C55555.
        query(a, "晋c55555");
        waitFor(() -> "晋C55555".equals(text(a, R.id.tv_vehicle_num)));
        assertEquals("刘师傅", text(a, R.id.tv_vehicle_ascription));
        assertEquals("13800000005", text(a, R.id.tv_vehicle_phone));
        type(a, R.id.et_vehicle_no, "LJ05");
        click(a, R.id.tv_admission_vehicle_to_driver);
        answer("委托收款协议", "同意并签订");
        answer("收纳成功！司机刘师傅已加入我的司机", "确定");
        assertTrue(a.isFinishing());
        View car = row(list, "晋C55555");   // the list reloads
        assertEquals("LJ05", ((TextView) car.findViewById(R.id.tv_vehicle_on)).getText().toString());
        JsonObject v = fleet("fleetVehicles", "vehicleNum", "晋C55555");
        // The admitted vehicle carries exactly one driver id. That driver's fleet row gets agmFlag
        // "2" from agreeing to the collection agreement.
        assertEquals("[\"1005\"]", v.get("driverIds").toString());
        assertEquals("2", str(fleet("fleetDrivers", "driverId", "1005"), "agmFlag"));
    }

    @Test
    public void admitVehicleChecks() {
        Activity list = open(me(BROKER).getView(), "我的车辆");
        click(list, R.id.btn_dmission_vehicle);
        Activity a = next();
        // Admitting before any query is refused; the later steps try a too-short plate, a plate
        // already in the list and an unknown plate.
        toast(a, R.id.tv_admission_vehicle, "请先查询车辆!");
        query(a, "晋A1");
        waitForToast("请输入正确的车牌号码!");
        query(a, "晋A12345");   // already one of the broker's vehicles
        waitFor(() -> "晋A12345".equals(text(a, R.id.tv_vehicle_num)));
        toast(a, R.id.tv_admission_vehicle, "该车辆已在您的车辆列表中");
        query(a, "晋Z99999");
        // An unknown plate clears the shown vehicle, so admitting afterwards fails instead of
        // reusing the earlier result.
        waitFor(() -> text(a, R.id.tv_vehicle_num).isEmpty());
        toast(a, R.id.tv_admission_vehicle, "收纳失败，没有该车辆！");
        // None of the refused attempts adds a row: companyId "2001" still has two vehicle rows.
        assertEquals(2, server.where("fleetVehicles", "companyId", "2001").size());
    }

    @Test
    public void myDrivers() {
        Activity a = open(me(BROKER).getView(), "我的司机");
        assertTrue(a instanceof AngentMyDriverActivity);
        assertEquals("未签约", ((TextView) row(a, "赵师傅").findViewById(R.id.tv_status_xieyi)).getText().toString());
        assertEquals("待确认", ((TextView) row(a, "钱师傅").findViewById(R.id.tv_status_xieyi)).getText().toString());
        // The same search field filters drivers by phone number here, so the row of a driver with
        // another number disappears.
        type(a, R.id.et_declaration_unit_price, "13800000001");
        click(a, R.id.tv_confirm_input);
        waitFor(() -> find(a.findViewById(R.id.recyclerView), "赵师傅") == null);
        // The row is fetched once and read again after the taps, so these asserts expect the
        // server to update this same object in place.
        JsonObject zhang = fleet("fleetDrivers", "driverId", "1001");
        tap(row(a, "张师傅").findViewById(R.id.iv_switch));
        // Turning a driver off asks to end the agreement first and leaves status "00" with the row
        // showing 已解约.
        answer("您将解除与张师傅的协议", "确定");
        answer("停用成功!", "确定");
        waitFor(() -> "已解约".equals(((TextView) row(a, "张师傅").findViewById(R.id.tv_status_xieyi)).getText().toString()));
        assertEquals("00", str(zhang, "status"));
        // Turning the driver back on requires signing the collection agreement again, which leaves
        // the row 待确认 with status "20" and agmFlag "2".
        tap(row(a, "张师傅").findViewById(R.id.iv_switch));
        answer("委托收款协议", "同意并签订");
        answer("启用成功!", "确定");
        waitFor(() -> "待确认".equals(((TextView) row(a, "张师傅").findViewById(R.id.tv_status_xieyi)).getText().toString()));
        assertEquals("20", str(zhang, "status"));
        assertEquals("2", str(zhang, "agmFlag"));
    }

    @Test
    public void admitDriver() {
        Activity list = open(me(BROKER).getView(), "我的司机");
        row(list, "张师傅");
        click(list, R.id.btn_dmission_driver);
        Activity a = next();
        assertTrue(a instanceof AngentDriverAdmissionActivity);
        type(a, R.id.et_declaration_unit_price, "13800000005");
        // On this screen tv_cancel_input acts as the phone-number query button.
        click(a, R.id.tv_cancel_input);
        waitFor(() -> "刘师傅".equals(text(a, R.id.tv_vehicle_ascription)));
        assertEquals("已认证", text(a, R.id.tv_driver_status));
        click(a, R.id.tv_admission_driver);
        answer("委托收款协议", "同意并签订");
        waitForToast("收纳成功!");
        assertTrue(a.isFinishing());
        row(list, "刘师傅");   // the list reloads
        // The list showing the new driver proves the reload; the stored flag proves the agreement
        // was signed.
        assertEquals("2", str(fleet("fleetDrivers", "driverId", "1005"), "agmFlag"));
    }

    @Test
    public void admitDriverChecks() {
        Activity list = open(me(BROKER).getView(), "我的司机");
        click(list, R.id.btn_dmission_driver);
        Activity a = next();
        // The order matters. The test tries an admit without a query, a query with no number, a
        // found driver, and an unknown number that clears the found one. Last comes a driver
        // already in the list, which is refused only after the agreement is signed.
        toast(a, R.id.tv_admission_driver, "请先查询再收纳!");
        toast(a, R.id.tv_cancel_input, "请输入司机手机号码");
        type(a, R.id.et_declaration_unit_price, "13800000001");
        click(a, R.id.tv_cancel_input);
        waitFor(() -> "张师傅".equals(text(a, R.id.tv_vehicle_ascription)));
        type(a, R.id.et_declaration_unit_price, "13999999999");
        toast(a, R.id.tv_cancel_input, "未查询到该司机");
        assertEquals("", text(a, R.id.tv_vehicle_ascription));
        toast(a, R.id.tv_admission_driver, "请先查询再收纳!");
        type(a, R.id.et_declaration_unit_price, "13800000001");   // already one of the broker's drivers
        click(a, R.id.tv_cancel_input);
        waitFor(() -> "张师傅".equals(text(a, R.id.tv_vehicle_ascription)));
        click(a, R.id.tv_admission_driver);
        answer("委托收款协议", "同意并签订");
        waitForToast("该司机已在您的司机列表中");
        // Nothing was admitted, so driver 1005 is still absent from the fleet rows.
        assertNull(fleet("fleetDrivers", "driverId", "1005"));
    }
}
