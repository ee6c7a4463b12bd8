/*
 * Tests the point-card screens reached from the Me tab against the stub server, taking the card
 * balance as the sum of the stub's oilLedger points for user 9001. Helpers open the Me tab once
 * the profile has loaded, and open the card screen once it shows the 664-point balance. Other
 * helpers drive a QR scan into PaymentActivity and type the payment password into its dialog. The
 * tests read records, pay a known station, sell points to a bank card, and check that each refusal
 * leaves the balance at 664.
 */
package com.draravia.tma.goods.driver.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.CaptureActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.JiaYouActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyConfigurationActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.OizdetitleActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PaymentActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.PointCardInActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.SellPointCardActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.str;

/** The point card (点卡) — balance and records, paying a gas station by its QR code, selling points to the bank card. */
public class PointCardTest extends SettingsTestBase {

    /**
     * Holds the Me tab most recently opened by loaded().
     */
    private MyCentreragment me;

    /** The Me tab once the driver's profile is in (the point-card entries pass its phone on). */
    private MyCentreragment loaded() {
        me = me();
        shown(me.getView(), "张师傅");
        return me;
    }

    private JiaYouActivity card() {
        JiaYouActivity j = (JiaYouActivity) open(loaded(), R.id.ll_9);
        waitFor(() -> "664".equals(text(j, R.id.tv_my_card_num)));
        return j;
    }

    /** The seed driver has set a payment password and switched payments on. */
    private void payPassword() {
        JsonObject u = server.find("users", "userId", "1001");
        // This is the password the tests type into the password sheet.
        u.addProperty("payPassword", "135790");
        u.addProperty("ifPassword", "1");
    }

