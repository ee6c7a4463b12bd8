package com.draravia.tma.goods.driver.resources;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;

import org.robolectric.annotation.Config;

/** The seed driver's home (resource tab), its pages, rows found by text, dialogs and started screens. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class ResourcesTestBase extends JobTestBase {

    /** Logs the seed driver in through the login screen and returns the driver home it opens. */
    protected MainActivity home() {
        com.draravia.tma.goods.ui.agentui.main.activity.PasswordLoginActivity a = launch();
        type(a, R.id.et_phone_number, DRIVER);
        type(a, R.id.et_verify_code, PASSWORD);
        click(a, R.id.tv_login);
        Intent i = started();
        org.junit.Assert.assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        return build(MainActivity.class, i).get();
    }

    /** A page (rob / recommend / offer) of the resource tab, by class. */
    protected <F extends Fragment> F page(MainActivity m, Class<F> c) {
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof ResourceListFragment) for (Fragment p : f.getChildFragmentManager().getFragments()) if (c.isInstance(p)) return c.cast(p);
        throw new AssertionError("no page " + c.getSimpleName());
    }

    /** The grab page once its 限时抢单 headers are in: they go before the rows and would move a row tapped earlier. */
    protected View robPage(MainActivity m) {
        View rob = page(m, com.draravia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceRobFragment.class).getView();
        shown(rob, "限时抢单 · 进行中");
        return rob;
    }

    /** Whether the home's filter drawer is open once its animation has run (Robolectric does not draw its frames). */
    protected boolean drawerOpen(MainActivity m) {
        android.support.v4.widget.DrawerLayout dl = m.findViewById(R.id.dl_screen);
        for (int f = 0; f < 40; f++) {
            dl.computeScroll();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        return dl.isDrawerOpen(android.view.Gravity.RIGHT);
    }

    /** Taps tab i (0 grab, 1 recommend, 2 quote) of the resource tab. */
    protected void tab(MainActivity m, int i) {
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof ResourceListFragment) tap(((ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.toolbar_tab)).getChildAt(0)).getChildAt(i));
    }

    /** The list row (child of a RecyclerView) under root that shows text, once it shows. */
    protected View row(View root, String text) {
        final View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text)) != null);
        View r = v[0];
        while (!(r.getParent() instanceof android.support.v7.widget.RecyclerView)) r = (View) r.getParent();
        return r;
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** All visible text under root, joined by '|'. */
    protected static String texts(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** Taps the shown text under root, or the nearest clickable view holding it. */
    protected void tap(View root, String text) {
        final View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text)) != null);
        View c = v[0];
        while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
        tap(c);
    }

    protected Activity next(Class<? extends Activity> c) {
        Intent i = started();
        org.junit.Assert.assertEquals(c.getName(), i.getComponent().getClassName());
        return open(i);
    }
}
