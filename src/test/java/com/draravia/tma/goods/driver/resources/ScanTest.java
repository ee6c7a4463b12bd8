/*
 * Drives the scanner from the home screen by feeding decoded text straight to
 * CaptureActivity.onScanQRCodeSuccess, then checks which screen opens. A detail link opens the
 * scanned resource's detail, and a query link opens a list of resources like it. The second test
 * makes the detail close when the resource is used up or its order lookup fails, and shows the
 * toast for input the scanner could not read.
 */
package com.draravia.tma.goods.driver.resources;

import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanningDetailActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.activity.ResourceScanninglistActivity;

import org.junit.Test;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A scanned resource code opens its detail ("detail") or the list of like resources ("query"); a taken one, or one that fails to load, closes. */
public class ScanTest extends ResourcesTestBase {
    /**
     * Opens the scanner from the home screen's scan entry and checks that the album button is
     * showing before returning it.
     */
    private CaptureActivity scanner(MainActivity m) {
        click(m, R.id.tv_scanning);
        CaptureActivity c = (CaptureActivity) next(CaptureActivity.class);
        assertEquals(View.VISIBLE, c.findViewById(R.id.tv_album).getVisibility());
        return c;
    }

    @Test
    public void scanDetailAndList() {
        MainActivity m = home();
        CaptureActivity c = scanner(m);
        c.onScanQRCodeSuccess("https://app.example/tma/resource/detail/5001");   // what the camera read
        // The scanner finishes itself as soon as it hands the link on.
        assertTrue(c.isFinishing());
        ResourceScanningDetailActivity d = (ResourceScanningDetailActivity) next(ResourceScanningDetailActivity.class);
        waitFor(() -> "5001".equals(text(d, R.id.tv_publish_no)));
        assertEquals("河北省石家庄市长安区", text(d, R.id.tv_end_plate));

        scanner(m).onScanQRCodeSuccess("https://app.example/tma/resource/query/5001");
        ResourceScanninglistActivity l = (ResourceScanninglistActivity) next(ResourceScanninglistActivity.class);
        View list = l.findViewById(R.id.resoure_recycler_view);
        assertTrue(texts(row(list, "5001")).contains("太原| → |石家庄|"));
        // The query list holds only resources like 5001, so 5007 is left out.
        assertFalse(shows(list, "5007"));
    }

    @Test
    public void takenResource() {
        // A weight of 0 leaves nothing to grab, which the detail reports before it closes.
        server.find("resources", "publishId", "5007").addProperty("weight", "0");
        MainActivity m = home();
        scanner(m).onScanQRCodeSuccess("https://app.example/tma/resource/detail/5007");
        ResourceScanningDetailActivity d = (ResourceScanningDetailActivity) next(ResourceScanningDetailActivity.class);
        waitForToast("货源已被抢光了，请查看其它货源吧！");
        assertTrue(d.isFinishing());
        StubServer.Handler resources = server.handlers.get("driver/resource.list");
        // Requests without a goodOrderId still go to the saved original handler, and any request
        // that names one fails with 系统繁忙, so only the lookup for an order breaks.
        server.on("driver/resource.list", r -> r.s("goodOrderId").isEmpty() ? resources.handle(r) : StubServer.fail("系统繁忙"));
        scanner(m).onScanQRCodeSuccess("https://app.example/tma/resource/detail/5001");
        ResourceScanningDetailActivity failed = (ResourceScanningDetailActivity) next(ResourceScanningDetailActivity.class);
        waitForToast("系统繁忙");
        assertTrue(failed.isFinishing());   // nothing to grab or quote without the order
        CaptureActivity c = scanner(m);
        c.onScanQRCodeSuccess("");
        waitForToast("二维码未识别出");
    }
}
