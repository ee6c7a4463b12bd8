/*
 * Drives the broker's bank card screens against the stub server, which holds the bankCards
 * records. Cards seeded with addCard exist before the list opens. Each test then walks the add,
 * edit or view screen, the SMS code screen and the confirm dialogs in the order the app raises
 * them. Afterwards it checks both the stored card and the list rows.
 */
package com.draravia.tma.goods.agent.bank;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.draravia.tma.goods.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static server.StubServer.str;

/** The broker's bank cards (银行信息), adding, completing and deleting one, and the deleted ones. */
public class BankCardsTest extends BankTestBase {

    /**
     * Logs the broker in and opens the 银行信息 cell. Tests call it after seeding cards, so those
     * cards are part of the list's first load.
     */
    private Activity cards() {
        return open(me(BROKER), "银行信息").get();
    }

    /** A new card, checked field by field, confirmed by SMS code, then made the default after agreeing to the statement. */
    @Test
    public void addsACardAndMakesItTheDefault() {
        Activity a = cards();
        tap(shown(root(a), "+ 添加银行卡"));
        Activity add = next();
        // Each row holds a field id name, the value typed after the tap, and the toast that tap
        // must raise. The toast checks the form before the typing. For example, the first tap on
        // the empty form gives 请输入持卡人姓名, and the 10-digit id typed in row two is what row three's
        // 身份证不正确 rejects.
        String[][] steps = {{"et_peoplename", "李经纪", "请输入持卡人姓名"}, {"et_shenfenzheng", "1401051985", "请输入持卡人身份证"},
                {"et_shenfenzheng", "140105198502020022", "身份证不正确"}, {"et_banknum", "6228 4800", "请输入银行卡号码"},
                {"et_banknum", "6228 4800 0000 1234 569", "银行卡不正确"}, {null, null, "请选择开户银行"}};
        for (String[] s : steps) {
            later(add, R.id.btn_next_step);
            waitForToast(s[2]);
            // getIdentifier turns the id name into a resource id. The last row types nothing,
            // because the bank comes from the wheel below.
            if (s[0] != null) type(add, add.getResources().getIdentifier(s[0], "id", add.getPackageName()), s[1]);
        }
        click(add, R.id.et_bankname);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commonlib_wheel) != null);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.commonlib_wheel)).setValue(1);
        tap(wheel.findViewById(R.id.commonlib_wheel_right));
        later(add, R.id.btn_next_step);
        // Types the right SMS code; the default and statement dialogs are answered after it.
        code(PHONE, false);
        answer("添加成功，是否同时设置为默认收款银行卡？", "是");
        answer("请阅读并同意以上委托支付声明", "同意");
        // The card is stored without the typed spaces, so 6228 4800 0000 1234 569 is found as
        // 6228480000001234569.
        JsonObject c = card("6228480000001234569");
        waitFor(() -> "Y".equals(str(c, "defaultPayFlag")));
        assertEquals("1002", str(c, "userId"));
        assertEquals("中国建设银行", str(c, "bankName"));
        assertEquals("Y", str(c, "consignationStatus"));
        View row = inRow(root(a), "中国建设银行", R.id.img_default);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
    }

    /** "设为默认" on a card takes the SMS code and the statement; the badge moves to it. */
    @Test
    public void setsTheDefaultCard() {
        addCard("1002", "中国工商银行", "6222020200007654321", "李经纪", "140105198502020022", "Y", "Y");
        addCard("1002", "中国农业银行", "6228480000007654322", "李经纪", "140105198502020022", "N", "N");
        Activity a = cards();
        // The list masks the number but keeps its first and last four digits, so
        // 6228480000007654322 shows as 6228 **** **** **** 4322.
        assertEquals("6228 **** **** **** 4322", ((TextView) inRow(root(a), "中国农业银行", R.id.tv_bank_num)).getText().toString());
        tap(inRow(root(a), "中国农业银行", R.id.tv_set_default));
        code(PHONE, false);
        answer("请阅读并同意以上委托支付声明", "同意");
        waitFor(() -> "Y".equals(str(card("6228480000007654322"), "defaultPayFlag")));
        // The card that held the default loses its flag.
        assertEquals("N", str(card("6222020200007654321"), "defaultPayFlag"));
        waitFor(() -> inRow(root(a), "中国农业银行", R.id.img_default).getVisibility() == View.VISIBLE);
    }

    /** A card not yet authorised is completed; an authorised one is deleted after the code and then listed under 删除记录. */
    @Test
    public void completesAndDeletesCards() {
        // An empty owner id and consignation N leave this card unauthorised, so its row opens an
        // editable screen, unlike the next card's.
        addCard("1002", "中国银行", "6013820000001234567", "李经纪", "", "N", "N");
        addCard("1002", "中国工商银行", "6222020200007654321", "李经纪", "140105198502020022", "Y", "Y");
        Activity a = cards();
        tap(inRow(root(a), "中国银行", R.id.lineat_bank));
        Activity edit = next();
        // The stored number is shown in groups of four: 6013820000001234567 becomes 6013 8200 0000
        // 1234 567.
        assertEquals("6013 8200 0000 1234 567", text(edit, R.id.et_banknum));
        type(edit, R.id.et_shenfenzheng, "140105198502020022");
        later(edit, R.id.btn_next_step);
        code(PHONE, false);
        answer("是否同时设置为默认收款银行卡", "否");
        waitForToast("修改成功");
        assertEquals("140105198502020022", str(card("6013820000001234567"), "bankOwnerNum"));

        tap(inRow(root(a), "中国工商银行", R.id.lineat_bank));
        Activity view = next();
        assertEquals(View.GONE, view.findViewById(R.id.btn_next_step).getVisibility());
        later(view, R.id.btn_shanchu);
        // A wrong code comes first, so the deletion is refused with 验证码错误 and then retried with
        // the right code.
        code(PHONE, true);
        answer("当前银行卡为默认银行卡，是否要删除？", "确认");
        waitForToast("验证码错误");
        later(view, R.id.btn_shanchu);
        code(PHONE, false);
        answer("当前银行卡为默认银行卡，是否要删除？", "确认");
        waitForToast("解绑成功");
        // A deleted card stays stored with status D, and the deletion records list shows such
        // cards.
        assertEquals("D", str(card("6222020200007654321"), "status"));
        waitFor(() -> find(root(a), "中国工商银行", false) == null);
        for (int i = 0; i < 10; i++) {   // deleted after it, so a full first page before it
            JsonObject c = addCard("1002", "中国农业银行", "622848000000765430" + i, "李经纪", "", "N", "N");
            c.addProperty("status", "D");
            c.addProperty("unbindDate", "1");
        }
        List<String> from = asked("owner/company.queryUnbindBankCard", "fromRow");
        // Shrinks the screen height from the class's 2400dp, so the records overflow and scrolling
        // must fetch the next page.
        RuntimeEnvironment.setQualifiers("+h600dp");   // a screen the records run past
        click(a, R.id.tv_shanchu_jilu);
        Activity deleted = next();
        RecyclerView list = deleted.findViewById(R.id.lrv_content);
        // Each poll scrolls further, until the page holding the earlier deleted card has loaded.
        waitFor(() -> { list.scrollBy(0, 2000); return find(root(deleted), "中国工商银行(李经纪)", false) != null; });
        assertEquals(Arrays.asList("0", "10"), from);   // it is on the second page, asked for from row 10
        // This card was edited but never deleted.
        assertNull(find(root(deleted), "中国银行(李经纪)", false));
    }
}
