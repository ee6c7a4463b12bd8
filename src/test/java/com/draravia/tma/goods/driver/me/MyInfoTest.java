/*
 * Covers the identity form. A record under review is edited, given a new qualification photo and
 * signed, and the save is checked in the stub server's nested identity and license records. An
 * approved record then shows no save button. An editable record is run through its checks one by
 * one, ending with an ID number already held by another user.
 */
package com.draravia.tma.goods.driver.me;

import android.app.Activity;
import android.view.View;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The driver's identity, licences and signature (我的信息). */
public class MyInfoTest extends MeTestBase {

    /** A driver whose record is under review changes the street, uploads a new qualification photo and signs. */
    @Test
    public void editsUploadsAndSigns() throws Exception {
        // auditStatus "10" keeps the form editable.
        driver().addProperty("auditStatus", "10");
        Activity a = open(me(), "我的信息");
        waitFor(() -> "山西省太原市小店区".equals(text(a, R.id.et_area)));
        assertEquals("140105198001010011", text(a, R.id.et_card_num));
        type(a, R.id.et_address, "长风街8号");

        click(a, R.id.main_carriage_credentials);
        Activity photo = next();
        pickPhoto(photo);
        click(photo, R.id.tv_commit);
        // tv_4 turns to 已上传 once the photo screen has uploaded the photo and returned.
        waitFor(() -> "已上传".equals(text(a, R.id.tv_4)));

        // Ticking the declaration lets save open the signature screen, which sign() completes and
        // hands back.
        click(a, R.id.checkBox);
        click(a, R.id.btn_save);
        sign(a);
        waitForToast("提交成功，请等待审核");
        JsonObject u = driver(), id = u.getAsJsonObject("identity");
        // The stored address joins area and street with "@@@": 山西省太原市小店区 plus 长风街8号.
        assertEquals("山西省太原市小店区@@@长风街8号", str(id, "address"));
        assertTrue(server.files.containsKey(str(u.getAsJsonObject("license"), "idQualificationPicRemote")));
        assertTrue(server.files.containsKey(str(u, "signature")));
        assertEquals("10", str(u, "auditStatus"));
    }

    /** An approved record is locked; a record under review is checked before the signature screen opens. */
    @Test
    public void lockedAndChecked() {
        MyCentreragment me = me();
        Activity a = open(me, "我的信息");
        waitFor(() -> "审核通过".equals(text(a, R.id.tv_1)));
        assertEquals(View.GONE, a.findViewById(R.id.btn_save).getVisibility());
        a.finish();

        driver().addProperty("auditStatus", "10");
        // Gives user 1002 this ID number, so the last save below hits the duplicate check.
        JsonObject other = server.find("users", "userId", "1002"), id = new JsonObject();
        id.addProperty("idNum", "140105198502020022");
        other.add("identity", id);
        Activity b = open(me, "我的信息");
        waitFor(() -> "140105198001010011".equals(text(b, R.id.et_card_num)));
        // The declaration is checked before any field, so with the box unticked, save stops at its
        // toast.
        click(b, R.id.btn_save);
        waitForToast("同意请勾选声明");
        click(b, R.id.checkBox);
        type(b, R.id.et_address, "");
        click(b, R.id.btn_save);
        waitForToast("街道必须输入！");
        type(b, R.id.et_address, "长风街1号");
        // Ten digits are too few for an ID number, so the format check refuses them.
        type(b, R.id.et_card_num, "1401051980");
        click(b, R.id.btn_save);
        waitForToast("身份证格式填写不正确！");
        type(b, R.id.et_card_num, "140105198502020022");
        click(b, R.id.btn_save);
        waitForToast("该身份证号已被其他账号使用");
    }
}
