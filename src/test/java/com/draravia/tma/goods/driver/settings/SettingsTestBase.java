package com.draravia.tma.goods.driver.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The seed driver logged in, on the "Me" tab (我的), and taps on its views, lists and dialogs. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class SettingsTestBase extends JobTestBase {

    /** Logs the seed driver in and switches the home to the "Me" tab. */
    protected MyCentreragment me() {
        MainActivity m = (MainActivity) login(DRIVER, PASSWORD);
        click(m, R.id.rb_my);
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof MyCentreragment) return (MyCentreragment) f;
        throw new AssertionError("no Me tab");
    }

    /** Taps the view with this id on the Me tab and opens the screen it starts. */
    protected Activity open(MyCentreragment me, int id) {
        tap(me.getView().findViewById(id));
        return next();
    }

    /** Taps the grid cell with this label on the Me tab and opens the screen it starts. */
    protected Activity open(MyCentreragment me, String label) {
        tap(shown(me.getView(), label));
        return next();
    }

    /** The visible view under root whose text is text, waiting until it shows. */
    protected View shown(View root, String text) {
        return shown(root, text, false);
    }

    /** The visible view under root whose text is (or, when part, contains) text, waiting until it shows. */
    protected View shown(View root, String text, boolean part) {
        final View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text, part)) != null);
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

    /** Taps v; a tap on a label goes to the nearest clickable view around it. */
    protected static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a shown dialog with text in it, and returns it (the latest such). */
    protected Dialog dialog(String text) {
        final Dialog[] d = new Dialog[1];
        waitFor(() -> {
            for (Dialog s : ShadowDialog.getShownDialogs())
                if (s.isShowing() && find(s.getWindow().getDecorView(), text, true) != null) d[0] = s;
            return d[0] != null;
        });
        return d[0];
    }

    /** Waits for a shown dialog with text in it and taps its agree (right) button. */
    protected void agree(String text) {
        tap(dialog(text).findViewById(R.id.widget_tv_right));
    }

    /** The next activity the app starts, not started. */
    protected Intent started() {
        final Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }
}