    /** PaymentActivity from the Me tab's scan entry, with the camera showing code. */
    private PaymentActivity scan(String code) {
        PaymentActivity p = (PaymentActivity) open(loaded(), R.id.ll_10);
        // PaymentActivity starts the camera at once, and that intent is opened by hand as the
        // CaptureActivity.
        Intent toCamera = started();
        CaptureActivity c = (CaptureActivity) open(toCamera);
        c.onScanQRCodeSuccess(code);
        assertTrue(c.isFinishing());
        // The camera's result intent is delivered to PaymentActivity with receiveResult, under the
        // intent that started the camera.
        shadowOf(p).receiveResult(toCamera, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        return p;
    }

    /** Types the payment password into the password sheet and confirms. */
    private void password(String pw) {
        // Waits until the latest dialog is the password sheet rather than some earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.widget_et_password) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) d.findViewById(R.id.widget_et_password)).setText(pw);
        // An empty password taps the left button, which the refusal test expects to cancel the
        // payment; any other password taps the right button to confirm.
        tap(d.findViewById(pw.isEmpty() ? R.id.widget_tv_left : R.id.widget_tv_right));
    }

    private double balance() {
        double sum = 0;
        // Spends are stored as negative points, so after paying 340 the sum falls from 664 to 324.
        for (JsonObject e : server.where("oilLedger", "userId", "9001")) sum += Double.parseDouble(str(e, "points"));
        return sum;
    }

    @Test
    public void showsBalanceConsumptionAndCredits() {
        JiaYouActivity j = card();
        // The phone shown is the one the Me tab passed on, which is why card() goes through
        // loaded().
        assertEquals("13800000001", text(j, R.id.tv_phone));
        click(j, R.id.ll_record);
        OizdetitleActivity records = (OizdetitleActivity) next();
        shown(records.findViewById(R.id.resoure_recycler_view), "-136 点");
        shown(records.findViewById(R.id.resoure_recycler_view), "流水号：91003");
        click(j, R.id.lineat_in_roint_card);
        PointCardInActivity in = (PointCardInActivity) next();
        shown(in.findViewById(R.id.resoure_recycler_view), "+300 点");
        shown(in.findViewById(R.id.resoure_recycler_view), "调度单号：20003");
    }

    @Test
    public void paysAGasStationByItsCode() {
        payPassword();
        PaymentActivity p = scan("OIL0001-000001");
        // The price 340 is the quantity 50 times 6.8 points per unit.
        waitFor(() -> "340".equals(text(p, R.id.price)));
        assertEquals("中石化太原南站|0#柴油|50|6.8点", text(p, R.id.operatorname) + "|" + text(p, R.id.goods_name) + "|" + text(p, R.id.number) + "|" + text(p, R.id.commodity));
        click(p, R.id.notarize);
        password("135790");
        waitForToast("支付成功");
        assertEquals(OizdetitleActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("1", str(server.find("oilOrders", "consumeIdentify", "OIL0001-000001"), "status"));
        assertEquals(324, balance(), 0.001);
    }

    @Test
    public void refusesPayingWithoutPasswordWrongPasswordOrTooFewPoints() {
        PaymentActivity p = scan("OIL0002-000001");
        // This order costs 1440 points, more than the 664 on the card, so the final attempt fails
        // on the balance.
        waitFor(() -> "1440".equals(text(p, R.id.price)));
        click(p, R.id.notarize);
        waitForToast("您暂未设置支付密码，为保证您的账户安全，请前往个人中心设置支付密码");
        // The password is set only after the first attempt, so the refusals come in turn: no
        // password, cancelled entry, wrong password, then too few points.
        payPassword();
        click(p, R.id.notarize);
        password("");
        waitForToast("交易已取消");
        click(p, R.id.notarize);
        password("123456");
        waitForToast("支付密码错误");
        click(p, R.id.notarize);
        password("135790");
        waitForToast("点卡余额不足");
        assertEquals("0", str(server.find("oilOrders", "consumeIdentify", "OIL0002-000001"), "status"));

        // A code that matches no station is rejected as an invalid payment code.
        scan("NOT-A-STATION");
        waitForToast("无效的付款码");
        assertEquals(664, balance(), 0.001);
    }

    @Test
    public void sellsPointsToTheBankCard() {
        payPassword();
        // Filling in the branch province and city completes the card, so the sell screen does not
        // send the driver to the bank-card list.
        server.find("bankCards", "companyOwnerBankId", "7101").addProperty("bankBranchProvince", "山西省");
        server.find("bankCards", "companyOwnerBankId", "7101").addProperty("bankBranchCity", "太原市");
        click(card(), R.id.linear_sell);
        SellPointCardActivity s = (SellPointCardActivity) next();
        waitFor(() -> "张师傅".equals(text(s, R.id.tv_bank_owner)));
        type(s, R.id.et_tips_Turn_out, "100");
        // Selling 100 points shows 97 as the money paid out, the same figure later stored as
        // totalPrice.
        assertEquals("97", text(s, R.id.tv_amount_of_money));
        click(s, R.id.btn_confirm);
        agree("确认转让当前输入的点卡吗？");
        password("135790");
        waitFor(() -> balance() == 564);
        assertEquals(OizdetitleActivity.class.getName(), started().getComponent().getClassName());
        List<JsonObject> ledger = server.where("oilLedger", "kind", "recycle");
        assertEquals("97.00|6222020200001234567", str(ledger.get(0), "totalPrice") + "|" + str(ledger.get(0), "cardNo"));
    }

    @Test
    public void refusesSellingNothingTooMuchWithPaymentsOffOrAnIncompleteCard() {
        click(card(), R.id.linear_sell);
        SellPointCardActivity s = (SellPointCardActivity) next();
        // Without the branch details the card is incomplete, and agreeing opens the bank-card
        // list.
        agree("请完善银行卡信息!");
        assertEquals("com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyBankCardsActivity", started().getComponent().getClassName());
        click(s, R.id.btn_confirm);
        waitForToast("请输入转让点卡数！");
        type(s, R.id.et_tips_Turn_out, "1000");
        click(s, R.id.btn_confirm);
        waitForToast("余额不足!");
        type(s, R.id.et_tips_Turn_out, "0");
        click(s, R.id.btn_confirm);
        waitForToast("点卡转让必须大于0!");
        type(s, R.id.et_tips_Turn_out, "10");
        click(s, R.id.btn_confirm);
        // This test sets no payment password or payment switch, so the last check sends the driver
        // to the configuration screen.
        agree("您当前未开启支付功能，请先开启支付功能!");
        assertEquals(MyConfigurationActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(664, balance(), 0.001);
    }
}
