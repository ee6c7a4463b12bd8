// Stand-in for the platform's server (not available): the driver's "Me" area — profile (kept in the
// user's identity/license/signature sections that the onboarding steps in Accounts write), individual
// business record, vehicle (user section "vehicle"), blacklist state, revoke history, annual-inspection
// applications, messages and bank cards.
//
// Tables: vehicleAudits {id, userId, vehicleNum, contactName, annualDate, cardPicLocal, createDate,
//   auditStatus "30" pending / "40" withdrawn / "20" approved / "00" rejected};
// messages {seqId, userId, colType "1".."5", colName, colContent, credateDate, readFlag "00" unread / "20" read};
// bankCards {companyOwnerBankId (number), userId, bankName, bankNum, bankOwner, bankOwnerNum, bankBranch*,
//   defaultPayFlag "Y"/"N", consignationStatus "Y" once the entrusted-collection statement is agreed
//   (then authorityFlag "T"), status "D" + unbindDate when deleted, createDate}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class DriverProfile {
    private DriverProfile() {}

    /** vehicle.update field -> stored (and vehicle.query) field. */
    private static final String[][] CAR = {{"plateType", "vehicleLicenseName"}, {"vehicleCode", "vehicleLicenseCode"},
            {"roadPermits", "roadTransNo"}, {"handCar", "handCarNo"}, {"ifCar", "ifHandCar"}, {"styleCode", "vehicleTypeCode"},
            {"vehicleNum", "vehicleNum"}, {"contactMobile", "contactMobile"}, {"contactName", "contactName"}, {"vehicleType", "vehicleType"},
            {"carAxle", "carAxle"}, {"vehicleTypeId", "vehicleTypeId"}, {"meter", "meter"}, {"tonnage", "tonnage"}, {"annualDate", "annualDate"},
            {"totTonnage", "totTonnage"}, {"vehicleCarNumber", "vehicleCarNumber"}, {"cardPicLocal", "cardPicLocal"},
            {"vehiclePicLocal", "vehiclePicLocal"}, {"twoWheelerPicLocal", "gcCardPicLocal"}, {"mainCcPicLocal", "zcTransPicLocal"},
            {"viceCcPicLocal", "gcTransPicLocal"}, {"hazardousChemicalsLocal", "hazardousTransportPicLocal"},
            {"hazardousTransportLocal", "hazardousVehiclePicLocal"}};

    static void register(final StubServer s) {
        // ---- profile -------------------------------------------------------------------------
        s.on("driver/driver.query", r -> ok(profile(r.user())));
        s.on("driver/checkIdUsed", r -> {
            if (!r.s("idNum").matches("\\d{17}[\\dXx]")) return fail("身份证格式填写不正确！");
            for (JsonObject u : s.table("users"))
                if (u != r.user() && r.s("idNum").equalsIgnoreCase(str(sec(u, "identity"), "idNum"))) return fail("该身份证号已被其他账号使用");
            return okMsg("身份证号可用", null);
        });
        s.on("driver/driver.updateNews", r -> {
            JsonObject u = r.user(), id = sec(u, "identity"), lic = sec(u, "license"), card = sec(r.body, "cardInfo");
            if (!"10".equals(assertStatus(u))) return fail("审核已通过,相关信息已被锁定!");
            if (str(card, "cardName").isEmpty() || !str(card, "idNum").matches("\\d{17}[\\dX]")) return fail("请填写正确的姓名和身份证号");
            if (r.s("cardSignaturePath").isEmpty() || !s.files.containsKey(r.s("cardSignaturePath"))) return fail("请上传签名");
            id.add("name", card.get("cardName"));
            id.add("idNum", card.get("idNum"));
            id.addProperty("address", r.s("address"));
            for (String[] k : new String[][]{{"cardFrontTrimImagePath", "frontTrimImagePath"}, {"cardContraryTrimImagePath", "contraryTrimImagePath"},
                    {"cardAvatarPath", "cardAvatarPath"}})
                id.addProperty(k[1], r.s(k[0]));
            for (String k : new String[]{"sex", "national", "birthday", "cardAddress", "issueauthority", "validity"}) if (card.has(k)) id.add(k, card.get(k));
            lic.addProperty("idNavigatePicRemote", r.s("idNavigatePicLocal"));
            lic.addProperty("idQualificationPicRemote", r.s("idQualificationPicLocal"));
            lic.addProperty("occupationalNum", r.s("occupNum"));
            u.add("identity", id);
            u.add("license", lic);
            u.addProperty("signature", r.s("cardSignaturePath"));
            u.addProperty("userName", str(card, "cardName"));
            u.addProperty("auditStatus", "10");
            u.addProperty("driverStatus", "10");
            return okMsg("提交成功", null);
        });
        s.on("driver/black.state", r -> {
            JsonObject u = r.user(), d = new JsonObject();
            long now = System.currentTimeMillis();
            for (String[] k : new String[][]{{"blackFlag", "blackDriverTiem"}, {"vehicleFlag", "blackVehicleTiem"}}) {
                long until = str(u, k[1]).isEmpty() ? 0 : Long.parseLong(str(u, k[1]));
                boolean black = "Y".equals(str(u, k[0])) && until > now;
                d.addProperty(k[0], black ? "Y" : "N");
                d.addProperty(k[1], black ? (until - now) / 1000 : 0);   // seconds left (the grid counts them down)
            }
            return ok(d);
        });

        // ---- individual business (个体工商): status "S" may submit, "M" submitted (in review) ----
        s.on("driver/driver.registeredCompany", r -> {
            JsonObject u = r.user(), id = sec(u, "identity"), c = sec(u, "business"), d = new JsonObject();
            d.addProperty("status", c.size() == 0 ? "S" : str(c, "status"));
            d.addProperty("idFontPicLocal", or(str(c, "cardFrontTrimImagePath"), str(id, "frontTrimImagePath")));
            d.addProperty("idBackPicLocal", or(str(c, "cardContraryTrimImagePath"), str(id, "contraryTrimImagePath")));
            d.addProperty("avatarPicLocal", or(str(c, "cardAvatarPath"), str(id, "cardAvatarPath")));
            d.addProperty("signaturePicLocal", str(c, "cardSignaturePath"));
            d.addProperty("idNum", or(str(sec(c, "cardInfo"), "idNum"), str(id, "idNum")));
            d.addProperty("name", or(str(sec(c, "cardInfo"), "cardName"), str(id, "name")));
            d.addProperty("taxNum", str(c, "taxNum"));
            return ok(d);
        });
        s.on("driver/registered.company", r -> {
            JsonObject u = r.user();
            if ("M".equals(str(sec(u, "business"), "status"))) return fail("已提交，请等待审核");
            if (r.s("cardFrontTrimImagePath").isEmpty() || r.s("cardContraryTrimImagePath").isEmpty()) return fail("请上传身份证正反面照");
            if (!s.files.containsKey(r.s("cardSignaturePath"))) return fail("请上传签名");
            JsonObject c = r.body.deepCopy();
            c.addProperty("status", "M");
            c.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            u.add("business", c);
            return okMsg("提交成功", null);
        });

        // ---- vehicle -----------------------------------------------------------------------
        s.lister("driver/vehicleStyle.list", "vehicleTypes");
        s.lister("driver/PlateStyle.list", "plateTypes");
        s.on("driver/vehicle.query", r -> {
            JsonObject u = r.user(), v = sec(u, "vehicle");
            if (!r.s("vehicleNum").isEmpty() || !r.s("roadPermits").isEmpty()) {
                v = null;
                for (JsonObject o : s.table("users")) {
                    JsonObject ov = sec(o, "vehicle");
                    if (!r.s("vehicleNum").isEmpty() && r.s("vehicleNum").equalsIgnoreCase(str(ov, "vehicleNum"))
                            || !r.s("roadPermits").isEmpty() && r.s("roadPermits").equals(str(ov, "roadTransNo"))) v = ov;
                }
                if (v == null) return fail("未查询到该车辆信息");
            }
            return ok(car(s, v, str(u, "vehicleStatus")));
        });
        s.on("driver/vehicle.update", r -> {
            JsonObject u = r.user(), v = sec(u, "vehicle");
            if ("20".equals(str(u, "vehicleStatus"))) return fail("审核已通过,相关信息已被锁定!");
            if (!r.s("vehicleNum").matches("\\S{7,8}") || r.s("contactName").isEmpty() || !r.s("tonnage").matches("\\d*\\.?\\d+")
                    || r.s("annualDate").trim().isEmpty() || r.s("cardPicLocal").isEmpty()) return fail("请完整填写车辆信息并上传行驶证");
            for (JsonObject o : s.table("users"))
                if (o != u && r.s("vehicleNum").equals(str(sec(o, "vehicle"), "vehicleNum"))) return fail("该车牌号已被其他司机绑定");
            for (String[] k : CAR) v.addProperty(k[1], r.s(k[0]).trim());
            u.add("vehicle", v);
            u.addProperty("vehicleStatus", "10");
            return okMsg("保存成功", null);
        });

        // ---- revoke history (rows written by DriverOrders' driver/applyfor.revoke) ----------------
        s.on("driver/revoke.list", r -> StubServer.page(r, newest(s.where("revokes", "userId", r.userId()))));

        // ---- annual inspection -------------------------------------------------------------
        s.on("driver/upload.vehicledate", r -> {
            JsonObject u = r.user(), v = sec(u, "vehicle");
            if (str(v, "vehicleNum").isEmpty()) return fail("请先完善车辆信息");
            if (r.s("annualVerification").trim().isEmpty()) return fail("请选择年审时间!");
            if (!s.files.containsKey(r.s("cardPicLocal"))) return fail("未上传照片");
            for (JsonObject a : s.where("vehicleAudits", "userId", str(u, "userId")))
                if ("30".equals(str(a, "auditStatus"))) return fail("您已有待审核的年审申请");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId());
            a.addProperty("userId", str(u, "userId"));
            a.add("vehicleNum", v.get("vehicleNum"));
            a.add("contactName", v.get("contactName"));
            a.addProperty("annualDate", r.s("annualVerification").trim());
            a.addProperty("cardPicLocal", r.s("cardPicLocal"));
            a.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            a.addProperty("auditStatus", "30");
            s.table("vehicleAudits").add(a);
            return okMsg("已提交申请", null);
        });
        s.on("driver/vehicle.audit", r -> StubServer.page(r, newest(s.where("vehicleAudits", "userId", r.userId()))));
        s.on("driver/annul.vehicleaudit", r -> {
            JsonObject a = s.find("vehicleAudits", "id", r.s("id"));
            if (a == null || !r.userId().equals(str(a, "userId"))) return fail("申请不存在");
            if (!"30".equals(str(a, "auditStatus"))) return fail("该申请已处理，不能撤销");
            a.addProperty("auditStatus", "40");
            return okMsg("撤销成功", null);
        });

        // ---- messages: itemCount = unread among the asked type ("" = all) --------------------------
        s.on("driver/getMessage.do", r -> {
            List<JsonObject> out = new ArrayList<>();
            int unread = 0;
            for (JsonObject m : newest(s.where("messages", "userId", r.userId())))
                if (r.s("colType").isEmpty() || r.s("colType").equals(str(m, "colType"))) {
                    out.add(m);
                    if ("00".equals(str(m, "readFlag"))) unread++;
                }
            JsonObject e = StubServer.page(r, out);
            e.addProperty("itemCount", String.valueOf(unread));
            return e;
        });
        s.on("driver/GtData.add", r -> {
            JsonObject m = s.find("messages", "seqId", r.s("mesId"));
            if (m == null || !r.userId().equals(str(m, "userId"))) return fail("消息不存在");
            m.addProperty("readFlag", r.s("readFlag"));
            return okMsg("操作成功", null);
        });

        // ---- bank cards --------------------------------------------------------------------
        s.on("driver/company.queryBankCard", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : cards(s, r.userId())) a.add(card(c));
            return ok(a);
        });
        s.lister("driver/queryBankInfo.list", "bankNames");
        s.on("driver/company.addBankCardWithCode", r -> {
            JsonObject u = code(s, r);
            checkCard(r);
            for (JsonObject c : cards(s, str(u, "userId"))) if (r.s("bankNum").equals(str(c, "bankNum"))) return fail("该银行卡已添加");
            JsonObject c = new JsonObject();
            c.addProperty("companyOwnerBankId", Integer.parseInt(s.nextId()));
            c.addProperty("userId", str(u, "userId"));
            c.addProperty("defaultPayFlag", "N");
            c.addProperty("consignationStatus", "N");
            c.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            fill(c, r);
            s.table("bankCards").add(c);
            return okMsg("添加成功", card(c));
        });
        s.on("driver/company.updateBankCardWithCode", r -> {
            code(s, r);
            checkCard(r);
            JsonObject c = mine(s, r);
            fill(c, r);
            return okMsg("修改成功", card(c));
        });
        s.on("driver/company.unbindBankCard", r -> {
            code(s, r);
            JsonObject c = mine(s, r);
            c.addProperty("status", "D");
            c.addProperty("defaultPayFlag", "N");
            c.addProperty("unbindDate", String.valueOf(System.currentTimeMillis()));
            return okMsg("删除成功", null);
        });
        s.on("driver/company.queryUnbindBankCard", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("bankCards", "userId", r.userId()))
                if ("D".equals(str(c, "status"))) {
                    JsonObject o = card(c);
                    o.add("createDate", c.get("unbindDate"));
                    out.add(o);
                }
            return StubServer.page(r, newest(out));
        });
        s.on("driver/bankConsignation", r -> {
            JsonObject c = null;
            for (JsonObject o : cards(s, r.userId()))
                if (r.s("bankNum").isEmpty() ? "Y".equals(str(o, "defaultPayFlag")) : r.s("bankNum").equals(str(o, "bankNum"))) c = o;
            return c == null ? fail("未找到该银行卡") : ok(consignation(c));
        });
        s.on("driver/saveBankConsignation", r -> {
            JsonObject c = mine(s, r);
            c.addProperty("consignationStatus", "Y");
            return ok(consignation(c));
        });
        s.on("driver/company.defaultBankCardNoCode", r -> setDefault(s, mine(s, r)));
        s.on("driver/company.defaultBankCardWithCode", r -> {
            code(s, r);
            return setDefault(s, mine(s, r));
        });
        s.on("driver/company.bankCardStatus", r -> {
            String authority = "N", def = "N";
            for (JsonObject c : cards(s, r.userId())) {
                if ("Y".equals(str(c, "consignationStatus"))) authority = "Y";
                if ("Y".equals(str(c, "defaultPayFlag"))) def = "Y";
            }
            JsonObject d = new JsonObject();
            d.addProperty("hasAuthority", authority);
            d.addProperty("hasDefault", def);
            return ok(d);
        });
        s.on("driver/company.queryDefaultBankCard", r -> {
            for (JsonObject c : cards(s, r.userId()))
                if ("Y".equals(str(c, "defaultPayFlag"))) {
                    JsonObject d = card(c);
                    d.add("bankIdentityCard", c.get("bankOwnerNum"));
                    for (String k : new String[]{"bankName", "bankNum", "bankOwner"}) d.add(k.replace("bankN", "bank_n").replace("bankO", "bank_o"), c.get(k));
                    d.addProperty("bank_province_city", str(c, "bankBranchProvince") + str(c, "bankBranchCity"));
                    return ok(d);
                }
            return ok(new JsonObject()); // no default card: a card with no details
        });
    }

    // ---- profile helpers -----------------------------------------------------------------------

    static JsonObject sec(JsonObject u, String name) {
        return u != null && u.has(name) && u.get(name).isJsonObject() ? u.getAsJsonObject(name) : new JsonObject();
    }

    private static String or(String a, String b) { return a.isEmpty() ? b : a; }

    /** "10" = the form may still be edited, "20" = approved and locked. */
    private static String assertStatus(JsonObject u) { return "20".equals(str(u, "auditStatus")) ? "20" : "10"; }

    private static JsonObject profile(JsonObject u) {
        JsonObject id = sec(u, "identity"), lic = sec(u, "license"), d = new JsonObject();
        String audit = str(u, "auditStatus"), check = "20".equals(audit) ? "Y" : "30".equals(audit) ? "N" : "0";
        String name = or(str(id, "name"), str(u, "userName"));
        d.addProperty("auditStatus", audit);
        d.addProperty("assertStatus", assertStatus(u));
        for (String k : new String[]{"driverStatus", "vehicleStatus", "ifPassword"}) d.addProperty(k, str(u, k));
        d.addProperty("ifTransport", or(str(u, "ifTransport"), "0"));
        d.addProperty("name", name);
        d.addProperty("phone", str(u, "mobile"));
        d.addProperty("companyNema", or(str(u, "companyName"), name));
        String[][] pics = {{"idFontPicLocal", str(id, "frontTrimImagePath")}, {"idBackPicLocal", str(id, "contraryTrimImagePath")},
                {"driverLicenceLocal", str(lic, "idNavigatePicRemote")}, {"occupPicLocal", str(lic, "idQualificationPicRemote")}};
        for (String[] p : pics) d.addProperty(p[0], p[1]);
        for (String k : new String[]{"idFontPicCheck", "idBackPicCheck", "driverLicenceCheck", "occupPicCheck"}) d.addProperty(k, check);
        d.addProperty("avatarPicLocal", str(id, "cardAvatarPath"));
        d.addProperty("signaturePicLocal", str(u, "signature"));
        d.addProperty("occupNum", str(lic, "occupationalNum"));
        d.addProperty("idNum", str(id, "idNum"));
        d.addProperty("address", str(id, "address"));
        d.addProperty("birthDay", str(id, "birthday"));
        for (String k : new String[]{"sex", "national", "cardAddress", "issueauthority", "validity"}) d.addProperty(k, str(id, k));
        return d;
    }

    /** The vehicle record as the vehicle screen reads it: every field present, statuses from the owner. */
    private static JsonObject car(StubServer s, JsonObject v, String status) {
        JsonObject d = new JsonObject(), type = s.find("vehicleTypes", "vehicleTypeId", str(v, "vehicleTypeId"));
        for (String[] k : CAR) d.addProperty(k[1], str(v, k[1]));
        d.addProperty("driverStatus", status);
        d.addProperty("vehicleNoLength", type == null ? 7 : Integer.parseInt(str(type, "vehicleNoLength")));
        d.addProperty("stylePicDisplay", type == null ? "0" : str(type, "stylePicDisplay"));
        String check = "20".equals(status) ? "Y" : "30".equals(status) ? "N" : "0";
        for (String k : new String[]{"cardPicCheck", "vehiclePicCheck", "gcCardPicCheck", "zcTransPicCheck", "gcTransPicCheck",
                "hazardousTransportPicCheck", "hazardousVehiclePicCheck"}) d.addProperty(k, check);
        return d;
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    // ---- bank helpers --------------------------------------------------------------------------

    private static List<JsonObject> cards(StubServer s, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("bankCards", "userId", userId)) if (!"D".equals(str(c, "status"))) out.add(c);
        return out;
    }

    /** A card as the card list reads it. */
    private static JsonObject card(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bankName", "bankNum", "bankOwner", "bankOwnerNum", "bankBranchProvince",
                "bankBranchCity", "bankBranchCountry", "defaultPayFlag"}) o.addProperty(k, str(c, k));
        o.add("companyOwnerBankId", c.get("companyOwnerBankId"));
        o.addProperty("authorityFlag", "Y".equals(str(c, "consignationStatus")) ? "T" : "F");
        o.addProperty("addBankFlag", "0");
        return o;
    }

    private static JsonObject consignation(JsonObject c) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"bankName", "bankNum", "bankOwner", "consignationStatus"}) d.addProperty(k, str(c, k));
        d.addProperty("consignationPath", "consignation.png");
        return d;
    }

    /** The caller, after checking the SMS code sent to the login phone; a wrong code refuses the request. */
    private static JsonObject code(StubServer s, StubServer.Req r) {
        JsonObject u = r.user();
        if (!s.checkCode(str(u, "mobile"), r.s("verifyCode")) && !s.checkCode(str(u, "loginName"), r.s("verifyCode")))
            throw new StubServer.Fail(0, "验证码错误");
        return u;
    }

    private static void checkCard(StubServer.Req r) {
        if (r.s("bankOwner").isEmpty() || r.s("bankOwnerNum").isEmpty() || r.s("bankName").isEmpty()) throw new StubServer.Fail(0, "请完整填写银行卡信息");
        if (!r.s("bankNum").matches("\\d{15,21}")) throw new StubServer.Fail(0, "银行卡位数不正确");
    }

    private static void fill(JsonObject c, StubServer.Req r) {
        for (String k : new String[]{"bankName", "bankNum", "bankOwner", "bankOwnerNum", "bankBranchProvince", "bankBranchCity", "bankBranchCountry"})
            c.addProperty(k, r.s(k));
    }

    private static JsonObject mine(StubServer s, StubServer.Req r) {
        for (JsonObject c : cards(s, r.userId())) if (r.s("companyOwnerBankId").equals(str(c, "companyOwnerBankId"))) return c;
        throw new StubServer.Fail(0, "银行卡不存在");
    }

    private static JsonObject setDefault(StubServer s, JsonObject c) {
        if (!"Y".equals(str(c, "consignationStatus"))) return fail("请先同意委托收款确认书");
        for (JsonObject o : cards(s, str(c, "userId"))) o.addProperty("defaultPayFlag", o == c ? "Y" : "N");
        return okMsg("设置成功", null);
    }
}
