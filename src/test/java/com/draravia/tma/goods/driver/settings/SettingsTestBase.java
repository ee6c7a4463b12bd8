package com.draravia.tma.goods.driver.settings;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;

import org.robolectric.annotation.Config;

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

    /** Waits for a shown dialog with text in it and taps its agree (right) button. */
    protected void agree(String text) {
        tap(dialog(text).findViewById(R.id.widget_tv_right));
    }
}
