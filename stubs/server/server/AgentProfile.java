// Stand-in for the platform's server (not available), part of it: the agent's "Me" area — the broker / company
// summary, the certification record and its review state, the broker's individual-business (个体工商) record, and the
// fleet: vehicles and drivers the agent admits from those registered by drivers. (The signature of the certification,
// owner/owner.signature, is in AgentResources.java.)
// Data used here:
//   users.owner           certification form (Accounts.java): broker {name, idNum, address, sex, national, birthday, issueauthority,
//                         validity, frontTrimImagePath, contraryTrimImagePath, cardAvatarPath} or company {contactName, contactMobile,
//                         companyName, socialCreditCode, businessLicensePic, roadTransportLicensePic}; a review may add <picture>Check "Y"/"N"
//   users.brokerBusiness  the broker's 个体工商 record (the brokerInfo fields), status "10" saved / "20" signed, in review / "25" / "30" done (+ taxNum)
//   users.vehicle         a driver's vehicle (DriverProfile.java); gets a vehicleId when an agent first looks it up
//   fleetVehicles, fleetDrivers  the agent's fleet by companyId (AgentTransport.java); rows made here also keep contactName,
//                         contactMobile, createDate. fleetDrivers.agmFlag: a broker's (JJR) admission or re-enabling offers the
//                         agreement ("2", awaiting the driver); disabling dissolves it ("3").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class AgentProfile {
    private AgentProfile() {}

    private static final String ID = "\\d{17}[\\dXx]";
    private static final String[] PICS = {"frontTrimImagePath", "contraryTrimImagePath", "businessLicensePic", "roadTransportLicensePic"};
    private static final String[] INFO = {"name", "idNum", "address", "sex", "national", "birthday", "issueauthority", "validity", "cardAvatarPath",
            "companyName", "contactName", "contactMobile", "socialCreditCode"};
    private static final String[] BUSINESS = {"idNum", "sex", "national", "birthday", "issueauthority", "validity", "frontTrimImagePath",
            "contraryTrimImagePath", "cardAvatarPath", "phone", "taxNum", "cardSignaturePath"};

    static void register(final StubServer s) {
        // ---- summary and certification ----------------------------------------------------------
        s.on("owner/owner.query", r -> {
            JsonObject u = r.user(), o = sec(u, "owner"), d = new JsonObject();
            String audit = str(u, "auditStatus");
            boolean gs = "GS".equals(str(u, "globalUserType"));
            d.addProperty("ownerStatus", o.size() > 0 && audit.matches("10|20|30") ? audit : "05");
            d.addProperty("auditStatus", audit);
            d.addProperty("userInfo", gs ? or(str(o, "companyName"), str(u, "companyName")) : or(str(o, "name"), str(u, "userName")));
            d.addProperty("mobile", str(u, "mobile"));
            d.addProperty("Contact_Mobile", gs ? str(o, "contactMobile") : str(u, "mobile"));
            d.addProperty("ifSpecial", or(str(u, "ifSpecial"), "N"));
            d.addProperty("ifHideBankCard", or(str(u, "ifHideBankCard"), "N"));
            return ok(d);
        });
        s.on("owner/owner.getInfo", r -> {
            JsonObject u = r.user(), d = sec(u, "owner").deepCopy();
            String audit = or(str(u, "auditStatus"), "00");
            for (String k : INFO) d.addProperty(k, str(d, k));
            for (String p : PICS) {   // "0" nothing uploaded, "Y" accepted (locked), "N" refused by the review
                d.addProperty(p, str(d, p));
                if (!d.has(p + "Check")) d.addProperty(p + "Check", str(d, p).isEmpty() ? "0" : "20".equals(audit) ? "Y" : "");
            }
            d.addProperty("auditStatus", audit);
            d.addProperty("signaturePicLocal", str(u, "signature"));
            return ok(d);
        });
        s.on("owner/owner.fillInInfo", r -> {
            JsonObject u = r.user(), c = sec(r.body, "companyInfo"), o = sec(u, "owner");
            String type = str(c, "userType");
            boolean gs = "GS".equals(type);
            if ("20".equals(str(u, "auditStatus"))) return fail("审核已通过,相关信息已被锁定!");
            if (!gs && !"JJR".equals(type)) return fail("用户类型错误");
            if (!gs && (str(c, "name").isEmpty() || !str(c, "idNum").matches(ID))) return fail("请填写正确的姓名和身份证号");
            if (!gs && (str(c, "frontTrimImagePath").isEmpty() || str(c, "contraryTrimImagePath").isEmpty())) return fail("请上传身份证正反面照");
            if (gs && (str(c, "contactName").isEmpty() || !str(c, "contactMobile").matches("1\\d{10}") || str(c, "companyName").isEmpty()
                    || str(c, "socialCreditCode").isEmpty())) return fail("请填写正确的联系人、联系电话、公司全称和信用代码");
            if (gs && (str(c, "businessLicensePic").isEmpty() || str(c, "roadTransportLicensePic").isEmpty())) return fail("请上传营业执照和道路运输许可证照片");
            for (Map.Entry<String, com.google.gson.JsonElement> e : c.entrySet()) {
                if (!str(o, e.getKey()).equals(str(c, e.getKey()))) o.remove(e.getKey() + "Check");   // a new picture awaits a new review
                if (!"userType".equals(e.getKey())) o.add(e.getKey(), e.getValue());
            }
            u.add("owner", o);
            u.addProperty("globalUserType", type);
            u.addProperty("userName", str(c, gs ? "contactName" : "name"));
            u.addProperty("companyName", str(c, gs ? "companyName" : "name"));
            if (str(u, "companyId").isEmpty()) u.addProperty("companyId", s.nextId());
            if (gs) u.addProperty("auditStatus", "10");   // a broker's record goes to review with its signature
            return okMsg("保存成功", null);
        });

        // ---- individual business (个体工商) of a broker: before the first save, the certified identity fills the form
        s.on("owner/broker.getbusinessRegistration", r -> {
            JsonObject u = r.user(), b = sec(u, "brokerBusiness"), src = b.size() > 0 ? b : sec(u, "owner"), d = new JsonObject();
            for (String k : BUSINESS) d.addProperty(k, str(src, k));
            d.addProperty("cardName", str(src, "name"));
            d.addProperty("cardAddress", str(src, "address"));
            if (b.size() == 0) d.addProperty("phone", str(u, "mobile"));
            d.addProperty("status", or(str(b, "status"), "10"));
            return ok(d);
        });
        s.on("owner/broker.updatebusinessRegistration", r -> {
            JsonObject u = r.user(), b = sec(r.body, "brokerInfo");
            if (str(sec(u, "brokerBusiness"), "status").matches("20|25|30")) return fail("已提交申请，请勿重复提交");
            if (str(b, "name").isEmpty() || !str(b, "idNum").matches(ID) || !str(b, "phone").matches("1\\d{10}")) return fail("请填写正确的姓名、身份证号和手机号");
            if (str(b, "frontTrimImagePath").isEmpty() || str(b, "contraryTrimImagePath").isEmpty()) return fail("请上传身份证正反面照");
            b.addProperty("status", "10");
            u.add("brokerBusiness", b);
            return okMsg("保存成功", null);
        });
        s.on("owner/broker.signaturebusinessRegistration", r -> {
            JsonObject b = sec(r.user(), "brokerBusiness");
            if (b.size() == 0) return fail("请先填写工商信息");
            if (!"10".equals(str(b, "status"))) return fail("已提交申请，请勿重复提交");
            if (!s.files.containsKey(r.s("cardSignaturePath"))) return fail("请上传签名");
            b.addProperty("cardSignaturePath", r.s("cardSignaturePath"));
            b.addProperty("status", "20");
            b.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            return okMsg("提交成功", null);
        });

        // ---- vehicles: the app asks searh.ExtreaDriver for its vehicle list (and searh.Extrecar for its drivers) ----
        s.on("owner/searh.ExtreaDriver", r -> {
            String company = company(r);
            JsonArray out = new JsonArray();
            for (JsonObject v : s.where("fleetVehicles", "companyId", company))
                if ((str(v, "vehicleNum") + " " + str(v, "vehicleNo")).contains(r.s("vehicleNum"))) {
                    JsonObject o = new JsonObject(), c = v;
                    if (str(v, "contactName").isEmpty() && v.has("driverIds") && v.getAsJsonArray("driverIds").size() > 0)
                        c = driver(s, company, v.getAsJsonArray("driverIds").get(0).getAsString());
                    o.addProperty("VEHICLE_ID", Integer.parseInt(str(v, "vehicleId")));
                    o.addProperty("PLATFORM_ID", company);
                    o.addProperty("VEHICLE_NUM", str(v, "vehicleNum"));
                    o.addProperty("VEHICLE_NO", str(v, "vehicleNo"));
                    o.addProperty("VEHICLE_TYPE", str(v, "vehicleType"));
                    o.addProperty("TONNAGE", (int) Math.round(Double.parseDouble(or(str(v, "tonnage"), "0"))));
                    o.addProperty("CONTACT_NAME", str(c, c == v ? "contactName" : "name"));
                    o.addProperty("v_mobile", str(c, c == v ? "contactMobile" : "phone"));
                    o.addProperty("status", str(v, "status"));
                    o.addProperty("count", busy(s, "vehicleId", str(v, "vehicleId")) ? "装载" : "空闲");
                    out.add(o);
                }
            return ok(out);
        });
        s.on("owner/update.carstatus", r -> {   // status: the new one (the app toggles it)
            JsonObject v = null;
            for (JsonObject o : s.where("fleetVehicles", "vehicleId", r.s("vehicleId"))) if (company(r).equals(str(o, "companyId"))) v = o;
            if (v == null) return fail("车辆不存在");
            if (!r.s("status").matches("00|20")) return fail("状态错误");
            v.addProperty("status", r.s("status"));
            return okMsg("修改成功", null);
        });
        s.on("owner/Driver.form", r -> {   // a registered vehicle by plate; vehicleId "" = none
            JsonObject d = new JsonObject();
            for (String k : new String[]{"vehicleId", "seq_id", "user_id", "contactName", "contactMoblie", "vehicleNum", "vehicleType", "tonnage"}) d.addProperty(k, "");
            for (JsonObject u : s.table("users")) {
                JsonObject v = sec(u, "vehicle");
                if (r.s("value_input").isEmpty() || !r.s("value_input").equalsIgnoreCase(str(v, "vehicleNum"))) continue;
                if (!v.has("vehicleId")) {
                    JsonObject f = s.find("fleetVehicles", "vehicleNum", str(v, "vehicleNum"));
                    v.addProperty("vehicleId", f != null ? str(f, "vehicleId") : s.nextId());
                }
                String[][] kv = {{"vehicleId", str(v, "vehicleId")}, {"seq_id", company(r)}, {"user_id", str(u, "userId")},
                        {"contactName", or(str(v, "contactName"), str(u, "userName"))}, {"contactMoblie", or(str(v, "contactMobile"), str(u, "mobile"))},
                        {"vehicleNum", str(v, "vehicleNum")}, {"vehicleType", str(v, "vehicleType")}, {"tonnage", str(v, "tonnage")}};
                for (String[] p : kv) d.addProperty(p[0], p[1]);
            }
            return ok(d);
        });
        StubServer.Handler admit = r -> {   // the vehicle, and with formAllDriver its driver too
            JsonObject u = s.find("users", "userId", r.s("user_id")), v = sec(u, "vehicle"), me = r.user();
            if (u == null || r.s("vehicleId").isEmpty() || !r.s("vehicleId").equals(str(v, "vehicleId"))) return fail("收纳失败，没有该车辆！");
            for (JsonObject f : s.where("fleetVehicles", "companyId", company(r)))
                if (str(f, "vehicleNum").equals(str(v, "vehicleNum"))) return fail("该车辆已在您的车辆列表中");
            boolean all = r.path.endsWith("formAllDriver");
            JsonObject f = new JsonObject();
            JsonArray ids = new JsonArray();
            if (all) ids.add(str(u, "userId"));
            String[][] kv = {{"companyId", company(r)}, {"vehicleId", str(v, "vehicleId")}, {"vehicleNum", str(v, "vehicleNum")}, {"vehicleNo", r.s("serialNumber")},
                    {"vehicleType", str(v, "vehicleType")}, {"tonnage", str(v, "tonnage")}, {"contactName", or(str(v, "contactName"), str(u, "userName"))},
                    {"contactMobile", or(str(v, "contactMobile"), str(u, "mobile"))}, {"status", "20"}, {"createDate", String.valueOf(System.currentTimeMillis())}};
            for (String[] p : kv) f.addProperty(p[0], p[1]);
            f.add("driverIds", ids);
            s.table("fleetVehicles").add(f);
            if (!all) return okMsg("收纳成功", null);
            boolean added = driver(s, company(r), str(u, "userId")) == null;
            if (added) addDriver(s, me, u);
            return okMsg("司机" + name(u) + (added ? "已加入我的司机" : "已在我的司机中"), null);
        };
        s.on("owner/car.form", admit);
        s.on("owner/car.formAllDriver", admit);

        // ---- drivers ------------------------------------------------------------------------------
        s.on("owner/searh.Extrecar", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : s.where("fleetDrivers", "companyId", company(r)))
                if ((str(f, "name") + " " + str(f, "phone")).contains(r.s("phone"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(str(f, "driverId")));
                    for (String[] k : new String[][]{{"NAME", "name"}, {"phone", "phone"}, {"status", "status"}, {"agmFlag", "agmFlag"}}) o.addProperty(k[0], str(f, k[1]));
                    o.addProperty("count", busy(s, "driverId", str(f, "driverId")) ? "装载" : "空闲");
                    o.addProperty("create_time", day(str(f, "createDate")));
                    out.add(o);
                }
            return ok(out);
        });
        s.on("owner/updatedriver.status", r -> {   // status: the new one (the app toggles it)
            JsonObject f = driver(s, company(r), r.s("driverId"));
            String st = r.s("status"), agm = str(f, "agmFlag");
            if (f == null) return fail("司机不存在");
            if (!st.matches("00|20")) return fail("状态错误");
            f.addProperty("status", st);
            if ("JJR".equals(str(r.user(), "globalUserType")) && "00".equals(st) && agm.matches("1|2")) {
                f.addProperty("agmFlag", "3");
                f.addProperty("agmRmvDate", now());
                f.addProperty("agmTypeDesc", "经纪人");
            } else if ("JJR".equals(str(r.user(), "globalUserType")) && "20".equals(st) && !"1".equals(agm)) {
                f.addProperty("agmFlag", "2");
                f.addProperty("agmSttDate", now());
            }
            return okMsg("20".equals(st) ? "启用成功" : "停用成功", null);
        });
        s.on("owner/select.car", r -> {   // a registered driver by phone
            JsonObject d = null;
            for (JsonObject u : s.table("users"))
                if (str(u, "globalUserType").isEmpty() && (r.s("phone").equals(str(u, "mobile")) || r.s("phone").equals(str(u, "loginName")))) d = u;
            if (d == null) return fail("未查询到该司机");
            JsonObject o = new JsonObject();
            String audit = str(d, "auditStatus");
            o.addProperty("driver_id", Integer.parseInt(str(d, "userId")));
            o.addProperty("user_name", name(d));
            o.addProperty("login_name", str(d, "loginName"));
            o.addProperty("id_num", str(sec(d, "identity"), "idNum"));
            o.addProperty("user_status", "20".equals(audit) ? "已认证" : "10".equals(audit) ? "审核中" : "未认证");
            o.addProperty("create_date", day(str(d, "createDate")));
            return ok(o);
        });
        s.on("owner/insert.car", r -> {
            JsonObject d = s.find("users", "userId", r.s("driver_id"));
            if (d == null || !str(d, "globalUserType").isEmpty()) return fail("未查询到该司机");
            if (driver(s, company(r), str(d, "userId")) != null) return fail("该司机已在您的司机列表中");
            addDriver(s, r.user(), d);
            return okMsg("收纳成功", null);
        });
    }

    private static void addDriver(StubServer s, JsonObject me, JsonObject d) {
        JsonObject f = new JsonObject();
        boolean jjr = "JJR".equals(str(me, "globalUserType"));
        String[][] kv = {{"companyId", str(me, "companyId")}, {"driverId", str(d, "userId")}, {"name", name(d)}, {"phone", str(d, "mobile")},
                {"agmFlag", jjr ? "2" : "0"}, {"agmSttDate", jjr ? now() : ""}, {"status", "20"}, {"createDate", String.valueOf(System.currentTimeMillis())}};
        for (String[] p : kv) f.addProperty(p[0], p[1]);
        s.table("fleetDrivers").add(f);
    }

    /** The fleet's row of a driver, or null. */
    private static JsonObject driver(StubServer s, String company, String driverId) {
        for (JsonObject f : s.where("fleetDrivers", "driverId", driverId)) if (company.equals(str(f, "companyId"))) return f;
        return null;
    }

    private static boolean busy(StubServer s, String key, String id) {
        for (JsonObject d : s.where("dispatch", key, id)) if (str(d, "status").matches("10|20|30")) return true;
        return false;
    }

    private static String company(StubServer.Req r) { return str(r.user(), "companyId"); }

    private static String name(JsonObject u) { return or(str(sec(u, "identity"), "name"), str(u, "userName")); }

    private static JsonObject sec(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String or(String a, String b) { return a.isEmpty() ? b : a; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String day(String ms) { return ms.matches("\\d+") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(ms))) : ms; }
}
