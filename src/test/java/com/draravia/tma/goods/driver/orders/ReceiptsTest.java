/*
 * Drives the driver's receipt screens against the test server: uploading a first receipt photo,
 * previewing receipts already uploaded, and correcting a rejected order's weights and photos. Each
 * test reaches its screen through the receipt action of an order row on the home's full list. It
 * then checks both the on-screen prompts and the order's server record, which is fetched before
 * acting so that later reads see what the save changed. The pick helper returns a photo into a
 * screen's grid and is shared by the upload and correction tests.
 */
package com.draravia.tma.goods.driver.orders;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** Upload receipt photos, view them, correct a rejected order's weights and photos. */
public class ReceiptsTest extends OrdersTestBase {

    /** Taps the add tile of the photo grid and returns a picked photo from the picker stand-in. */
    private void pick(Activity a) throws Exception {
        // The grid fills after the screen opens, so the wait is needed before its last child, the
        // add tile, can be tapped.
        RecyclerView grid = a.findViewById(R.id.rv);
        waitFor(() -> grid.getChildCount() > 0);
        tap(grid.getChildAt(grid.getChildCount() - 1));
        // The intent the tap started is kept so that the result below answers that same request.
        Intent gallery = started();
        // A real temporary file gives the screen a path it can read back.
        File photo = File.createTempFile("receipt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are written so the file is not empty.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The photo is returned with RESULT_OK as a one-element string list under the "path"
        // extra, which is how the screen receives picked paths.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test
    public void uploadReceipt() throws Exception {
        JsonObject o = server.find("dispatch", "deliveryId", "20002");
        tap(row(all(home()), "20002").findViewById(R.id.ll_huidan_or_yunfei));
        Activity up = next();
        assertEquals(ShangChuanHuiDaiActivity.class, up.getClass());
        assertEquals("上传回单", text(up, R.id.tv_title));
        // Committing with no photo in the grid must be refused.
        click(up, R.id.btn_commit);
        waitForToast("至少要上传一张回单！");
        pick(up);
        click(up, R.id.btn_commit);
        // The confirmation counts the pictures added since opening; its right button confirms.
        tap(dialog("你增加了1张图片"), R.id.widget_tv_right);
        assertEquals("1", str(o, "ifUploadReceiptFlag"));
        String name = str(o.getAsJsonArray("picList").get(0).getAsJsonObject(), "picUrl");
        // The stored picture name keeps the .jpg extension, and the server holds uploaded content
        // under that same name.
        assertTrue(name.endsWith(".jpg") && server.files.containsKey(name));
    }

    @Test
    public void viewReceipts() {
        // Status "90", settled "10", upload flag "1" and one borrowed picture of order 20003 make
        // the row offer 查看回单 instead of an upload.
        JsonObject o = order("90");
        o.addProperty("settleStatus", "10");
        o.addProperty("ifUploadReceiptFlag", "1");
        JsonArray pics = new JsonArray();
        pics.add(server.find("dispatch", "deliveryId", "20003").getAsJsonArray("picList").get(0));
        o.add("picList", pics);
        Fragment all = all(home());
        TextView action = row(all, str(o, "deliveryId")).findViewById(R.id.tv_huidan_or_yunfei);
        assertEquals("查看回单", action.getText().toString());
        // The label's parent container is tapped because the click is handled there.
        tap((android.view.View) action.getParent());
        Intent preview = started();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives picture addresses, the first ending in order 20003's receipt path.
        assertTrue(preview.getStringArrayListExtra(ImagePreviewActivity.IMAGES).get(0).endsWith("/pic/receipt_20003.jpg"));
    }

    @Test
    public void correctRejected() throws Exception {
        JsonObject o = server.find("dispatch", "deliveryId", "20001");
        tap(row(all(home()), "20001").findViewById(R.id.ll_huidan_or_yunfei));
        Activity fix = next();
        assertEquals("回单照片模糊，请重新上传", text(fix, R.id.tv_reason));
        // Saving before any change is refused with 请先修改信息.
        click(fix, R.id.tv_save);
        waitForToast("请先修改信息");
        // An emptied loading weight is refused before anything is sent.
        type(fix, R.id.et_weight_zhuangche, "");
        click(fix, R.id.tv_save);
        waitForToast("装车重量不能为空");
        type(fix, R.id.et_weight_zhuangche, "35.2");
        type(fix, R.id.et_weight_shouhuo, "35.1");
        RecyclerView grid = fix.findViewById(R.id.rv);
        // Two children: the rejected order's one photo, then the add tile that pick taps last.
        waitFor(() -> grid.getChildCount() == 2);
        tap(grid.getChildAt(0).findViewById(R.id.iv_delete));
        pick(fix);
        click(fix, R.id.tv_save);
        // The confirmation counts one picture added and one deleted.
        tap(dialog("你增加了1张图片，删除了1张图片"), R.id.widget_tv_right);
        // After the correction the order's signStatus is "10" and its weights are the typed
        // values.
        assertEquals("10", str(o, "signStatus"));
        assertEquals("35.2", str(o, "truckLoadingWeight"));
        assertEquals("35.1", str(o, "takeDeliveryWeight"));
        assertEquals(1, o.getAsJsonArray("picList").size());
        // Only the new photo remains; the rejected one is gone.
        assertTrue(!str(o.getAsJsonArray("picList").get(0).getAsJsonObject(), "picUrl").equals("receipt_20001.jpg"));
    }
}
