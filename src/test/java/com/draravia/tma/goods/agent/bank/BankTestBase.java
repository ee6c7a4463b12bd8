package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.google.gson.JsonObject;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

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
        return controller(open(intent));
    }

    /** The view with id in the list row (the nearest parent holding it) around the text shown under root. */
    protected View inRow(View root, String text, int id) {
        View v = shown(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
