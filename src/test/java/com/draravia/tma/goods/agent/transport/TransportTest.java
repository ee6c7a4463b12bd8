/*
 * Robolectric tests drive the broker's transport-order screens against a StubServer, seeding or
 * altering its tables and then asserting on the views shown and on the records the server stores.
 * Most tests log in through home(), find the list page with frag(), wait for rows by order number
 * with row(), and open a dispatch screen with dispatch(). The helpers climb from a matched text
 * view to its RecyclerView row or to an ancestor with a given id. choose() runs the round trip
 * through a driver or truck chooser and cycles the host back to resumed, so later checks read the
 * host's updated fields.
 */
package com.draravia.tma.goods.agent.transport;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.transportList.activity.CWTransportDiaoDuActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.DBTransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.AboutDriverFragment;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.CWAllTransportFragment;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.CWWaitTransportFragment;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.OtherDriverFragment;
import com.draravia.tma.goods.ui.agentui.transportList.fragment.TransportListFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.GSON;
import static server.StubServer.str;

/** The broker's transport orders (seed 7001–7004), filtering, details, dispatching them and choosing driver and truck. */
@Config(qualifiers = "w411dp-h2400dp")
public class TransportTest extends JobTestBase {
    /** The broker logged in, on the 运输单 tab. */
    private Activity home() {
        Activity a = login(BROKER, PASSWORD);
        click(a, R.id.rb_yunshudan_j);
        return a;
    }

