/*
 * Exercises the broker's home screen and resource lists against the stub server. It covers
 * dashboard counters and jumps, grabbing and quoting on freight sources, the filter drawer,
 * scanned codes, and prompts shown at startup. Each test logs in with home and finds rows by their
 * text anywhere in the window through row and waitRow. Dialogs found by their text are answered
 * with clickDialog or through the latest dialog. Server tables are edited before login to set up a
 * case and read afterwards, usually through last, to check the transport order or quote the app
 * created. Screens the app starts are checked by class, or through started without being run.
 */
package com.draravia.tma.goods.agent.resources;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.draravia.tma.goods.JobTestBase;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDeBangDetailActivity;
import com.draravia.tma.goods.ui.agentui.resourcelist.activity.ResourceAgentDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDetailActivity;
import com.draravia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.draravia.tma.goods.widget.dialog.XieYiUpdateDialog;
import com.google.gson.JsonObject;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agent home, freight resources and startup prompts. A tall screen shows whole lists. */
@Config(qualifiers = "h3000dp")
public class AgentResourcesTest extends JobTestBase {

    private AgentMainActivity home(String user) {
        return (AgentMainActivity) login(user, PASSWORD);
    }

    /** The list row (a RecyclerView child anywhere on screen) that shows text. */
    private static View row(View root, String text) {
        // Searches depth-first. A RecyclerView's direct children are tested first and the first
        // one containing text is returned, so the outermost list row wins. Otherwise any
        // ViewGroup, RecyclerView included, is searched child by child, and null means no match.
        if (root instanceof RecyclerView)
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++)
                if (find(((RecyclerView) root).getChildAt(i), text) != null) return ((RecyclerView) root).getChildAt(i);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    private View waitRow(Activity a, String text) {
        // A one-slot array lets the lambda hand the found row out of waitFor.
        View[] r = new View[1];
        waitFor(() -> (r[0] = row(a.getWindow().getDecorView(), text)) != null);
        return r[0];
    }

