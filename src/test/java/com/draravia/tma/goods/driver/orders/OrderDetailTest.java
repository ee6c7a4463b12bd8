/*
 * Checks the detail screens of orders built by order() or seeded in the stub server. It covers
 * status panels and contact calls, and the freight breakdown reached from a list row's bill
 * dialog. It also checks the QR code screen's extra and the map screen's navigation intent.
 */
package com.draravia.tma.goods.driver.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** View an order in detail, call its people, its freight, its entry QR code, its full map. */
public class OrderDetailTest extends OrdersTestBase {

    @Test
    public void detailAndCalls() {
        // A status-"20" order shows 待装货 and only the ll_status_20 panel.
        JsonObject o = order("20");
        // An empty receiver mobile makes the receiver's call icon show a toast instead of
        // dialling.
        o.addProperty("billTakerMobile", "");
        Activity d = detail(home(), o);
        assertEquals("待装货", text(d, R.id.tv_status_dis));
        assertEquals("动力煤(5500大卡)", text(d, R.id.tv_goods_type_desc));
        assertEquals("河北省石家庄市长安区", text(d, R.id.tv_end_plate));
        assertEquals("货源单号：5001", text(d, R.id.tv_huoyuandan_num));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_status_20).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_status_10).getVisibility());
        click(d, R.id.iv_bill_taker);
        waitForToast("抱歉，暂无联系方式");
        click(d, R.id.iv_bill_sender);
        // Confirming starts ACTION_DIAL with the sender's number, which opens the dialler rather
        // than placing a call.
        tap(dialog("确定拨打电话吗？"), R.id.widget_tv_right);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /**
     * Seed order 20003's bill dialog shows the amount due; its breakdown is 2958 transport minus a
     * 60 deduction, which gives 2898.
     */
    @Test
    public void freight() {
        MainActivity m = home();
        tap(row(all(m), "20003").findViewById(R.id.ll_huidan_or_yunfei));
        Dialog bill = dialog("2898");
        tap(bill, R.id.tv_yunfeixiangqing);
        Activity d = next();
        assertEquals("2958", text(d, R.id.tv_yunshufeiyong));
        assertEquals("-60", text(d, R.id.tv_kuidunkouchu));
        assertEquals("2898", text(d, R.id.tv_yingdeyunfei));
    }

    @Test
    public void qrCodeAndMap() {
        JsonObject o = order("20");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.9);
        here.setLongitude(112.6);
        here.setTime(System.currentTimeMillis());
        // The device position is fixed before the detail screen opens.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity d = detail(home(), o);
        click(d, R.id.tv_qr_code);
        Activity qr = next();
        assertEquals("进厂二维码", text(qr, R.id.tv_title));
        // The code passed is the order's qrCode, "JK#" plus its id, sent as the mQrCode extra.
        assertEquals(str(o, "qrCode"), qr.getIntent().getStringExtra("mQrCode"));
        click(d, R.id.tv_show_all_map);
        Activity map = next();
        waitFor(() -> text(map, R.id.tv_place_qudan).equals("山西省太原市小店区"));
        click(map, R.id.iv_daohang);
        // Picks the 百度地图 option; the started URI is compared in decoded form.
        tap(dialog("百度地图"), R.id.widget_tv_2);
        assertEquals("baidumap://map/direction?destination=latlng:37.8,112.56|name:山西省太原市小店区&mode=driving&src=com.draravia.tma.goods",
                Uri.decode(started().getDataString()));
    }
}
