/*
 * Seeds the server so that each start-up prompt has a cause: an order in transit, an annual
 * inspection due ten days out, a bank card with consignationStatus "N", and a fleet agreement with
 * agmFlag "2". It then logs in and confirms the inspection, bank card and agreement dialogs in
 * turn, checking which screen each confirmation starts.
 */
package com.draravia.tma.goods.driver.orders;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CarCheckActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.DXieYiGuanLiActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankCardsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The start-up prompts of the driver home: orders in transit, annual inspection, bank card, agreements to sign. */
public class StartupTest extends OrdersTestBase {

    @Test
    public void startupPrompts() {
        order("10");
        // Ten days ahead, as 10 × 86,400,000 ms, formatted yyyy-MM-dd so it matches the date shown
        // in the dialog text.
        String due = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 10 * 86400000L));
        server.find("users", "userId", "1001").getAsJsonObject("vehicle").addProperty("annualDate", due);
        server.find("bankCards", "userId", "1001").addProperty("consignationStatus", "N");
        JsonObject invite = server.find("fleetDrivers", "driverId", "1001");
        invite.addProperty("agmFlag", "2");
        home();   // checks that the home opened the in-transit carousel
        // Each right button confirms its dialog and starts the matching screen before the next
        // dialog is answered.
        tap(dialog("您的车辆年审将于" + due + "到期"), R.id.widget_tv_right);
        assertEquals(CarCheckActivity.class.getName(), started().getComponent().getClassName());
        tap(dialog("您的银行卡未完善，请重新维护银行卡"), R.id.widget_tv_right);
        assertEquals(MyBankCardsActivity.class.getName(), started().getComponent().getClassName());
        tap(dialog("当前存在1个协议未签约"), R.id.widget_tv_right);
        assertEquals(DXieYiGuanLiActivity.class.getName(), started().getComponent().getClassName());
    }
}
