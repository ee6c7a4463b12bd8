package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** An agent on its "Me" tab (我的), the screens it opens, their lists and dialogs, and the SMS codes the server sends. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class BankTestBase extends JobTestBase {
    static final String PHONE = "13800000002";   // the broker's and the company's phone

    /** Logs the agent in and switches its home to 我的, once the summary has loaded. */
    protected MyCentreFragment me(String name) {
        return me((AgentMainActivity) login(name, PASSWORD));
    }

    protected MyCentreFragment me(AgentMainActivity home) {
        click(home, R.id.rb_order_list);
        MyCentreFragment f = null;
        for (Fragment x : home.getSupportFragmentManager().getFragments()) if (x instanceof MyCentreFragment) f = (MyCentreFragment) x;
        View root = f.getView();
        waitFor(() -> text(root, R.id.tv_user_phone).startsWith("138"));
        return f;
    }

    /** Taps the grid cell with this label on the Me tab and opens the screen it starts (kept resumable). */
    protected ActivityController<? extends Activity> open(MyCentreFragment me, String label) {
        tap(shown(me.getView(), label));
        return screen(started());
    }

    /** Starts the screen of intent and keeps its controller, so it can be resumed when a screen over it closes. */
    protected ActivityController<? extends Activity> screen(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The visible TextView under root with this text, waiting until it shows. */
    protected View shown(View root, String text) {
        final View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text, false)) != null);
        return v[0];
    }

    /** The first visible TextView under root with this text (containing it when part), or null. */
    protected static View find(View root, String text, boolean part) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && (part ? ((TextView) root).getText().toString().contains(text) : text.contentEquals(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text, part);
                if (v != null) return v;
            }
        return null;
    }

    /** The view with id in the list row (the nearest parent holding it) around the text shown under root. */
    protected View inRow(View root, String text, int id) {
        View v = shown(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Taps v; a tap on a label goes to the nearest clickable view around it. */
    protected static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a shown dialog with text in it, and returns it. */
    protected Dialog dialog(String text) {
        final Dialog[] d = new Dialog[1];
        waitFor(() -> {
            for (Dialog s : ShadowDialog.getShownDialogs())
                if (s.isShowing() && find(s.getWindow().getDecorView(), text, true) != null) d[0] = s;
            return d[0] != null;
        });
        return d[0];
    }

    /** Taps the button with this word in the shown dialog that says text. */
    protected void answer(String text, String button) {
        tap(find(dialog(text).getWindow().getDecorView(), button, false));
    }

    /** The next activity the app starts, not started. */
    protected Intent started() {
        final Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    /** On the SMS code screen the app opens next: types the code the server sent to phone (a wrong one when wrong). */
    protected Activity code(String phone, boolean wrong) {
        Activity verify = next();
        waitFor(() -> server.lastCode(phone) != null);
        String c = server.lastCode(phone);
        type(verify, R.id.resetTxtVerify, wrong ? (c.equals("0000") ? "1111" : "0000") : c);
        shadowOf(Looper.getMainLooper()).idle();
        return verify;
    }

    /** Taps the view after a second, so that the screen's guard against double taps lets it through. */
    protected static void later(Activity a, int id) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }

    protected JsonObject card(String num) {
        return server.find("bankCards", "bankNum", num);
    }

    /** A bank card of the user as the broker's own earlier adding left it. */
    protected JsonObject addCard(String userId, String bank, String num, String owner, String ownerNum, String isDefault, String agreed) {
        JsonObject c = new JsonObject();
        String[][] kv = {{"userId", userId}, {"bankName", bank}, {"bankNum", num}, {"bankOwner", owner}, {"bankOwnerNum", ownerNum}, {"bankBranchProvince", ""},
                {"bankBranchCity", ""}, {"bankBranchCountry", ""}, {"defaultPayFlag", isDefault}, {"consignationStatus", agreed}, {"createDate", "1"}};
        for (String[] p : kv) c.addProperty(p[0], p[1]);
        c.addProperty("companyOwnerBankId", Integer.parseInt(server.nextId()));
        server.table("bankCards").add(c);
        return c;
    }
}
