package com.draravia.tma.goods.driver.settings;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;

import org.robolectric.annotation.Config;

/** The seed driver logged in, on the "Me" tab (我的), and taps on its views, lists and dialogs. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class SettingsTestBase extends JobTestBase {

    /**
     * Logs the seed driver in and switches the home to the "Me" tab, once both profile answers (the tab's own and the
     * one the switch asks for) are in, so that none comes late and resets the payment switch's state.
     */
    protected MyCentreragment me() {
        MainActivity m = (MainActivity) login(DRIVER, PASSWORD);
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof MyCentreragment) {
                TextView phone = f.getView().findViewById(R.id.tv_user_phone);
                waitFor(() -> phone.length() > 0);
                phone.setText("");
                click(m, R.id.rb_my);
                waitFor(() -> phone.length() > 0);
                return (MyCentreragment) f;
            }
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
