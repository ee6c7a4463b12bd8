package com.draravia.tma.goods.agent.dispatch;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.JAllDispatchFragment;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.JDaiZhiFuDispatchFragment;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.JYiShouHuoDispatchFragment;
import com.draravia.tma.goods.ui.agentui.DispatchList.fragment.JYunShuZhongDispatchFragment;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;

import static server.StubServer.str;

/** The agent's 调度单 tab reached through the login screen, its rows, the detail screen, dialogs, and the stored orders. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class DispatchTestBase extends JobTestBase {
    private static final Class<?>[] PAGES = {JAllDispatchFragment.class, JYunShuZhongDispatchFragment.class,
            JYiShouHuoDispatchFragment.class, JDaiZhiFuDispatchFragment.class};
    protected AgentMainActivity home;

    /** Logs the agent in and switches its home to the 调度单 tab. */
    protected DispatchListFragment dispatchTab(String name) {
        home = (AgentMainActivity) login(name, PASSWORD);
        click(home, R.id.rb_diaodudan_J);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof DispatchListFragment) return (DispatchListFragment) f;
        throw new AssertionError("no dispatch tab");
    }

    /** Selects tab i (全部, 运输中, 已收货, 待支付) and returns its list fragment. */
    protected Fragment page(DispatchListFragment f, int i) {
        ((TabLayout) f.getView().findViewById(R.id.toolbar_tab)).getTabAt(i).select();
        for (Fragment p : f.getChildFragmentManager().getFragments()) if (PAGES[i].isInstance(p)) return p;
        throw new AssertionError("no page " + i);
    }

    /** The row of a list page showing the order, once loaded. */
    protected View row(Fragment page, String deliveryId) {
        final View[] found = new View[1];
        waitFor(() -> (found[0] = find(page.getView(), R.id.tv_depend_num, deliveryId)) != null);
        View v = found[0];
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the order's row of the 全部 page and opens the detail screen it starts. */
    protected Activity detail(DispatchListFragment f, String deliveryId) {
        tap(row(page(f, 0), deliveryId));
        Activity a = next();
        waitFor(() -> deliveryId.equals(text(a, R.id.tv_diaodudan_num)));
        return a;
    }

    protected JsonObject stored(String deliveryId) {
        return server.find("dispatch", "deliveryId", deliveryId);
    }

    protected void waitStored(String deliveryId, String key, String value) {
        waitFor(() -> value.equals(str(stored(deliveryId), key)));
    }

    protected static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Confirms a SimpleDialog / BasicDialog with the text (its right-hand button). */
    protected void confirm(String text) {
        tap(dialog(text).findViewById(R.id.widget_tv_right));
    }
}