    /** The shown dialog that says text, clicked on its view id. */
    private void clickDialog(String text, int id) {
        Dialog[] d = new Dialog[1];
        waitFor(() -> {
            // Among showing dialogs whose window contains text, the last one in the shown list is
            // kept, so the newest matching dialog is clicked.
            for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && find(x.getWindow().getDecorView(), text) != null) d[0] = x;
            return d[0] != null;
        });
        d[0].findViewById(id).performClick();
    }

    private JsonObject last(String table) {
        // Assumes the table is not empty and that the app's newest row was appended at the end.
        return server.table(table).get(server.table(table).size() - 1);
    }

    private static boolean checked(Activity a, int id) {
        return ((RadioButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void dashboardCountsAndJumps() {
        AgentMainActivity a = home(BROKER);
        // Counts the broker's transport orders (userId 1002) with status "20" and a positive
        // weight, the number the 待调度 counter must show. label takes the text of the last counted
        // order whose robDeliveryType is not "1", built as goodTypeDesc（prodDesc）.
        int waiting = 0;
        String label = null;   // an order dispatched the ordinary way (robDeliveryType not "1")
        for (JsonObject t : server.where("transport", "userId", "1002"))
            if ("20".equals(t.get("status").getAsString()) && Double.parseDouble(t.get("weight").getAsString()) > 0) {
                waiting++;
                if (!"1".equals(t.get("robDeliveryType").getAsString())) label = t.get("goodTypeDesc").getAsString() + "（" + t.get("prodDesc").getAsString() + "）";
            }
        String n = String.valueOf(waiting);
        waitFor(() -> n.equals(text(a, R.id.tv_daidiaodu)));
        View order = waitRow(a, label);
        order.findViewById(R.id.tv_diaodu).performClick();
        // The dispatch button and the row body start different screens, told apart by the started
        // intent's class.
        assertEquals(TransportDiaoDuActivity.class.getName(), started().getComponent().getClassName());
        order.findViewById(R.id.ll_root).performClick();
        assertEquals(TransportDetailActivity.class.getName(), started().getComponent().getClassName());
        // The counter jumps to the 运输单 tab; after returning home, 待支付 jumps to the 调度单 tab.
        click(a, R.id.ll_daidiaodu);
        assertTrue(checked(a, R.id.rb_yunshudan_j));
        click(a, R.id.rb_home_page);
        click(a, R.id.daizhifu);
        assertTrue(checked(a, R.id.rb_diaodudan_J));
    }

    @Test
    public void grabFromListMakesTransportOrder() {
        server.find("resources", "publishId", "5002").addProperty("weight", "10");   // less than one truck (32 t) left
        // The order count is kept so the failed grab can be shown to add nothing.
        int orders = server.table("transport").size();
        AgentMainActivity a = home(BROKER);
        click(a, R.id.rb_resource_list);
        waitRow(a, "5002").findViewById(R.id.linear_confirm_robbing).performClick();
        // The confirmation text carries the shipper's remark for this source ahead of the
        // question.
        clickDialog("货主备注信息：限时抢单\n确认要抢单吗？", R.id.widget_tv_right);
        waitForToast("货源剩余重量不足，抢单失败");
        assertEquals(orders, server.table("transport").size());
        waitRow(a, "5001").findViewById(R.id.linear_confirm_robbing).performClick();
        clickDialog("确认要抢单吗？", R.id.widget_tv_right);
        waitForToast("抢单成功");
        // A successful grab switches home to the 运输单 tab.
        waitFor(() -> checked(a, R.id.rb_yunshudan_j));
        JsonObject t = last("transport");
        assertEquals("5001", t.get("publishId").getAsString());
        assertEquals("1002", t.get("userId").getAsString());
        // The new order took 35, and the source is expected to show 465 left.
        assertEquals("35", t.get("initWeight").getAsString());
        assertEquals("465", server.find("resources", "publishId", "5001").get("weight").getAsString());
    }

    @Test
    public void revenueOfCardholders() {
        JsonObject paid = server.where("dispatch", "status", "90").get(0).deepCopy();   // freight the platform paid (outside party)
        for (String[] kv : new String[][]{{"deliveryId", "29001"}, {"ownerId", "1002"}, {"dependNum", "1002"}, {"driverId", "1011"}, {"driverName", "赵师傅"},
                {"amount", "310000"}, {"payStatusDesc", "已支付"}, {"finishTime", String.valueOf(System.currentTimeMillis())}})
            paid.addProperty(kv[0], kv[1]);
        server.table("dispatch").add(paid);
        AgentMainActivity a = home(BROKER);
        waitFor(() -> "赵师傅".equals(text(a, R.id.tv_payee_name)));
        // The copied order's payee and amount feed the revenue card, with the amount drawn in red.
        assertEquals("310000", text(a, R.id.tv_quarterly_income));
        assertEquals(a.getResources().getColor(R.color.red), ((TextView) a.findViewById(R.id.tv_quarterly_income)).getCurrentTextColor());
        click(a, R.id.tv_view_more);
        Activity list = next();
        // The full list opened from 查看更多 shows the same amount as the payee's annual income.
        assertEquals("310000", ((TextView) waitRow(list, "赵师傅").findViewById(R.id.tv_annual_income)).getText().toString());
    }

    /**
     * Opens the resource tab and selects its second tab, waiting until the pager has actually
     * moved to page 1.
     */
    private AgentMainActivity offerTab() {
        AgentMainActivity a = home(BROKER);
        click(a, R.id.rb_resource_list);
        ((TabLayout) a.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        waitFor(() -> ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        return a;
    }

    @Test
    public void quoteListOpensTheDetailOfItsSource() {
        AgentMainActivity a = offerTab();
        View debang = waitRow(a, "5006");
        // A source with no quote yet says so in its row.
        assertEquals("暂未报价", ((TextView) debang.findViewById(R.id.tv_baojia)).getText().toString());
        assertEquals(null, row((View) debang.getParent(), "5001"));   // grab-only resources stay off the quote list
        debang.performClick();
        assertTrue(next() instanceof ResourceAgentDeBangDetailActivity);
        waitRow(a, "5003").performClick();
        assertTrue(next() instanceof ResourceAgentDetailActivity);
    }

    @Test
    public void detailGrabsAndQuotes() {
        AgentMainActivity a = home(BROKER);
        click(a, R.id.rb_resource_list);
        waitRow(a, "5004").performClick();
        Activity d = next();
        // The detail of 5004 shows 150 t remaining before the grab.
        assertEquals("剩余150吨", text(d, R.id.tv_robbing));
        click(d, R.id.btn_submission);
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
        waitForToast("抢单成功!");
        assertTrue(d.isFinishing());
        assertEquals("5004", last("transport").get("publishId").getAsString());
        ((TabLayout) a.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        waitRow(a, "5003").performClick();
        Activity q = next();
        click(q, R.id.btn_submission);
        // Submitting with no price is refused.
        waitForToast("上报单价，请输入数字");
        type(q, R.id.et_declaration_unit_price, "160");
        // The quote total is price times weight: 160 × 200 = 32000, and the order below records
        // the same 200 as its initial weight.
        assertEquals("32000", text(q, R.id.tv_total_price_of_quotation));
        click(q, R.id.btn_submission);
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
        waitForToast("您的报价已成功生成物流订单!");
        JsonObject t = last("transport");
        // A quote on 5003 becomes a transport order at once, and the quote itself is stored as
        // well.
        assertEquals("5003/160/200", t.get("publishId").getAsString() + "/" + t.get("price").getAsString() + "/" + t.get("initWeight").getAsString());
        assertEquals("160", last("quotes").get("price").getAsString());
    }

    @Test
    public void deBangQuoteWaitsForTheShipper() {
        // The order count is kept to show that the quote on 5006 creates no transport order.
        int orders = server.table("transport").size();
        AgentMainActivity a = offerTab();
        waitRow(a, "5006").performClick();
        Activity d = next();
        type(d, R.id.et_baojia, "60000");   // above the 55000 ceiling: refused by the field
        click(d, R.id.btn_submission);
        waitForToast("上报报价，请输入数字");
        type(d, R.id.et_baojia, "5000");
        click(d, R.id.btn_submission);
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
        waitForToast("报价成功，请等待委托方确认!");
        assertEquals("5006/5000", last("quotes").get("publishId").getAsString() + "/" + last("quotes").get("price").getAsString());
        assertEquals(orders, server.table("transport").size());
        // The list row is reloaded with the quoted amount. Reopening shows the quote with
        // submission hidden.
        waitFor(() -> find(row(a.getWindow().getDecorView(), "5006"), "5000元") != null);
        row(a.getWindow().getDecorView(), "5006").performClick();
        Activity again = next();
        assertEquals("5000", text(again, R.id.et_baojia));
        assertEquals(View.GONE, again.findViewById(R.id.btn_submission).getVisibility());
    }

    @Test
    public void drawerFiltersBothListsByCompanyAndSortsByPickup() {
        AgentMainActivity a = home(BROKER);
        click(a, R.id.rb_resource_list);
        waitRow(a, "5001");
        click(a, R.id.tv_select);
        // Choosing a city before a province is refused with a toast, and the address picker is
        // then closed.
        click(a, R.id.ll_from_address);
        click(a, R.id.tv_screen_city);
        waitForToast("请先选择省");
        click(a, R.id.screen_address_back);
        click(a, R.id.ll_company);
        waitRow(a, "晋中钢铁有限公司").performClick();
        assertEquals("晋中钢铁有限公司", text(a, R.id.tv_company));
        // Each tap on the sort toggle switches it, first to 正序, then to 倒序.
        click(a, R.id.linear_sort_query);
        assertEquals("正序", text(a, R.id.tv_sort));
        click(a, R.id.linear_sort_query);
        assertEquals("倒序", text(a, R.id.tv_sort));
        click(a, R.id.tv_screen_detail_sure);
        // After confirming, 5001 and 5005 drop out of both lists.
        waitFor(() -> row(a.getWindow().getDecorView(), "5001") == null && row(a.getWindow().getDecorView(), "5005") == null);
        waitRow(a, "5004");   // grab list, company 晋中钢铁
        // Both rows sit in the quote list, so comparing their child indexes gives their order on
        // screen.
        View late = waitRow(a, "5003"), early = waitRow(a, "5006");
        assertTrue(((ViewGroup) late.getParent()).indexOfChild(late) < ((ViewGroup) early.getParent()).indexOfChild(early));   // latest pickup first
    }

    @Test
    public void scannedCodeOpensResourceOrItsList() {
        // Camera permission is granted up front so the scanner screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AgentMainActivity a = home(BROKER);
        click(a, R.id.rb_resource_list);
        click(a, R.id.tv_scanning);
        ((QRCodeView.Delegate) next()).onScanQRCodeSuccess("https://app.example/resource/detail/9999");
        // A detail code for a source that cannot be loaded opens a screen that toasts and
        // finishes.
        Activity gone = next();
        waitForToast("货源已被抢光了，请查看其它货源吧！");
        assertTrue(gone.isFinishing());
        click(a, R.id.tv_scanning);
        ((QRCodeView.Delegate) next()).onScanQRCodeSuccess("https://app.example/resource/query/5004");
        // A query code opens a list holding only the named source.
        Activity list = next();
        waitRow(list, "5004");
        assertEquals(null, row(list.getWindow().getDecorView(), "5001"));
        click(a, R.id.tv_scanning);
        ((QRCodeView.Delegate) next()).onScanQRCodeSuccess("https://app.example/resource/detail/5004");
        // A detail code opens that source's detail, where grabbing works as it does from the list.
        Activity d = next();
        waitFor(() -> "5004".equals(text(d, R.id.tv_publish_no)));
        click(d, R.id.btn_submission);
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
        waitForToast("抢单成功!");
        assertEquals("5004", last("transport").get("publishId").getAsString());
    }

    @Test
    public void startupAsksToAgreeCardStatementAndToSignDrivers() {
        JsonObject card = new JsonObject();   // the broker's default card, bound before, statement not yet agreed
        for (String[] kv : new String[][]{{"companyOwnerBankId", "7201"}, {"userId", "1002"}, {"bankName", "中国银行"}, {"bankNum", "6216600000000001"},
                {"bankOwner", "李经纪"}, {"defaultPayFlag", "Y"}, {"consignationStatus", "N"}})
            card.addProperty(kv[0], kv[1]);
        server.table("bankCards").add(card);
        JsonObject driver = new JsonObject();   // a fleet driver without an agreement yet
        for (String[] kv : new String[][]{{"companyId", "2001"}, {"driverId", "1099"}, {"name", "冯师傅"}, {"agmFlag", "0"}, {"status", "20"}})
            driver.addProperty(kv[0], kv[1]);
        server.table("fleetDrivers").add(driver);
        // The card statement is expected before the driver-agreement prompt, and the waits follow
        // that order.
        home(BROKER);
        clickDialog("请阅读并同意以上委托支付声明", R.id.widget_tv_right);
        // Agreeing is written back to the same card object, flipping consignationStatus to "Y".
        waitFor(() -> "Y".equals(card.get("consignationStatus").getAsString()));
        clickDialog("根据相关规定，经纪人与司机存在运输委托关系时需要签订协议，请前去签约！", R.id.widget_tv_right);
        // The driver with agmFlag "0" triggers the prompt, and confirming it starts the agreement
        // management screen.
        assertEquals(XieYiGuanLiActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void unsignedBrokerSignsTheIntermediaryAgreement() {
        // Setting isSigned to "0" makes login open the signing screen first.
        JsonObject u = server.find("users", "userId", "1002");
        u.addProperty("isSigned", "0");
        home(BROKER);
        Activity sign = next();
        click(sign, R.id.btn_save);
        // Saving an empty pad is refused after the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
        waitForToast("您还未签名,无法保存!");
        View pad = sign.findViewById(R.id.gsv_signature);
        // Uses the MotionEvent constants as offsets: DOWN (0) lands at 10,10, MOVE (2) at 50,30
        // and UP (1) at 30,20, giving a non-empty stroke.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + action * 20, 10 + action * 10, 0));
        click(sign, R.id.btn_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_tv_right).performClick();
        waitForToast("认证资料提交成功，请等待客服审核");
        assertTrue(sign.isFinishing());
        // The server marks the user signed and keeps the signature file under the stored name.
        assertEquals("1", u.get("isSigned").getAsString());
        assertTrue(server.files.containsKey(u.get("agreementSignature").getAsString()));
    }

    @Test
    public void brokerAcceptsTheUpdatedCollectionAgreement() {
        JsonObject u = server.find("users", "userId", "1002");
        // Setting isXieYiChange to "1" makes login show the update dialog for the collection
        // agreement.
        u.addProperty("isXieYiChange", "1");
        home(BROKER);
        Dialog[] d = new Dialog[1];
        waitFor(() -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (x instanceof XieYiUpdateDialog) d[0] = x;
            return d[0] != null;
        });
        TextView content = d[0].findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Activity view = next();
        assertTrue(view instanceof JuJianXieYiActivity);
        assertTrue(shadowOf((WebView) view.findViewById(R.id.wv)).getLastLoadedUrl().endsWith("carrier/tripartiteAgreement"));
        // Agreeing sets isXieYiChange back to "0" on the same user object.
        d[0].findViewById(R.id.tv_agree).performClick();
        waitFor(() -> "0".equals(u.get("isXieYiChange").getAsString()));
    }
}
