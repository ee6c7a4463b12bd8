package com.draravia.tma.goods.driver.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The seed driver on the "Me" tab (我的), taps on its views, photos picked from the gallery, signatures and SMS codes; on a tall screen, so that whole lists show without scrolling. */
@Config(qualifiers = "w411dp-h1600dp")
public abstract class MeTestBase extends JobTestBase {

    protected JsonObject driver() {
        return server.find("users", "userId", "1001");
    }

    /** Logs the seed driver in and switches the home to the "Me" tab, once its profile has loaded. */
    protected MyCentreragment me() {
        MainActivity m = (MainActivity) login(DRIVER, PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyCentreragment f = null;
        for (Fragment x : m.getSupportFragmentManager().getFragments()) if (x instanceof MyCentreragment) f = (MyCentreragment) x;
        View root = f.getView();
        waitFor(() -> ((TextView) root.findViewById(R.id.tv_user_phone)).getText().toString().startsWith("138"));
        click(m, R.id.rb_my);
        return f;
    }

    /** Taps the grid cell with this label on the Me tab and opens the screen it starts. */
    protected Activity open(MyCentreragment me, String label) {
        tap(shown(me.getView(), label));
        return next();
    }

    protected static View shownIn(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text, false);
    }

    /** On a photo screen: taps the picture, chooses the gallery in the popup and picks a new JPEG from it. */
    protected void pickPhoto(Activity photo) throws Exception {
        click(photo, R.id.iv_upload_image);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.one));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Signs on the signature screen the activity from has started, saves, and hands the result back to from. */
    protected void sign(Activity from) {
        Intent i = started();
        Activity sig = open(i);
        View pad = sig.findViewById(R.id.gsv_signature);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 90}})
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[1], 0));
        click(sig, R.id.btn_save);
        shadowOf(from).receiveResult(i, shadowOf(sig).getResultCode(), shadowOf(sig).getResultIntent());
    }

    /** On the SMS code screen: types the code the server sent to the driver's phone. */
    protected void enterCode() {
        Activity verify = next();
        waitForToast("验证码已发送,请注意查收");
        type(verify, R.id.resetTxtVerify, server.lastCode(DRIVER));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
