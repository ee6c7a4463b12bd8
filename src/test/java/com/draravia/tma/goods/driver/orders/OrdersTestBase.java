package com.draravia.tma.goods.driver.orders;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.MainActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.activity.IsTrantporttingActivity;
import com.draravia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static server.StubServer.str;

/** The seed driver's home and order tab, orders put in the server's store, and taps on rows and dialogs. */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class OrdersTestBase extends JobTestBase {

    /** A new order of the seed driver in the given status, copied from the seed order 20002 (no receipt, no weights asked). */
    protected JsonObject order(String status) {
        JsonObject o = server.find("dispatch", "deliveryId", "20002").deepCopy();
        String id = server.nextId(), now = String.valueOf(System.currentTimeMillis());
        String[][] kv = {{"deliveryId", id}, {"status", status}, {"createDate", now}, {"endDate", String.valueOf(System.currentTimeMillis() + 600000)},
                {"billTime", "10".equals(status) ? "" : now}, {"deliveryTime", "30".equals(status) ? now : ""}, {"finishTime", ""}, {"settleStatus", ""},
                {"truckLoadingWeight", ""}, {"takeDeliveryWeight", ""}, {"ifShowDialog", "0"}, {"ifRequired", "0"}, {"needReceipt", "N"},
                {"fromType", ""}, {"qrCode", "JK#" + id}, {"pickupDate", String.valueOf(System.currentTimeMillis() + 86400000)}};
        for (String[] p : kv) o.addProperty(p[0], p[1]);
        server.table("dispatch").add(o);
        return o;
    }

    /** Logs the seed driver in and returns the driver home; with orders in transit the home opens the carousel, which is checked and left unopened. */
    protected MainActivity home() {
        boolean transit = false;
        for (JsonObject o : server.where("dispatch", "driverId", "1001")) transit |= "102030".contains(str(o, "status"));
        MainActivity m = (MainActivity) login(DRIVER, PASSWORD);
        if (transit) assertEquals(IsTrantporttingActivity.class.getName(), started().getComponent().getClassName());
        return m;
    }

    /** The home switched to its order tab (调度单). */
    protected OrderListFragment orders(MainActivity m) {
        click(m, R.id.rb_order_list);
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof OrderListFragment) return (OrderListFragment) f;
        throw new AssertionError("no order tab");
    }

    /** The row of an order list (page of the order tab) showing the order, once loaded. */
    protected View row(Fragment page, String deliveryId) {
        final View[] found = new View[1];
        waitFor(() -> (found[0] = find(page.getView(), R.id.tv_depend_num, deliveryId)) != null);
        View v = found[0];
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the view with this id in the dialog. */
    protected static void tap(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    /** The first page (全部) of the home's order tab. */
    protected Fragment all(MainActivity m) {
        return orders(m).getChildFragmentManager().getFragments().get(0);
    }

    /** The detail screen of the order, opened from its row on the first page of the order tab. */
    protected Activity detail(MainActivity m, JsonObject o) {
        tap(row(all(m), str(o, "deliveryId")));
        Activity d = next();
        waitFor(() -> text(d, R.id.tv_diaodudan_num).equals(str(o, "deliveryId")));
        return d;
    }
}
