/*
 * Covers the agent's Me tab for the seed broker and company accounts. It tests the dashboard and
 * grid, certification of a new broker or company, a company whose licence was refused, and the
 * broker's individual-business application. New accounts come from newAgent and land on their
 * certification screen straight from login. Pictures go through scan or pick and signing through
 * sign, all from AgentMeTestBase. Each flow ends by reading the stored user record back from the
 * stub server, including its owner or brokerBusiness object and the uploaded files. Check tests
 * type field by field and expect one toast per missing or malformed value, the last one coming
 * from the server.
 */
package com.draravia.tma.goods.agent.me;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.agentui.AgentMainActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.agent.AgentGongshangSignatureActivity;
import com.draravia.tma.goods.ui.agentui.main.activity.authentication.agent.AgentSignatureActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.AngentgongshangActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.activity.CompanyInfoActivity;
import com.draravia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.StubServer.str;

/** The agent's "Me" dashboard, the broker and company certification, the broker's individual business. */
public class ProfileTest extends AgentMeTestBase {

    @Test
    public void dashboard() {
        MyCentreFragment me = me(BROKER);
        View v = me.getView();
        // The phone number is shown split into groups of 3, 4 and 4 digits.
        assertEquals("138-0000-0002", text(v, R.id.tv_user_phone));
        waitFor(() -> "李经纪".equals(text(v, R.id.tv_name)));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_authentication).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.linear_state_tips).getVisibility());
        // A certified broker sees eight grid entries in this order; the company further down sees
        // only the first four.
        assertEquals(Arrays.asList("我的信息", "我的车辆", "我的司机", "银行信息", "利益分配", "个体工商", "协议管理", "承运路线"), grid(me));
        tap(v.findViewById(R.id.iv_kefu));
        answer("确定拨打电话吗？", "确定");
        // Confirming the call dialog starts an activity whose data is the tel: URI of the service
        // number; started only reads that intent.
        assertEquals("tel:4000000000", started().getData().toString());
        Activity info = open(v, "我的信息");   // certified: shown, locked
        assertTrue(info instanceof AgentInfoActivity);
        waitFor(() -> "140105198502020022".equals(text(info, R.id.et_id_card)));
        // The bottom button bar is hidden, so a certified broker's record is shown without a way
        // to resubmit it.
        assertEquals(View.GONE, info.findViewById(R.id.ll_buttom).getVisibility());

        // Logging in again as the company in the same test; the name waited for is the company
        // name, and the assistant label replaces the broker's.
        MyCentreFragment gs = me(COMPANY);
        waitFor(() -> "安达物流有限公司".equals(text(gs.getView(), R.id.tv_name)));
        assertEquals("物流公司助手", text(gs.getView(), R.id.tv_zhushou));
        assertEquals(Arrays.asList("我的信息", "我的车辆", "我的司机", "银行信息"), grid(gs));
        assertTrue(open(gs.getView(), "我的信息") instanceof CompanyInfoActivity);
    }

    @Test
    public void pendingBroker() {
        // The record is changed before login so the Me tab loads it with auditStatus "10".
        user(BROKER).addProperty("auditStatus", "10");
        MyCentreFragment me = me(BROKER);
        View v = me.getView();
        waitFor(() -> v.findViewById(R.id.linear_state_tips).getVisibility() == View.VISIBLE);
        assertEquals("您的认证资料未审核通过，请前去重新提交", text(v, R.id.tv_tips_content));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_unauthentication).getVisibility());
        // Without approval the grid loses 个体工商, and 银行信息 answers with a toast instead of opening a
        // screen.
        waitFor(() -> !grid(me).contains("个体工商"));
        tap(shown(v, "银行信息"));
        waitForToast("请认证通过后再绑定银行卡！");
    }

    @Test
    public void newBrokerCertifiesAndSigns() throws Exception {
        JsonObject u = newAgent(BROKER, "jjr009");
        Activity a = login("jjr009", PASSWORD);
        // A new agent without certification is taken to the certification screen right after
        // login, not to the home screen.
        assertTrue(a instanceof AgentInfoActivity);
        dialog("身份证正面照");   // what to have ready
        // The front scan carries a name, so scan waits for two uploads, the card picture and the
        // portrait; the back scan waits for one.
        scan(a, R.id.iv_id_card_1, "{front:true,name:'赵经纪',id:'140105199001010033',address:'山西省太原市杏花岭区胜利街3号',sex:'男',national:'汉',birthday:'19900101'}");
        scan(a, R.id.iv_id_card_2, "{issueauthority:'太原市公安局',validity:'20200101-20400101'}");
        // The name field is filled from the scan result, not typed.
        assertEquals("赵经纪", text(a, R.id.et_name));
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        click(a, R.id.tv_next);
        waitForToast("保存成功");
        Activity sig = next();
        assertTrue(sig instanceof AgentSignatureActivity);
        // Signing submits the record and returns to the home screen.
        assertTrue(sign(sig) instanceof AgentMainActivity);
        JsonObject o = u.getAsJsonObject("owner");
        assertEquals("140105199001010033", str(o, "idNum"));
        assertEquals("太原市公安局", str(o, "issueauthority"));
        // The server keeps each uploaded file under the name stored in the record, so both ID
        // pictures and the signature are checked by key.
        assertTrue(server.files.containsKey(str(o, "frontTrimImagePath")) && server.files.containsKey(str(o, "contraryTrimImagePath")));
        assertEquals("10", str(u, "auditStatus"));
        assertTrue(server.files.containsKey(str(u, "signature")));
    }

    @Test
    public void brokerCertificationChecks() {
        newAgent(BROKER, "jjr009");
        Activity a = login("jjr009", PASSWORD);
        dialog("身份证正面照");
        toast(a, R.id.tv_next, "请输入姓名");
        type(a, R.id.et_name, "赵经纪");
        toast(a, R.id.tv_next, "请输入身份证号");
        // Seventeen digits are refused by format; the next value has the full eighteen.
        type(a, R.id.et_id_card, "14010519900101003");
        toast(a, R.id.tv_next, "身份证格式填写不正确！");
        type(a, R.id.et_id_card, "140105199001010033");
        toast(a, R.id.tv_next, "请输入地址");
        type(a, R.id.et_address, "太原市");
        toast(a, R.id.tv_next, "请同意注册协议");
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        toast(a, R.id.tv_next, "请上传身份证正反面照");   // the server refuses a record without the ID pictures
        a.onBackPressed();
        // Leaving asks for confirmation; confirming finishes the screen.
        answer("是否退出？", "确定");
        assertTrue(a.isFinishing());
    }

    @Test
    public void newCompanyCertifies() throws Exception {
        JsonObject u = newAgent(COMPANY, "gs009");
        Activity a = login("gs009", PASSWORD);
        assertTrue(a instanceof CompanyInfoActivity);
        dialog("营业执照");
        type(a, R.id.et_name, "周经理");
        type(a, R.id.et_phone, "13900000009");
        type(a, R.id.et_company_name, "顺通物流有限公司");
        type(a, R.id.et_code, "91140100000000009X");
        click(a, R.id.iv_back);
        // Choosing 继续上传 keeps the screen open so the pictures can still be picked.
        answer("正在上传认证信息，是否返回", "继续上传");   // the title bar's back asks first
        // pick returns the file names, which must reappear as the licence and road-transport
        // picture fields of the owner record.
        String licence = pick(a, R.id.iv_id_card_1), road = pick(a, R.id.iv_id_card_2);
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        click(a, R.id.tv_next);
        waitForToast("保存成功");
        assertTrue(a.isFinishing());
        JsonObject o = u.getAsJsonObject("owner");
        assertEquals("顺通物流有限公司", str(o, "companyName"));
        assertEquals(licence, str(o, "businessLicensePic"));
        assertEquals(road, str(o, "roadTransportLicensePic"));
        assertEquals("10", str(u, "auditStatus"));
    }

    @Test
    public void refusedLicenceAndChecks() throws Exception {
        JsonObject u = user(COMPANY);
        // auditStatus "30" together with businessLicensePicCheck "N" makes the info screen show
        // the refusal tip for the licence.
        u.addProperty("auditStatus", "30");
        u.getAsJsonObject("owner").addProperty("businessLicensePicCheck", "N");
        Activity a = open(me(COMPANY).getView(), "我的信息");
        waitFor(() -> "安达物流有限公司".equals(text(a, R.id.et_company_name)));
        assertEquals("审核不通过，请重新上传", text(a, R.id.tv_tips1));
        // A single space counts as an empty name.
        type(a, R.id.et_name, " ");
        toast(a, R.id.tv_next, "请输入联系人姓名");
        type(a, R.id.et_name, "王经理");
        type(a, R.id.et_phone, "");
        toast(a, R.id.tv_next, "请输入联系人电话");
        // A seven-digit phone passes the screen's own checks and is refused only by the server at
        // the end.
        type(a, R.id.et_phone, "1380000");
        type(a, R.id.et_company_name, "");
        toast(a, R.id.tv_next, "请输入公司全称");
        type(a, R.id.et_company_name, "安达物流有限公司");
        type(a, R.id.et_code, "");
        toast(a, R.id.tv_next, "请输入统一社会信用代码");
        type(a, R.id.et_code, "91140100000000002X");
        toast(a, R.id.tv_next, "请同意用户协议");
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        toast(a, R.id.tv_next, "请填写正确的联系人、联系电话、公司全称和信用代码");   // the server's check of the phone
        type(a, R.id.et_phone, "13800000002");
        String licence = pick(a, R.id.iv_id_card_1);
        // Uploading a new licence and saving removes the refusal flag and sets auditStatus back to
        // "10".
        toast(a, R.id.tv_next, "保存成功");
        assertEquals(licence, str(u.getAsJsonObject("owner"), "businessLicensePic"));
        assertTrue(!u.getAsJsonObject("owner").has("businessLicensePicCheck"));
        assertEquals("10", str(u, "auditStatus"));
    }

    @Test
    public void individualBusiness() {
        Activity a = open(me(BROKER).getView(), "个体工商");
        assertTrue(a instanceof AngentgongshangActivity);
        // The wait also guards against reading the phone before the screen has loaded.
        waitFor(() -> "140105198502020022".equals(text(a, R.id.et_id_card)));   // filled from the certified identity
        assertEquals("13800000002", text(a, R.id.et_phone_number));
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        click(a, R.id.tv_next);
        waitForToast("保存成功");
        Activity sig = next();
        assertTrue(sig instanceof AgentGongshangSignatureActivity);
        // Signing here also returns to home, which is reused to reopen the Me tab without a new
        // login.
        AgentMainActivity home = (AgentMainActivity) sign(sig);
        JsonObject b = user(BROKER).getAsJsonObject("brokerBusiness");
        assertEquals("20", str(b, "status"));
        assertTrue(server.files.containsKey(str(b, "cardSignaturePath")));
        Activity again = open(me(home).getView(), "个体工商");
        // Reopening shows the application as pending on its submit button.
        waitFor(() -> "申请中".equals(text(again, R.id.tv_next)));
    }

    @Test
    public void individualBusinessChecks() {
        Activity a = open(me(BROKER).getView(), "个体工商");
        waitFor(() -> "男".equals(text(a, R.id.et_sex)));
        // Each step types a value into a field. When the third entry is not null, it taps 下一步 and
        // expects that toast. Null steps only correct the field so the next check can be reached,
        // which follows the screen's fixed checking order.
        Object[][] steps = {{R.id.et_sex, "", "请输入性别"}, {R.id.et_sex, "男", null}, {R.id.et_national, "", "请输入民族"}, {R.id.et_national, "汉", null},
                {R.id.et_phone_number, "", "请输入手机号"}, {R.id.et_phone_number, "1380000", null}, {R.id.et_name, "", "请输入姓名"},
                {R.id.et_name, "李经纪", null}, {R.id.et_id_card, "", "请输入身份证号"}, {R.id.et_id_card, "1401051985020200", "身份证格式填写不正确！"},
                {R.id.et_id_card, "140105198502020022", null}, {R.id.et_address, "", "请输入地址"}, {R.id.et_address, "太原市", "请同意注册协议"}};
        for (Object[] s : steps) {
            type(a, (Integer) s[0], (String) s[1]);
            if (s[2] != null) toast(a, R.id.tv_next, (String) s[2]);
        }
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        toast(a, R.id.tv_next, "请填写正确的姓名、身份证号和手机号");   // the server's check of the phone
        // The refused submission stores no brokerBusiness object on the user.
        assertTrue(!user(BROKER).has("brokerBusiness"));
    }

    /**
     * Reads a TextView under any root view, so the same helper serves fragment roots as well as
     * activity views.
     */
    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
