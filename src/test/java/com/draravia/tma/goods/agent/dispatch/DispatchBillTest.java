/*
 * Runs the broker's dispatch jobs around money and receipts. A receipt picture goes from a cache
 * file through the gallery result to the upload, is checked as stored bytes, and is fetched back
 * through the preview URL. It also reads an order's freight and its share, and edits a price
 * inline in a list row.
 */
package com.draravia.tma.goods.agent.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.DispatchList.activity.JYunFeiDetailActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.draravia.tma.goods.utils.choosePhoto.GalleryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cc.shinichi.library.view.ImagePreviewActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** Upload and view receipts, the freight of an order, the DeBang price. */
public class DispatchBillTest extends DispatchTestBase {

    @Test
    public void uploadAndViewReceipts() throws Exception {
        Activity a = detail(dispatchTab(BROKER), "6104");
        tap(a.findViewById(R.id.tv_shangchuanhuidan));
        Activity up = next();
        assertEquals("上传回单", text(up, R.id.tv_title));
        RecyclerView rv = up.findViewById(R.id.rv);
        // The single child is the slot that opens the gallery.
        waitFor(() -> rv.getChildCount() == 1);
        tap(rv.getChildAt(0).findViewById(R.id.rl));
        Intent gallery = started();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        byte[] jpg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The bytes are written to a real file, so the upload reads them from a path just as a
        // picked picture would be read.
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        Files.write(pic.toPath(), jpg);
        // Hands the gallery's result back to the upload screen with the file path, as if the
        // picture had been chosen.
        shadowOf(up).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("path", new ArrayList<>(Collections.singletonList(pic.getPath()))));
        click(up, R.id.btn_commit);
        confirm("你增加了1张图片");
        JsonObject o = stored("6104");
        assertEquals("1", str(o, "ifUploadReceiptFlag"));
        String name = str(o.getAsJsonArray("picList").get(0).getAsJsonObject(), "picUrl");
        // The stored picture is saved under the name given in picUrl.
        assertArrayEquals(jpg, server.files.get(name));
        waitFor(() -> a.findViewById(R.id.tv_chakanhuidan_2_j).isShown());
        tap(a.findViewById(R.id.tv_chakanhuidan_2_j));
        String url = started().getStringArrayListExtra(ImagePreviewActivity.IMAGES).get(0);
        assertEquals("http://127.0.0.1:" + server.port() + "/pic/" + name, url);
        // Reads the preview URL over HTTP from the stub server, to confirm the uploaded bytes come
        // back unchanged.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int c; (c = in.read()) >= 0; ) b.write(c);
            assertArrayEquals(jpg, b.toByteArray());
        }
    }

    @Test
    public void freight() {
        DispatchListFragment f = dispatchTab(BROKER);
        tap(row(page(f, 3), "6105").findViewById(R.id.ll_huidan_or_yunfei));
        Dialog d = dialog("应收运费");
        assertEquals("4935", text(d, R.id.tv_yunfei));
        assertEquals("待支付", text(d, R.id.tv_pay_status));
        tap(d.findViewById(R.id.tv_yunfeixiangqing));
        Activity y = open(started());
        assertEquals(JYunFeiDetailActivity.class, y.getClass());
        assertEquals("定率：5.0%", text(y, R.id.tv_fangshi));
        // The share is the rate applied to the freight: 4935 × 5% = 246.75.
        assertEquals("246.75", text(y, R.id.tv_feiyong));
        assertEquals("4935元", text(y, R.id.tv_yunshu_feiyong));
    }

    @Test
    public void changeDeBangPrice() {
        View row = row(page(dispatchTab(BROKER), 0), "6104");
        assertEquals("修改价格", label(row, R.id.tv_xiugaijiage));
        // The first tap makes the row's price editable and renames the button; the second tap
        // submits the new price.
        tap(row.findViewById(R.id.ll_xiugaijiage));
        assertEquals("确定修改", label(row, R.id.tv_xiugaijiage));
        ((EditText) row.findViewById(R.id.et_pirce_debang)).setText("5200");
        tap(row.findViewById(R.id.ll_xiugaijiage));
        confirm("确定要修改该报价？");
        waitStored("6104", "amount", "5200");
        waitFor(() -> "修改价格".equals(label(row, R.id.tv_xiugaijiage)));
    }

    /**
     * Reads a text view inside a dialog, which the View-based text helper cannot take.
     */
    static String text(Dialog d, int id) {
        return ((android.widget.TextView) d.findViewById(id)).getText().toString();
    }
}
