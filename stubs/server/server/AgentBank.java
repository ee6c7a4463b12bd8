// Stand-in for the platform's server (not available), part of it: the agent's "Me" settings — bank cards and the
// single bank account form, profit-sharing (broker fee) rules, agreements with the fleet's drivers, carrier routes.
// Data used here:
//   bankCards     the card table of DriverProfile.java (cards of any user type); the owner/ card endpoints are the
//                 driver/ ones; company.bankInfo (the one-account form) writes the user's default card
//   users         catalogId, catalogName: the kind of goods chosen in the agent settings
//   brokerConfigs {broker_people_config (id), userId, broker_people_toll_type "dj"/"dl", _amount (yuan), _ratio (fraction),
//                 status "10" off / "20" on (one on at a time), create_date (ms, last change)}; read at dispatch (AgentTransport.java)
//   fleetDrivers  {companyId, driverId, name, agmFlag, agmSttDate, agmDate, agmRmvDate, agmTypeDesc} (AgentTransport.java,
//                 AgentProfile.java, DriverSettings.java): the agent invites "0"->"2", the driver signs "2"->"1" or refuses
//                 ("-1"), either side dissolves "1"->"3"
//   brokerRoutes  {brokerRouteId, companyId, startProvince, endProvince}
// Registered after the other areas: it wraps four of their handlers — driver/ and owner/bankConsignation (a card named by
// number, also one not bound yet), driver/saveBankConsignation (a card named by number) and owner/confirmResource.do
// (a company without a bank account gets code 180).
package server;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class AgentBank {
    private AgentBank() {}

    static void register(final StubServer s) {
        // ---- bank cards: a broker's cards are kept and checked like a driver's ------------------------------
        for (String p : new String[]{"company.queryBankCard", "queryBankInfo.list", "company.addBankCardWithCode", "company.updateBankCardWithCode",
                "company.unbindBankCard", "company.queryUnbindBankCard", "company.defaultBankCardNoCode", "company.defaultBankCardWithCode",
                "company.bankCardStatus"}) s.on("owner/" + p, s.handlers.get("driver/" + p));
        // the one-account form (公司 bank account, 我的银行 of the agent settings): after the SMS code, the default card
        StubServer.Handler account = r -> {
            JsonObject u = r.user();
            if (!s.checkCode(str(u, "mobile"), r.s("verifyCode")) && !s.checkCode(str(u, "loginName"), r.s("verifyCode"))) return fail("验证码错误");
            String num = r.s("bankCardNumber").replace(" ", "");
            if (r.s("bankOwner").trim().isEmpty()) return fail("开户人姓名不能为空");
            if (!num.matches("\\d{15,21}")) return fail("银行卡号不正确");
            if (r.s("bankProvinceCity").isEmpty()) return fail("开户省市不能为空");
            if (r.s("bankName").isEmpty()) return fail("开户银行不能为空");
            JsonObject c = card(s, u, "bankNum", num);
            if (c == null) c = card(s, u, "defaultPayFlag", "Y");
            if (c == null) {
                c = new JsonObject();
                c.addProperty("companyOwnerBankId", Integer.parseInt(s.nextId()));
                c.addProperty("userId", str(u, "userId"));
                c.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
                s.table("bankCards").add(c);
            }
            if (!num.equals(str(c, "bankNum"))) c.addProperty("consignationStatus", "N");
            String[][] kv = {{"bankName", r.s("bankName")}, {"bankNum", num}, {"bankOwner", r.s("bankOwner").trim()}, {"bankBranchProvince", r.s("bankProvinceCity")},
                    {"bankBranchCity", ""}, {"bankBranchCountry", ""}};
            for (String[] k : kv) c.addProperty(k[0], k[1]);
            if (!r.s("bankIdentityCard").isEmpty()) c.addProperty("bankOwnerNum", r.s("bankIdentityCard"));
            for (JsonObject o : s.where("bankCards", "userId", str(u, "userId"))) o.addProperty("defaultPayFlag", o == c ? "Y" : "N");
            return okMsg("绑定成功", null);
        };
        s.on("owner/company.bankInfo", account);
        s.on("driver/company.bankInfo", account);
        s.on("owner/company.querybankInfo", r -> {
            JsonObject c = card(s, r.user(), "defaultPayFlag", "Y"), d = new JsonObject();
            if (c != null) {
                String[][] kv = {{"bank_name", "bankName"}, {"bank_num", "bankNum"}, {"bank_owner", "bankOwner"}, {"bankIdentityCard", "bankOwnerNum"},
                        {"bankName", "bankName"}, {"bankNum", "bankNum"}, {"bankOwner", "bankOwner"}};
                for (String[] k : kv) d.addProperty(k[0], str(c, k[1]));
                d.addProperty("bank_province_city", str(c, "bankBranchProvince") + str(c, "bankBranchCity") + str(c, "bankBranchCountry"));
            }
            return ok(d);
        });
        // The entrusted-collection statement of the card named by bankNum (not yet agreed: "N", also for a card not bound
        // yet); without bankNum the earlier handlers answer for the default card.
        for (String p : new String[]{"driver/bankConsignation", "owner/bankConsignation"}) {
            final StubServer.Handler forDefault = s.handlers.get(p);
            s.on(p, r -> {
                if (r.s("bankNum").isEmpty()) return forDefault.handle(r);
                JsonObject c = card(s, r.user(), "bankNum", r.s("bankNum")), d = new JsonObject();
                for (String k : new String[]{"bankName", "bankNum", "bankOwner"}) d.addProperty(k, c == null ? r.s(k) : str(c, k));
                d.addProperty("consignationStatus", c == null ? "N" : str(c, "consignationStatus"));
                d.addProperty("consignationPath", "consignation.png");
                return ok(d);
            });
        }
        try {   // the statement's picture: a plain page
            BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[240 * 320];
            Arrays.fill(px, 0xFFF3E0);
            img.setRGB(0, 0, 240, 320, px, 0, 240);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            s.files.put("consignation.png", png.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // agreeing for a card named only by its number (companyOwnerBankId 0): AgentResources' owner/ handler finds it so
        final StubServer.Handler agreeById = s.handlers.get("driver/saveBankConsignation"), agreeByNum = s.handlers.get("owner/saveBankConsignation");
        s.on("driver/saveBankConsignation", r -> r.i("companyOwnerBankId", 0) == 0 ? agreeByNum.handle(r) : agreeById.handle(r));
        // a company (GS) takes freight only with a bound bank account: code 180 opens the account form
        final StubServer.Handler grab = s.handlers.get("owner/confirmResource.do");
        s.on("owner/confirmResource.do", r -> "GS".equals(str(r.user(), "globalUserType")) && card(s, r.user(), "defaultPayFlag", "Y") == null
                ? StubServer.err(180, "您还未绑定收款银行账户，请先绑定") : grab.handle(r));

        // ---- the kind of goods the agent carries (运输货物类型, agent settings): one catalog, kept on the user ----
        s.on("driver/myCatalog.list", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("catalogName", str(r.user(), "catalogName"));
            return ok(d);
        });
        s.on("driver/myCatalog.update", r -> {
            JsonObject c = s.find("catalogs", "id", r.s("catalogId")), u = r.user();
            if (c == null) return fail("请选择货源类型");
            u.add("catalogId", c.get("id"));
            u.add("catalogName", c.get("name"));
            return okMsg("保存成功", null);
        });

        // ---- profit sharing (利益分配) ------------------------------------------------------------------------
        s.on("owner/brokerConfig.list", r -> {
            List<JsonObject> rows = new ArrayList<>(s.where("brokerConfigs", "userId", r.userId()));
            Collections.reverse(rows);
            return StubServer.page(r, rows);
        });
        s.on("owner/insertBrokerConfigNew", r -> {
            JsonObject in = r.body.getAsJsonObject("brokerConfigInfo"), c = new JsonObject();
            String type = str(in, "tollType");
            double amount = num(str(in, "tollAmount")), ratio = num(str(in, "tollRatio"));
            if ("dj".equals(type) && amount <= 0) return fail("请输入正确的金额！");
            if ("dl".equals(type) && (ratio <= 0 || ratio > 100)) return fail("请输入正确的比例！");
            if (!type.matches("dj|dl")) return fail("请选择分配方式");
            c.addProperty("broker_people_config", Integer.parseInt(s.nextId()));
            c.addProperty("userId", r.userId());
            c.addProperty("broker_people_toll_type", type);
            c.addProperty("broker_people_toll_amount", "dj".equals(type) ? amount : 0);
            c.addProperty("broker_people_toll_ratio", "dl".equals(type) ? ratio / 100 : 0);
            c.addProperty("status", "10");
            c.addProperty("create_date", System.currentTimeMillis());
            s.table("brokerConfigs").add(c);
            return okMsg("保存成功", null);
        });
        s.on("owner/brokerConfig.updateStatus", r -> {
            JsonObject in = r.body.getAsJsonObject("brokerConfigInfo"), c = config(s, r, str(in, "brokerConfigId"));
            boolean on = "true".equals(str(in, "isEnable"));
            for (JsonObject o : s.where("brokerConfigs", "userId", r.userId())) if (on || o == c) o.addProperty("status", o == c && on ? "20" : "10");
            c.addProperty("create_date", System.currentTimeMillis());
            return okMsg(on ? "启用成功" : "停用成功", null);
        });
        s.on("owner/brokerConfig.delete", r -> {
            s.table("brokerConfigs").remove(config(s, r, r.s("brokerConfigId")));
            return okMsg("删除成功", null);
        });

        // ---- agreements with the fleet's drivers (协议管理): tabs "0", "2", "1", "3" (with the refused "-1") --------
        s.on("owner/getAgreementList", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            int[] n = new int[4];
            for (JsonObject a : s.where("fleetDrivers", "companyId", str(u, "companyId"))) {
                String tab = str(a, "agmFlag").replace("-1", "3");
                if (!tab.matches("[0-3]")) continue;
                n[Integer.parseInt(tab)]++;
                if (!tab.equals(r.s("agmFlag"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("driverId", Integer.parseInt(str(a, "driverId")));
                o.addProperty("agmFlag", Integer.parseInt(str(a, "agmFlag")));
                for (String k : new String[]{"agmSttDate", "agmDate", "agmRmvDate", "agmTypeDesc"}) o.addProperty(k, str(a, k));
                o.add("driverName", a.get("name"));
                o.addProperty("ownerName", str(u, "companyName"));
                rows.add(o);
            }
            JsonObject e = StubServer.page(r, rows), d = new JsonObject();
            d.add("list", e.get("data"));
            String[] counts = {"unsignCount", "signedCount", "waitConfirmCount", "removeCount"};
            for (int i = 0; i < 4; i++) d.addProperty(counts[i], n[i]);
            e.add("data", d);
            return e;
        });
        s.on("owner/updateAgmInfo", r -> {
            change(agreement(s, r, r.s("driverId")), r.s("agmFlag"));
            return okMsg("操作成功", null);
        });
        s.on("owner/updateAgmBatch", r -> {
            String[] ids = r.s("driverIds").split(",");
            if (ids.length > 10) return fail("批量发起签约不能超过10条！");
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject a = agreement(s, r, id);
                if (!"0".equals(str(a, "agmFlag"))) return fail("协议状态已变更，请刷新");
                rows.add(a);
            }
            for (JsonObject a : rows) change(a, "2");
            return okMsg("操作成功", null);
        });

        // ---- carrier routes (承运路线) -------------------------------------------------------------------------
        s.on("owner/selectBrokerRouteByCompanyId", r -> StubServer.page(r, s.where("brokerRoutes", "companyId", str(r.user(), "companyId"))));
        s.on("owner/addBrokerRoute", r -> {
            String company = str(r.user(), "companyId");
            if (r.s("startProvince").isEmpty() || r.s("endProvince").isEmpty()) return fail("请先选择路线！");
            for (JsonObject o : s.where("brokerRoutes", "companyId", company))
                if (r.s("startProvince").equals(str(o, "startProvince")) && r.s("endProvince").equals(str(o, "endProvince"))) return fail("该承运路线已存在");
            JsonObject o = new JsonObject();
            o.addProperty("brokerRouteId", s.nextId());
            o.addProperty("companyId", company);
            o.addProperty("startProvince", r.s("startProvince"));
            o.addProperty("endProvince", r.s("endProvince"));
            s.table("brokerRoutes").add(o);
            return okMsg("添加成功", null);
        });
        s.on("owner/delBrokerRoute", r -> {
            JsonObject o = s.find("brokerRoutes", "brokerRouteId", r.s("brokerRouteId"));
            if (o == null || !str(o, "companyId").equals(str(r.user(), "companyId"))) return fail("该承运路线不存在");
            s.table("brokerRoutes").remove(o);
            return okMsg("删除成功", null);
        });
    }

    /** The user's card (not deleted) whose field k is v, or null. */
    private static JsonObject card(StubServer s, JsonObject u, String k, String v) {
        for (JsonObject c : s.where("bankCards", "userId", str(u, "userId"))) if (!"D".equals(str(c, "status")) && v.equals(str(c, k))) return c;
        return null;
    }

    private static JsonObject config(StubServer s, StubServer.Req r, String id) {
        for (JsonObject c : s.where("brokerConfigs", "userId", r.userId())) if (id.equals(str(c, "broker_people_config"))) return c;
        throw new StubServer.Fail(0, "该配置不存在");
    }

    private static JsonObject agreement(StubServer s, StubServer.Req r, String driverId) {
        for (JsonObject a : s.where("fleetDrivers", "driverId", driverId)) if (str(a, "companyId").equals(str(r.user(), "companyId"))) return a;
        throw new StubServer.Fail(0, "协议不存在");
    }

    /** The agent's step on agreement a: "2" invite an unsigned driver, "3" dissolve a signed agreement. */
    private static void change(JsonObject a, String flag) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), from = str(a, "agmFlag");
        if (!("2".equals(flag) && "0".equals(from)) && !("3".equals(flag) && "1".equals(from))) throw new StubServer.Fail(0, "协议状态已变更，请刷新");
        a.addProperty("agmFlag", flag);
        a.addProperty("2".equals(flag) ? "agmSttDate" : "agmRmvDate", now);
        if ("3".equals(flag)) a.addProperty("agmTypeDesc", "经纪人");
    }

    private static double num(String v) {
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
}
