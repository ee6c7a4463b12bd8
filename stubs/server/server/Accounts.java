// Stand-in for the platform's server (not available): account endpoints — SMS codes, register,
// password / SMS / account-choice login, password reset, version, driver onboarding steps, picture
// upload, goods-category preferences and the payment password.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class Accounts {
    private Accounts() {}

    static void register(final StubServer s) {
        s.on("carrier/version.query", r -> {
            JsonObject v = s.table("version").get(0).deepCopy();
            v.addProperty("apkUrl", r.hostUrl() + str(v, "apkName"));
            return ok(v);
        });
        StubServer.Handler code = r -> {
            if (s.where("users", "mobile", r.s("mobile")).isEmpty()) return fail("该手机号未注册");
            s.sendCode(r.s("mobile"));
            return okMsg("发送成功", null);
        };
        s.on("carrier/getVerifyCode", code);
        s.on("carrier/password.getCode", code);
        s.on("carrier/getRegisterVerifyCode", r -> {
            if (!r.s("mobile").matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (s.find("users", "loginName", r.s("mobile")) != null) return fail("该手机号已注册");
            JsonObject d = new JsonObject();
            d.addProperty("seqId", Integer.parseInt(s.sendCode(r.s("mobile"))[1]));
            return okMsg("发送成功", d);
        });
        s.on("carrier/register.verifyCode", r -> {
            String phone = r.s("mobile"), pw = r.s("password");
            String[] c = s.codes.get(phone);
            if (c == null || !c[1].equals(r.s("registerId")) || !s.checkCode(phone, r.s("verifyCode"))) return fail("验证码错误");
            if (s.find("users", "loginName", phone) != null) return fail("该手机号已注册");
            if (pw.length() < 6 || pw.length() > 18) return fail("请输入6-18位密码");
            JsonObject u = StubServer.GSON.fromJson("{globalUserType:'',companyId:'',companyName:'',userName:'',ifAdmin:'Y',isSigned:'1',"
                    + "isXieYiChange:'0',auditStatus:'00',driverStatus:'05',vehicleStatus:'05',payPassword:'',ifPassword:'0',loginCount:0,varieties:[]}", JsonObject.class);
            u.addProperty("userId", s.nextId());
            u.addProperty("loginName", phone);
            u.addProperty("mobile", phone);
            u.addProperty("password", pw);
            u.addProperty("referrer", r.s("referrer"));
            u.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            s.table("users").add(u);
            return login(s, r, u);
        });
        s.on("carrier/login", r -> {
            String name = r.s("loginName");
            JsonObject v = s.table("version").get(0);
            if (r.s("deviceInfo").startsWith("{") && StubServer.GSON.fromJson(r.s("deviceInfo"), JsonObject.class).get("verCode").getAsInt() < v.get("coerceAppUpdateNum").getAsInt())
                return StubServer.err(150, r.hostUrl() + str(v, "apkName")); // an app older than the forced version must update first
            List<JsonObject> ok = new ArrayList<>();
            for (JsonObject u : s.table("users"))
                if ((name.equals(str(u, "loginName")) || name.equals(str(u, "mobile"))) && r.s("password").equals(str(u, "password"))) ok.add(u);
            return ok.isEmpty() ? fail("用户名或密码错误") : answer(s, r, ok);
        });
        s.on("carrier/verifyCode.login", r -> {
            if (!s.checkCode(r.s("mobile"), r.s("verifyCode"))) return fail("验证码错误");
            List<JsonObject> us = s.where("users", "mobile", r.s("mobile"));
            return us.isEmpty() ? fail("该手机号未注册") : answer(s, r, us);
        });
        s.on("carrier/password.verifyCode", r -> {
            if (!s.checkCode(r.s("mobile"), r.s("verifyCode"))) return fail("验证码错误");
            List<JsonObject> us = s.where("users", "mobile", r.s("mobile"));
            if (us.isEmpty()) return fail("该手机号未注册");
            for (JsonObject u : us) u.addProperty("resetAllowed", "Y");
            JsonObject d = new JsonObject();
            d.addProperty("userId", us.size() == 1 ? str(us.get(0), "userId") : "");
            if (us.size() > 1) d.add("accountList", accounts(us));
            return ok(d);
        });
        s.on("carrier/setPassword", r -> {
            JsonObject u = s.find("users", "userId", r.s("userId"));
            if (u == null || !"Y".equals(str(u, "resetAllowed"))) return fail("请先验证手机号");
            if (r.s("password").length() < 6 || r.s("password").length() > 18) return fail("请输入6-18位密码");
            u.addProperty("password", r.s("password"));
            u.remove("resetAllowed");
            return okMsg("密码设置成功", null);
        });
        StubServer.Handler byId = r -> {
            JsonObject u = s.find("users", "userId", r.s("userId"));
            return u == null ? fail("用户不存在") : login(s, r, u);
        };
        s.on("carrier/account.select", byId);
        s.on("carrier/verifyCarrierLogin", byId);
        s.on("carrier/tips", r -> ok(tips(s, r.user())));

        // driver onboarding: each step keeps its request (nested beans flattened) as a section of the user
        section(s, "driver/driver.fillInIdentity", "identity");
        section(s, "driver/driver.fillInLicense", "license");
        section(s, "driver/vehicle.fillInBasicInfo", "vehicle");
        section(s, "driver/vehicle.fillInDetails", "vehicle");
        s.on("driver/driver.signature", r -> {
            JsonObject u = r.user();
            if (r.s("cardSignaturePath").isEmpty()) return fail("请上传签名");
            if ("Y".equals(r.s("makeUp"))) {
                u.addProperty("agreementSignature", r.s("cardSignaturePath"));
                u.addProperty("isSigned", "1");
            } else {
                u.addProperty("signature", r.s("cardSignaturePath"));
                u.addProperty("auditStatus", "10");
                u.addProperty("driverStatus", "10");
            }
            JsonObject t = tips(s, u), d = new JsonObject();
            d.add("isUnfinished", t.get("isUnfinished"));
            d.add("isUnfinishedVehicle", t.get("isUnfinishedVehicle"));
            return ok(d);
        });
        s.on("driver/img_upload", r -> {
            String name = r.s("pic");
            if (!r.files.containsKey(name)) return fail("请选择图片");
            s.files.put(name, r.files.get(name));
            return okMsg("上传成功", name);
        });

        // goods categories and the driver's preferred ones
        StubServer.Handler menu = r -> {
            JsonObject u = r.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("catalogs", "parent", "")) {
                JsonObject o = c.deepCopy();
                o.addProperty("select", u != null && u.getAsJsonArray("varieties").contains(c.get("id")));
                out.add(o);
            }
            return ok(out);
        };
        s.on("driver/getMenuTab.listNew", menu);
        s.on("owner/getMenuTab.listNew", menu);
        StubServer.Handler catalog = r -> {   // cataLog: a parent catalog's id, or else text in the name (the agent's search box)
            String q = r.s("cataLog");
            boolean parent = s.find("catalogs", "id", q) != null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.table("catalogs"))
                if (q.isEmpty() || (parent ? q.equals(str(c, "parent")) : str(c, "name").contains(q))) out.add(c);
            return StubServer.page(r, out);
        };
        s.on("driver/getCatalog.list", catalog);
        s.on("owner/getCatalog.list", catalog);
        s.on("driver/driver.saveVariety", r -> {
            JsonObject u = r.user();
            JsonArray ids = new JsonArray();
            for (JsonElement v : r.body.getAsJsonArray("varietys")) ids.add(v.getAsJsonObject().get("id"));
            if (ids.size() == 0) return fail("请选择货物类型");
            u.add("varieties", ids);
            if (!r.s("startProvince").isEmpty() && !r.s("endProvince").isEmpty()) {
                JsonObject route = new JsonObject();
                for (String k : new String[]{"startProvince", "startCity", "startArea", "endProvince", "endCity", "endArea"}) route.addProperty(k, r.s(k));
                route.addProperty("routeId", s.nextId());
                route.addProperty("userId", str(u, "userId"));
                route.addProperty("routeType", "1");
                s.table("driverRoutes").add(route);
            }
            return okMsg("保存成功", null);
        });
        s.on("driver/driver.varietyList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.user().getAsJsonArray("varieties")) {
                JsonObject o = new JsonObject();
                o.add("catalog_id", id);
                out.add(o);
            }
            return ok(out);
        });

        // payment password (code 1 from query.pyaPassword = not set yet)
        s.on("driver/query.pyaPassword", r -> str(r.user(), "payPassword").isEmpty() ? okMsg("未设置支付密码", null) : fail("您已设置支付密码"));
        s.on("driver/set.pay", r -> {
            JsonObject u = r.user();
            if (!str(u, "payPassword").isEmpty()) return fail("您已设置支付密码");
            return setPay(u, r.s("password"), "设置成功");
        });
        s.on("driver/reset.pay", r -> {
            JsonObject u = r.user();
            if (!s.checkCode(str(u, "mobile"), r.s("verifyCode")) && !s.checkCode(str(u, "loginName"), r.s("verifyCode"))) return fail("验证码错误");
            return setPay(u, r.s("password"), "修改成功");
        });
        StubServer.Handler bankCode = r -> {
            String phone = !r.s("contactMobile").isEmpty() ? r.s("contactMobile") : !r.s("loginName").isEmpty() ? r.s("loginName") : str(r.user(), "mobile");
            s.sendCode(phone);
            return okMsg("发送成功", null);
        };
        s.on("driver/bankVerifyCode.update", bankCode);
        s.on("owner/bankVerifyCode.update", bankCode);
        s.on("driver/updateIfPassword", r -> {
            r.user().addProperty("ifPassword", r.s("ifPassword"));
            return okMsg("1".equals(r.s("ifPassword")) ? "已开启支付密码" : "已关闭支付密码", null);
        });
        s.on("driver/pay.passwordCheck", r -> {
            JsonObject u = r.user();
            if (str(u, "payPassword").isEmpty() || !str(u, "payPassword").equals(r.s("payPasswd"))) return fail("支付密码错误");
            JsonObject key = new JsonObject();
            key.addProperty("paymentKey", UUID.randomUUID().toString());
            key.addProperty("userId", str(u, "userId"));
            key.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            s.table("paymentKeys").add(key);
            return ok(key.get("paymentKey"));
        });
    }

    private static JsonObject setPay(JsonObject u, String pw, String msg) {
        if (!pw.matches("\\d{6}")) return fail("密码长度必须是6位!");
        u.addProperty("payPassword", pw);
        u.addProperty("ifPassword", "1");
        return okMsg(msg, null);
    }

    private static void section(final StubServer s, String path, final String name) {
        s.on(path, r -> {
            JsonObject u = r.user(), sec = u.has(name) ? u.getAsJsonObject(name) : new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getValue().isJsonObject()) for (java.util.Map.Entry<String, JsonElement> n : e.getValue().getAsJsonObject().entrySet()) sec.add(n.getKey(), n.getValue());
                else sec.add(e.getKey(), e.getValue());
            }
            u.add(name, sec);
            return okMsg("保存成功", null);
        });
    }

    /** One account logs in; several (same phone) make the client choose from data.accountList. */
    static JsonObject answer(StubServer s, StubServer.Req r, List<JsonObject> us) {
        if (us.size() == 1) return login(s, r, us.get(0));
        JsonObject d = new JsonObject();
        d.addProperty("userId", "");
        d.add("accountList", accounts(us));
        return ok(d);
    }

    private static JsonArray accounts(List<JsonObject> us) {
        JsonArray a = new JsonArray();
        for (JsonObject u : us) {
            JsonObject o = new JsonObject();
            o.add("user_id", u.get("userId"));
            o.add("login_name", u.get("loginName"));
            a.add(o);
        }
        return a;
    }

    /** The login answer: what LoginRespBean / LoginEngine keep (USER_ID, USER_TYPE, COMPANY_ID, IF_ADMIN, IS_SIGNED, ...) plus the certification state. */
    static JsonObject login(StubServer s, StubServer.Req r, JsonObject u) {
        JsonObject d = tips(s, u);
        for (String k : new String[]{"userId", "loginName", "userName", "mobile", "globalUserType", "companyId", "companyName", "ifAdmin",
                "isSigned", "isXieYiChange", "driverStatus", "ifPassword"}) d.add(k, u.get(k));
        d.addProperty("pushId", str(u, "userId"));
        d.addProperty("pollingSec", "180");
        d.addProperty("pollingSecGPS", "180");
        d.addProperty("isFirstLogin", u.get("loginCount").getAsInt() == 0 ? "Y" : "N");
        d.addProperty("isSetVariety", u.getAsJsonArray("varieties").size() > 0 ? "Y" : "N");
        d.add("accountList", new JsonArray());
        d.addProperty("token", s.session(r, u));
        u.addProperty("loginCount", u.get("loginCount").getAsInt() + 1);
        return okMsg("登录成功", d);
    }

    /** Certification banner flags of a user, from its stored profile sections and statuses. */
    static JsonObject tips(StubServer s, JsonObject u) {
        boolean driver = !"JJR".equals(str(u, "globalUserType")) && !"GS".equals(str(u, "globalUserType"));
        String audit = str(u, "auditStatus");
        boolean started = driver ? u.has("identity") || u.has("license") : u.has("owner");
        boolean unfinished = driver ? !u.has("identity") || !u.has("license") || !u.has("signature") : !u.has("owner");
        boolean vehicle = u.has("vehicle") || s.find("vehicles", "userId", str(u, "userId")) != null;
        JsonObject t = new JsonObject();
        t.addProperty("auditStatus", audit);
        t.addProperty("isUncertified", !"20".equals(audit) && !started ? "Y" : "N");
        t.addProperty("isUnfinished", !"20".equals(audit) && unfinished ? "Y" : "N");
        t.addProperty("isUnreviewed", "10".equals(audit) ? "Y" : "N");
        t.addProperty("isUnfinishedVehicle", driver && !"20".equals(audit) && !vehicle ? "Y" : "N");
        t.addProperty("isUnreviewedVehicle", driver && "10".equals(str(u, "vehicleStatus")) ? "Y" : "N");
        return t;
    }
}