    /**
     * Searches the activity's top-level fragments and then the children of each added one, only
     * one level deep, returning the first instance of c in manager order. When nothing matches it
     * throws, so a test fails at the lookup instead of on a null view later.
     */
    private static Fragment frag(Activity a, Class<?> c) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f;
            if (f.isAdded()) for (Fragment g : f.getChildFragmentManager().getFragments()) if (c.isInstance(g)) return g;
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The 待调度 page, switched to with the tab, once it has reloaded (each load rewrites the 拼单调度 label). */
    private View waiting(Activity a) {
        View w = frag(a, CWWaitTransportFragment.class).getView();
        // Waits for the first load of the page, so that load can't be mistaken for the reload that
        // the tab switch starts.
        row(w, "7001");
        TextView n = w.findViewById(R.id.tv_diaodu_num);
        // Clearing the label gives the wait below something to detect, since an old non-empty
        // label would let it pass at once.
        n.setText("");
        ((TabLayout) frag(a, TransportListFragment.class).getView().findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        waitFor(() -> n.length() > 0);
        return w;
    }

    /** The first shown view under root with this id (any when 0) and text. */
    private View shown(View root, int id, String text) {
        // A one-slot array lets the lambda hand back the match, because a captured local must be
        // effectively final.
        View[] v = new View[1];
        // find gives null until a matching view exists, and waitFor keeps retrying until then. An
        // id of 0 matches by text alone.
        waitFor(() -> (v[0] = find(root, id, text)) != null);
        return v[0];
    }

    /** The list row of a transport order, once loaded. */
    private View row(View page, String transId) { return rowOf(shown(page, R.id.tv_depend_num, transId)); }

    /**
     * Climbs parents until the next parent is the RecyclerView, which yields the item view of the
     * row. v must lie inside a RecyclerView, because the loop has no other stop.
     */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Returns v itself when it already has the id. Otherwise an ancestor with that id must exist,
     * as in rowOf.
     */
    private static View up(View v, int id) {
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    /** Opens the dispatch screen of a row (its 调度 button). */
    private Activity dispatch(View page, String transId) {
        // The 调度 button is looked up inside the row, so orders without it, such as the finished
        // 7004, can't be dispatched this way.
        tap(row(page, transId).findViewById(R.id.ll_transport_diaodu));
        return next();
    }

    /** Opens a chooser of host, taps the row showing label; the chooser closes and host comes back. */
    private void choose(Activity host, int chooser, String label) { choose(host, chooser, null, label); }

    /**
     * When search is given it is typed into et_truck_num and submitted before the label is looked
     * for. chooseOrSearchTruck uses "A123" to reach 晋A12345 this way.
     */
    private void choose(Activity host, int chooser, String search, String label) {
        click(host, chooser);
        Activity c = next();
        if (search != null) {
            type(c, R.id.et_truck_num, search);
            click(c, R.id.tv_sousuo);
        }
        // The label can sit anywhere in the chooser's window, but the tap goes to its enclosing
        // rl_root, the view that takes the row's click.
        tap(up(shown(c.getWindow().getDecorView(), 0, label), R.id.rl_root));
        // The chooser finishing shows that the pick was accepted. A refused pick leaves it open,
        // as chooseOrSearchDriver checks.
        waitFor(c::isFinishing);
        // The host is paused and resumed, as it would be when the chooser closes, before the test
        // reads its fields.
        controller(host).pause().resume();
    }

    /** A dispatch order in transport for the driver / truck (made elsewhere, e.g. by another agent). */
    private void busy(String key, String id) {
        // Seeds an open dispatch record with status '20'. For example, busy("driverId", "1001")
        // ties one to the driver shown as 张师傅, so the chooser marks him 装载 and refuses him.
        server.table("dispatch").add(GSON.fromJson("{status:'20',deliveryId:'90001'," + key + ":'" + id + "'}", JsonObject.class));
    }

    /**
     * Changes made to the returned object show up in later server answers, which
     * dispatchChecksAndRefusal relies on when it changes status.
     */
    private JsonObject trans(String id) { return server.find("transport", "transId", id); }

    @Test
    public void browseTransportOrders() {
        Activity a = home();
        View all = frag(a, CWAllTransportFragment.class).getView();
        // Orders 7001 to 7003 are open, so each row shows its dispatch button.
        for (String id : new String[]{"7001", "7002", "7003"}) assertTrue(row(all, id).findViewById(R.id.ll_transport_diaodu).isShown());
        assertEquals("完成", ((TextView) row(all, "7004").findViewById(R.id.tv_status_dis)).getText().toString());
        // The finished order's row has no dispatch button view at all, so findViewById gives null.
        assertNull(row(all, "7004").findViewById(R.id.ll_transport_diaodu));
        assertNull(find(all, R.id.tv_depend_num, "7005"));
        View wait = waiting(a);
        row(wait, "7001");
        // The 待调度 list leaves out the finished 7004.
        assertNull(find(wait, R.id.tv_depend_num, "7004"));
        assertFalse(row(wait, "7001").findViewById(R.id.iv_is_check).isShown());
        // Checking one row sets the count in the label to 1. Select-all then makes it 2.
        tap(row(wait, "7002").findViewById(R.id.ll_check));
        assertEquals("拼单调度(1)", ((TextView) wait.findViewById(R.id.tv_diaodu_num)).getText().toString());
        tap(wait.findViewById(R.id.iv_select_all));
        assertEquals("拼单调度(2)", ((TextView) wait.findViewById(R.id.tv_diaodu_num)).getText().toString());
    }

    @Test
    public void filterTransportOrders() {
        Activity a = home();
        View host = frag(a, TransportListFragment.class).getView(), all = frag(a, CWAllTransportFragment.class).getView();
        // Waits for the unfiltered list first, so the later waits for rows to vanish can't pass on
        // a list that hasn't loaded yet.
        row(all, "7001");
        tap(host.findViewById(R.id.ll_select));
        Activity f = next();
        // Each round resets the filter first, so only the one field set in that round applies.
        click(f, R.id.tv_ddd_reset);
        type(f, R.id.et_ddd_num, "7002");
        click(f, R.id.tv_ddd_sure);
        // Filtering by number 7002 removes 7001 from the list.
        waitFor(() -> find(all, R.id.tv_depend_num, "7001") == null);
        row(all, "7002");
        tap(host.findViewById(R.id.ll_select));
        Activity g = next();
        click(g, R.id.tv_ddd_reset);
        click(g, R.id.ll_order_status);
        tap(shown(g.findViewById(R.id.rv_screen_name), 0, "完成"));
        assertEquals("完成", text(g, R.id.tv_order_status));
        click(g, R.id.tv_ddd_sure);
        // The 完成 status filter brings in 7004 and drops 7002.
        row(all, "7004");
        waitFor(() -> find(all, R.id.tv_depend_num, "7002") == null);
        tap(host.findViewById(R.id.ll_select));
        Activity h = next();
        click(h, R.id.tv_ddd_reset);
        // Clicks the variety field again on each try until the 煤炭 option has loaded into
        // rv_screen_name.
        waitFor(() -> { click(h, R.id.ll_variety); return find(h.findViewById(R.id.rv_screen_name), 0, "煤炭") != null; });
        tap(find(h.findViewById(R.id.rv_screen_name), 0, "煤炭"));
        click(h, R.id.tv_ddd_sure);
        row(all, "7001");
        row(all, "7002");
        // The 煤炭 filter keeps 7001 and 7002 and drops 7003 and 7004.
        waitFor(() -> find(all, R.id.tv_depend_num, "7003") == null && find(all, R.id.tv_depend_num, "7004") == null);
        tap(host.findViewById(R.id.ll_select));
        Activity k = next();
        click(k, R.id.tv_ddd_reset);
        // The last round never confirms. It checks only that the typed place lands in the load
        // address field.
        click(k, R.id.ll_load_address);
        type(k, R.id.et_screen_address, "山西省太原市");
        click(k, R.id.tv_screen_address);   // the typed place is taken
        assertEquals("山西省太原市", text(k, R.id.tv_load_address));
    }

    @Test
    public void viewTransportOrder() {
        Activity a = home();
        View all = frag(a, CWAllTransportFragment.class).getView();
        // The finished 7004 opens DBTransportDetailActivity, which shows its driver and hides the
        // dispatch button.
        tap(row(all, "7004"));
        Activity db = next();
        assertTrue(db instanceof DBTransportDetailActivity);
        assertEquals("张师傅", text(db, R.id.tv_driver));
        assertFalse(db.findViewById(R.id.tv_diaodu).isShown());
        tap(row(all, "7001"));
        Activity d = next();
        assertTrue(d instanceof TransportDetailActivity);
        assertEquals("7001", text(d, R.id.tv_yunshu_num));
        assertEquals("85元/吨", text(d, R.id.tv_danjia));
        assertFalse(d.findViewById(R.id.ll_driver_info).isShown());
        // Dialing first asks for confirmation in a dialog. Pressing 确定 starts an activity whose
        // data is the tel: URI of the order's phone number.
        click(d, R.id.iv_phone_dial);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 0, "确定"));
        assertEquals("tel:13900000001", String.valueOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData()));
        click(d, R.id.tv_diaodu);
        Activity t = next();
        assertTrue(t instanceof TransportDiaoDuActivity);
        assertEquals("100吨", text(t, R.id.tv_transport_weight));
        // 7002 opens a detail screen whose dispatch leads to CWTransportDiaoDuActivity instead of
        // TransportDiaoDuActivity.
        tap(row(all, "7002"));
        click(next(), R.id.tv_diaodu);
        assertTrue(next() instanceof CWTransportDiaoDuActivity);
    }

    @Test
    public void dispatchToDriverAndTruck() {
        Activity d = dispatch(frag(home(), CWAllTransportFragment.class).getView(), "7001");
        assertTrue(d.findViewById(R.id.ll_fenrunfangshi).isShown());
        choose(d, R.id.ll_truck_choose, "晋A12345");
        choose(d, R.id.ll_driver_choose, "张师傅");
        assertTrue(text(d, R.id.tv_bankcard).startsWith("中国工商银行/"));
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度成功!");
        assertTrue(d.isFinishing());
        JsonObject o = server.where("dispatch", "transId", "7001").get(0);
        // The stored dispatch carries driver 1001 (张师傅), truck 8001 (晋A12345), the full weight of
        // 100, status 10 and owner 1002.
        assertEquals("1001 8001 100 10 1002", String.join(" ", str(o, "driverId"), str(o, "vehicleId"), str(o, "weight"), str(o, "status"), str(o, "ownerId")));
        // All 100 tons were dispatched, so the remaining weight drops to 0 and dispatchStatus
        // becomes 1.
        assertEquals("0 1", str(trans("7001"), "weight") + " " + str(trans("7001"), "dispatchStatus"));
        // The driver then finds the new dispatch in the order list under its deliveryId.
        Activity m = login(DRIVER, PASSWORD);
        click(m, R.id.rb_order_list);
        shown(m.getWindow().getDecorView(), R.id.tv_depend_num, str(o, "deliveryId"));
    }

    @Test
    public void vehicleDispatchCombinedAndSingle() {
        Activity a = home();
        View wait = waiting(a);
        tap(row(wait, "7003").findViewById(R.id.ll_check));
        tap(row(wait, "7002").findViewById(R.id.ll_check));
        // With two rows checked, tapping the count label opens the combined dispatch screen.
        tap(wait.findViewById(R.id.tv_diaodu_num));
        Activity pd = next();
        choose(pd, R.id.ll_truck_choose, "晋A66666");
        choose(pd, R.id.ll_driver_choose, "钱师傅");
        ((TextView) rowOf(shown(pd.findViewById(R.id.rv), R.id.tv_yunshudan, "运输单：7002")).findViewById(R.id.et_weight)).setText("25");
        click(pd, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度成功!");
        // Driver 1012 is 钱师傅. Both orders get a dispatch record, and the two share one
        // combinedNumber.
        List<JsonObject> made = server.where("dispatch", "driverId", "1012");
        assertEquals(2, made.size());
        assertEquals(str(made.get(0), "combinedNumber"), str(made.get(1), "combinedNumber"));
        // 7003 is fully dispatched, while 7002 keeps 35 after 25 went out, so it had 60 before.
        assertEquals("0 35", str(trans("7003"), "weight") + " " + str(trans("7002"), "weight"));
        waitFor(() -> find(wait, R.id.tv_depend_num, "7003") == null);   // the list reloaded without the dispatched order
        Activity cw = dispatch(wait, "7002");
        choose(cw, R.id.ll_truck_choose, "A123", "晋A12345");
        // Picking 晋A12345 fills in its driver 张师傅 without opening the driver chooser.
        waitFor(() -> "张师傅".equals(text(cw, R.id.tv_driver_name)));
        ((TextView) cw.findViewById(R.id.et_weight)).setText("35");
        click(cw, R.id.tv_shengcheng_diaodudan);
        waitFor(cw::isFinishing);
        assertEquals("0 1", str(trans("7002"), "weight") + " " + str(trans("7002"), "dispatchStatus"));
        assertEquals("35", str(server.where("dispatch", "driverId", "1001").stream().filter(o -> "7002".equals(str(o, "transId"))).findFirst().get(), "weight"));
    }

    @Test
    public void chooseOrSearchDriver() {
        busy("driverId", "1001");
        Activity d = dispatch(frag(home(), CWAllTransportFragment.class).getView(), "7001");
        click(d, R.id.ll_driver_choose);
        Activity c = next();
        // 赵师傅 carries the qianyue tag, and he is the driver the about page leaves out in the next
        // test.
        View zhao = up(shown(c.getWindow().getDecorView(), 0, "赵师傅"), R.id.rl_root);
        assertTrue(zhao.findViewById(R.id.tv_status_qianyue).isShown());
        View zhang = up(shown(c.getWindow().getDecorView(), 0, "张师傅"), R.id.rl_root);
        assertEquals("装载", ((TextView) zhang.findViewById(R.id.tv_status)).getText().toString());
        // Because busy gave 张师傅 an open dispatch, the tap is refused with a toast and the chooser
        // stays open.
        tap(zhang);
        waitForToast("该司机下有未完成的调度单");
        assertFalse(c.isFinishing());
        click(c, R.id.ll_search);
        Activity s = next();
        type(s, R.id.et_truck_num, "王");
        click(s, R.id.tv_sousuo);
        // No driver matches "王", so the search shows its empty view.
        waitFor(() -> s.findViewById(R.id.ll_empty).isShown());
        type(s, R.id.et_truck_num, "钱");
        click(s, R.id.tv_sousuo);
        tap(up(shown(s.getWindow().getDecorView(), 0, "钱师傅"), R.id.rl_root));
        // Picking from the search closes both the search screen and the chooser behind it.
        waitFor(() -> s.isFinishing() && c.isFinishing());
        controller(d).pause().resume();
        assertEquals("钱师傅 13800000012", text(d, R.id.tv_driver_name) + " " + text(d, R.id.tv_driver_phone));
    }

    /**
     * Each page of the driver chooser asks again for a next page that failed and keeps its rows when that page is empty; the
     * truck's drivers stay apart when the screen is recreated.
     */
    @Test
    public void driverChooserPagesAndRecreation() {
        JsonArray tied = server.find("fleetVehicles", "vehicleId", "8001").getAsJsonArray("driverIds");
        // The added drivers get ids 1901 to 1917 and phones such as 13900001911 for i = 1. Only
        // the first nine are tied to truck 8001.
        for (int i = 1; i <= 17; i++) {   // 20 drivers: ten on each page, all on the first page asked for
            server.table("fleetDrivers").add(GSON.fromJson("{companyId:'2001',driverId:'" + (1900 + i) + "',name:'孙" + i + "号',phone:'139000019"
                    + (10 + i) + "',agmFlag:'1',status:'20'}", JsonObject.class));
            if (i <= 9) tied.add(String.valueOf(1900 + i));
        }
        // The checks count "20" in asked to learn how often a request started at row 20, the
        // second page.
        List<String> asked = asked("owner/delivery_information", "fromRow");
        StubServer.Handler drivers = server.handlers.get("owner/delivery_information");
        // The wrapper still runs the original handler and only replaces its answer with a failure.
        // A fromRow of 20 fails while asked holds exactly one "20", so each page's first try at
        // that row fails and its retry succeeds.
        server.on("owner/delivery_information", r -> {   // the first try at each second page fails
            Object out = drivers.handle(r);
            return "20".equals(r.s("fromRow")) && Collections.frequency(asked, "20") == 1 ? StubServer.fail("网络繁忙") : out;
        });
        Activity d = dispatch(frag(home(), CWAllTransportFragment.class).getView(), "7001");
        choose(d, R.id.ll_truck_choose, "晋A12345");
        // The class runs at 2400dp tall. A 600dp screen lets the list scroll far enough to ask for
        // the next page.
        RuntimeEnvironment.setQualifiers("+h600dp");   // a screen the drivers run past
        click(d, R.id.ll_driver_choose);
        Activity c = controller(next()).recreate().get();   // the system let the screen go and brought it back
        // The about page lists the drivers tied to the chosen truck, such as 张师傅, and the other
        // page lists the rest, such as 赵师傅.
        View about = frag(c, AboutDriverFragment.class).getView(), other = frag(c, OtherDriverFragment.class).getView();
        shown(about, 0, "张师傅");
        shown(other, 0, "赵师傅");
        assertNull(find(about, 0, "赵师傅"));
        for (View page : new View[]{about, other}) {
            RecyclerView list = page.findViewById(R.id.lrv_content);
            // Clearing asked before each page makes the count of "20" apply to that page alone.
            asked.clear();
            waitFor(() -> {
                // Scrolling up and then far down on each try triggers the next-page request again
                // after a failure.
                list.scrollBy(0, -100);
                list.scrollBy(0, 2000);
                // The loop ends once the second page has been asked for twice, the failed try and
                // the retry, and no dialog is showing.
                return Collections.frequency(asked, "20") == 2 && !ShadowDialog.getLatestDialog().isShowing();
            });
            // The empty view stays hidden, so the rows already loaded were kept.
            assertFalse(page.findViewById(R.id.ll_empty).isShown());
        }
    }

    @Test
    public void chooseOrSearchTruck() {
        busy("vehicleId", "8001");
        Activity d = dispatch(frag(home(), CWAllTransportFragment.class).getView(), "7001");
        click(d, R.id.ll_truck_choose);
        Activity t = next();
        // busy gave truck 8001, 晋A12345, an open dispatch, so it shows 装载 and a tap on it is
        // refused with a toast.
        View loaded = up(shown(t.getWindow().getDecorView(), 0, "晋A12345"), R.id.rl_root);
        assertEquals("装载", ((TextView) loaded.findViewById(R.id.tv_status)).getText().toString());
        tap(loaded);
        waitForToast("该车辆下有未完成的调度单");
        // The plate search for "66666" drops 晋A12345 from the list.
        type(t, R.id.et_truck_num, "66666");
        click(t, R.id.tv_sousuo);
        waitFor(() -> find(t.getWindow().getDecorView(), 0, "晋A12345") == null);
        tap(up(shown(t.getWindow().getDecorView(), 0, "晋A66666"), R.id.rl_root));
        waitFor(t::isFinishing);
        controller(d).pause().resume();
        // The host shows the chosen plate and the truck's tonnage, 30, and reveals the truck info
        // block.
        assertEquals("晋A66666 30", text(d, R.id.tv_truck_num) + " " + text(d, R.id.tv_hedingduowei));
        assertTrue(d.findViewById(R.id.ll_truck_info).isShown());
    }

    @Test
    public void dispatchChecksAndRefusal() {
        // This broker config for owner 1002 makes the dispatch carry a fee of type dj and amount
        // 50.
        server.table("brokerConfigs").add(GSON.fromJson("{userId:'1002',broker_people_toll_type:'dj',broker_people_toll_amount:'50',status:'20'}", JsonObject.class));
        Activity d = dispatch(frag(home(), CWAllTransportFragment.class).getView(), "7001");
        // With nothing chosen, the driver check comes first, then the truck check, then the share
        // check.
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("请选择司机!");
        choose(d, R.id.ll_driver_choose, "赵师傅");
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("请选择车辆!");
        choose(d, R.id.ll_truck_choose, "晋A66666");
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("请输入分润!");
        // A fixed share of 9000 is more than the freight, so the dispatch is refused.
        type(d, R.id.et_transport_dinge, "9000");
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("定额不能大于运费金额!");
        // A status of 60 makes the server refuse the dispatch, and no record is stored.
        trans("7001").addProperty("status", "60");
        type(d, R.id.et_transport_dinge, "50");
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("该运输订单不能调度!");
        assertFalse(d.isFinishing());
        assertTrue(server.where("dispatch", "transId", "7001").isEmpty());
        // Restoring status 20 lets the same screen dispatch without any re-entry.
        trans("7001").addProperty("status", "20");
        click(d, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度成功!");
        JsonObject o = server.where("dispatch", "transId", "7001").get(0);
        assertEquals("Y dj 50", str(o, "ifBrokerPeopleTollFlag") + " " + str(o, "brokerPeopleTollType") + " " + str(o, "brokerPeopleTollAmount"));
    }

    @Test
    public void vehicleDispatchChecks() {
        View wait = waiting(home());
        // Waits for the list to load before tapping, so the toast comes from having no row
        // selected.
        row(wait, "7003");
        tap(wait.findViewById(R.id.tv_diaodu_num));
        waitForToast("请先选择运输单！");
        Activity cw = dispatch(wait, "7003");
        choose(cw, R.id.ll_truck_choose, "晋A66666");
        choose(cw, R.id.ll_driver_choose, "赵师傅");
        click(cw, R.id.tv_shengcheng_diaodudan);
        // A single vehicle dispatch needs a typed weight.
        waitForToast("请输入调度重量!");
        ((TextView) cw.findViewById(R.id.et_weight)).setText("50");
        click(cw, R.id.tv_shengcheng_diaodudan);
        waitForToast("调度重量不可大于剩余可调度重量!");
        assertTrue(server.where("dispatch", "transId", "7003").isEmpty());
    }
}
