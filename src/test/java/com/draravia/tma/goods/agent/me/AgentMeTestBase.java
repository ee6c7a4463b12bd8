package com.draravia.tma.goods.agent.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.intsig.idcardscan.sdk.ResultData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The agent's "Me" tab (我的) reached through the login screen, its grid, dialogs, pictures, ID scans and signatures. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class AgentMeTestBase extends JobTestBase {

    protected JsonObject user(String loginName) {
        return server.find("users", "loginName", loginName);
    }

    /** A copy of seed agent `of` named `name` without a certification record, as a new broker / company is. */
    protected JsonObject newAgent(String of, String name) {
        JsonObject u = user(of).deepCopy();
        u.addProperty("userId", server.nextId());
        u.addProperty("loginName", name);
        u.addProperty("companyId", "");
        u.addProperty("auditStatus", "00");
        u.remove("owner");
        server.table("users").add(u);
        return u;
    }

    /** Logs the agent in and switches its home to 我的, once the summary has loaded. */
    protected MyCentreFragment me(String name) {
        return me((AgentMainActivity) login(name, PASSWORD));
    }

    protected MyCentreFragment me(AgentMainActivity home) {
        click(home, R.id.rb_order_list);
        MyCentreFragment f = null;
        for (Fragment x : home.getSupportFragmentManager().getFragments()) if (x instanceof MyCentreFragment) f = (MyCentreFragment) x;
        View root = f.getView();
        waitFor(() -> ((TextView) root.findViewById(R.id.tv_user_phone)).getText().toString().startsWith("138"));
        return f;
    }

    /** The labels of the grid, in order. */
    protected static List<String> grid(MyCentreFragment me) {
        ViewGroup rv = me.getView().findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /** Taps the view with this text under root (once shown) and opens the screen it starts. */
    protected Activity open(View root, String label) {
        tap(shown(root, label));
        return next();
    }

    /** The list row (child of the list) that shows this text, once shown. */
    protected View row(Activity a, String text) {
        View v = shown(a.findViewById(R.id.recyclerView), text);
        while (v.getId() != R.id.recyclerView && !(((View) v.getParent()).getId() == R.id.recyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the view with this id and expects this toast. */
    protected void toast(Activity a, int id, String text) {
        ShadowToast.reset();
        click(a, id);
        waitForToast(text);
    }

    protected static File jpeg() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Taps the picture, chooses the popup's first (1) or second (2) entry and hands back the pictures once uploaded. */
    private void choose(Activity a, int id, int entry, Intent result, int uploads) {
        click(a, id);
        tap(ShadowDialog.getLatestDialog().findViewById(entry == 1 ? R.id.widget_tv_1 : R.id.widget_tv_2));
        int done = ShadowToast.shownToastCount();   // each upload ends with the toast "上传成功"
        shadowOf(a).receiveResult(started(), Activity.RESULT_OK, result);
        waitFor(() -> ShadowToast.shownToastCount() >= done + uploads && "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An ID card scanned with the (stand-in) scanner: card is the scanner's result as JSON, with its pictures added. */
    protected void scan(Activity a, int id, String card) throws Exception {
        File trim = jpeg(), avatar = jpeg();
        JsonObject o = new Gson().fromJson(card, JsonObject.class);
        o.addProperty("trimImagePath", trim.getPath());
        o.addProperty("avatarPath", avatar.getPath());
        Intent result = new Intent().putExtra("EXTRA_KEY_RESULT", new Gson().fromJson(o, ResultData.class));
        choose(a, id, 1, result, o.has("name") ? 2 : 1);   // the front also uploads the portrait
    }

    /** A picture picked from the gallery; returns its file name on the server. */
    protected String pick(Activity a, int id) throws Exception {
        File f = jpeg();
        choose(a, id, 2, new Intent().setData(Uri.fromFile(f)), 1);
        return f.getName();
    }

    /** Signs on the signature screen and confirms; returns the next screen the app opens. */
    protected Activity sign(Activity sig) {
        View pad = sig.findViewById(R.id.gsv_signature);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 90}})
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], e[1], 0));
        click(sig, R.id.btn_save);
        answer("请确认该签名为本人操作", "确认");
        waitForToast("认证资料提交成功，请等待客服审核");
        return next();
    }

    protected void waitStored(JsonObject o, String key, String value) {
        waitFor(() -> value.equals(StubServer.str(o, key)));
        assertEquals(value, StubServer.str(o, key));
    }
}
