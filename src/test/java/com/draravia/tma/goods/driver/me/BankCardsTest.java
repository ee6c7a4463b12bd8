/*
 * Robolectric tests of the driver's bank-card screens, opened from the Me page through MeTestBase
 * helpers and checked against the stub server's bankCards table. cards() opens the list and waits
 * for it to load. card() climbs from a bank name to its lineat_bank row, and stored() reads a card
 * row by number. Actions that change a card need an SMS code (enterCode) and a confirming dialog
 * (answer). After each such action the test checks both the list and the stored fields.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.draravia.tma.goods.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.StubServer.GSON;
import static server.StubServer.str;

/** The driver's bank cards (我的银行卡). Seed: 工商银行 …4567 default and authorised, 建设银行 …4568 not yet. */
public class BankCardsTest extends MeTestBase {

    private Activity cards() {
        Activity a = open(me(), "我的银行卡");
        // Waiting for the construction-bank seed card shows that the server's list has been bound.
        shown(a.getWindow().getDecorView(), "中国建设银行");
        return a;
    }

    private View card(Activity cards, String bank) {
        View name = shown(cards.getWindow().getDecorView(), bank);
        while (name.getId() != R.id.lineat_bank) name = (View) name.getParent();
        return name;
    }

    private JsonObject stored(String num) {
        return server.find("bankCards", "bankNum", num);
    }

    /** Both cards, masked, with the default mark and the "not completed" hint. */
    @Test
    public void listsCards() {
        Activity a = cards();
        // Assertions read from the parent of lineat_bank, which holds the number, owner and marks.
        View icbc = (View) card(a, "中国工商银行").getParent(), ccb = (View) card(a, "中国建设银行").getParent();
        // The number shows its first and last four digits in groups of four, with the middle
        // digits masked.
        assertEquals("6222 **** **** **** 4567", text(icbc, R.id.tv_bank_num));
        assertEquals("(张师傅)", text(icbc, R.id.tv_bank_owner_name));
        assertEquals(View.VISIBLE, icbc.findViewById(R.id.img_default).getVisibility());
        assertEquals(View.GONE, icbc.findViewById(R.id.tv_imperfect_tips).getVisibility());
        assertEquals("未完善", text(ccb, R.id.tv_imperfect_tips));
        assertEquals(View.VISIBLE, ccb.findViewById(R.id.tv_set_default).getVisibility());
        assertNotNull(find(a.getWindow().getDecorView(), "+ 添加银行卡", false));
    }

    /** The form is checked field by field; the SMS code confirms the new card, which then shows in the list. */
    @Test
    public void addsCard() {
        Activity a = cards();
        tap(shown(a.getWindow().getDecorView(), "+ 添加银行卡"));
        Activity add = next();
        // Each round taps next, waits for the toast about the first missing or bad field, then
        // fills that field. So the short "6228" draws the length toast on the following round, and
        // the last round only expects the bank prompt.
        String[][] steps = {{"et_peoplename", "张师傅", "请输入持卡人姓名"}, {"et_shenfenzheng", "140105198001010011", "请输入持卡人身份证"},
                {"et_banknum", "6228", "请输入银行卡号码"}, {"et_banknum", "6228480000001234569", "银行卡位数不正确"}, {null, null, "请选择开户银行"}};
        for (String[] s : steps) {
            click(add, R.id.btn_next_step);
            waitForToast(s[2]);
            // getIdentifier resolves each view id from its resource name at runtime.
            if (s[0] != null) type(add, add.getResources().getIdentifier(s[0], "id", add.getPackageName()), s[1]);
        }
        click(add, R.id.et_bankname);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commonlib_wheel) != null);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.commonlib_wheel)).setValue(2);
        tap(wheel.findViewById(R.id.commonlib_wheel_right));
        assertEquals("中国农业银行", text(add, R.id.et_bankname));
        click(add, R.id.btn_next_step);
        enterCode();
        answer("添加成功，是否同时设置为默认收款银行卡？", "否");
        shown(a.getWindow().getDecorView(), "中国农业银行");
        JsonObject c = stored("6228480000001234569");
        assertEquals("张师傅", str(c, "bankOwner"));
        assertEquals("N", str(c, "defaultPayFlag"));
    }

    /** A card not yet authorised is completed with its holder's ID number; an authorised one opens read-only. */
    @Test
    public void completesAndViewsCard() {
        Activity a = cards();
        tap(card(a, "中国建设银行"));
        Activity edit = next();
        // The edit screen shows the full number in groups of four, unmasked.
        assertEquals("6217 0000 1000 1234 568", text(edit, R.id.et_banknum));
        type(edit, R.id.et_shenfenzheng, "140105198001010011");
        click(edit, R.id.btn_next_step);
        enterCode();
        answer("是否同时设置为默认收款银行卡", "否");
        waitForToast("完善成功");
        assertEquals("140105198001010011", str(stored("6217000010001234568"), "bankOwnerNum"));

        tap(card(a, "中国工商银行"));
        Activity view = next();
        assertEquals("140105198001010011", text(view, R.id.et_shenfenzheng));
        // The authorised card shows its holder ID and hides the next button, so it cannot be
        // edited.
        assertEquals(View.GONE, view.findViewById(R.id.btn_next_step).getVisibility());
    }

    /** A card becomes the default after the SMS code and agreeing to the entrusted-collection statement. */
    @Test
    public void setsDefaultCard() {
        Activity a = cards();
        // tv_set_default sits in the row's parent, next to the default mark.
        tap(((View) card(a, "中国建设银行").getParent()).findViewById(R.id.tv_set_default));
        enterCode();
        answer("请阅读并同意以上委托支付声明", "同意");
        waitFor(() -> "Y".equals(str(stored("6217000010001234568"), "defaultPayFlag")));
        // Agreeing sets both the new default flag and consignationStatus to "Y", and clears the
        // old default to "N".
        assertEquals("Y", str(stored("6217000010001234568"), "consignationStatus"));
        assertEquals("N", str(stored("6222020200001234567"), "defaultPayFlag"));
        waitFor(() -> ((View) card(a, "中国建设银行").getParent()).findViewById(R.id.img_default).getVisibility() == View.VISIBLE);
    }

    /** A wrong SMS code is refused; the right one deletes the default card after a warning; it then shows under 删除记录. */
    @Test
    public void deletesCard() {
        Activity a = cards();
        tap(card(a, "中国工商银行"));
        Activity view = next();
        click(view, R.id.btn_shanchu);
        Activity verify = next();
        waitForToast("验证码已发送,请注意查收");
        controller(verify).pause().stop().restart().start().resume();   // away to read the SMS, and back
        // The main looper is idled for 31 seconds, after which the button is expected to read
        // "获取验证码" (get code) again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals("获取验证码", text(verify, R.id.btn_next_step));
        // The wrong code can never equal the sent one: 1111 if the stub sent 0000, otherwise 0000.
        String wrong = server.lastCode(DRIVER).equals("0000") ? "1111" : "0000";
        type(verify, R.id.resetTxtVerify, wrong);
        // Typing the code brings up the default-card warning. Confirming sends the wrong code,
        // which is refused, and the card's status stays empty.
        answer("当前银行卡为默认银行卡，是否要删除？", "确认");
        waitForToast("验证码错误");
        assertEquals("", str(stored("6222020200001234567"), "status"));

        click(view, R.id.btn_shanchu);
        enterCode();
        answer("当前银行卡为默认银行卡，是否要删除？", "确认");
        waitForToast("删除成功");
        waitFor(() -> find(a.getWindow().getDecorView(), "中国工商银行", false) == null);
        assertEquals("D", str(stored("6222020200001234567"), "status"));
        for (int i = 0; i < 10; i++)   // deleted after it, so a full first page before it
            server.table("bankCards").add(GSON.fromJson("{userId:'1001',bankName:'中国农业银行',bankNum:'622848000000123450" + i
                    + "',bankOwner:'张师傅',status:'D',unbindDate:'1'}", JsonObject.class));
        // asked collects the fromRow value of each deleted-record query, and the list is read only
        // after paging has happened.
        List<String> from = asked("driver/company.queryUnbindBankCard", "fromRow");
        RuntimeEnvironment.setQualifiers("+h600dp");   // a screen the records run past
        click(a, R.id.tv_shanchu_jilu);
        Activity deleted = next();
        RecyclerView list = deleted.findViewById(R.id.lrv_content);
        // Each poll scrolls 2000 pixels, which drives the list to load further pages until the
        // ICBC record appears.
        waitFor(() -> { list.scrollBy(0, 2000); return find(deleted.getWindow().getDecorView(), "中国工商银行(张师傅)", false) != null; });
        assertEquals(Arrays.asList("0", "10"), from);   // it is on the second page, asked for from row 10
        // The construction-bank card was never deleted, so it is absent from the records.
        assertNull(find(deleted.getWindow().getDecorView(), "中国建设银行(张师傅)", false));
    }

    private static String text(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }
}
