// Stand-in for the platform's server (not available), part of it: the driver's "Me" settings — usual routes and the
// companies serving them, the driver's agreements with companies (lists, sign / refuse / dissolve, the agreement page),
// and, on the OIL base (app/), the oil platform's point card: its user for a phone, balance, ledger, the orders a
// station's QR code stands for, paying them, selling points to a bank card, and gas stations near a point.
// Tables used here:
//   driverRoutes {routeId, userId, routeType "1", startProvince, startCity, startArea, endProvince, endCity, endArea,
//                 companyName, companyNameId} (also written by driver/driver.saveVariety, Accounts.java)
//   companies, resources  a company serves a route when one of its resources runs it (seed)
//   fleetDrivers {companyId, driverId, name, agmFlag, agmSttDate, agmDate, agmRmvDate, agmTypeDesc}: the agreement of a
//                 driver with a broker/company (AgentTransport.java); agmFlag "2" awaiting the driver, "1" signed,
//                 "-1" refused, "3" dissolved
//   oilUsers {id, phone}; oilLedger {userId (oil user), kind recharge|consume|recycle, points (+ credit / - debit),
//                 createTime, scanTime, businessKey, merchantName, totalPrice, deliveryId, detailSource}
//   oilOrders {consumeIdentify (the station's QR code), stationId, productType, number, status "0" open / "1" paid}
//   oilStations (seed); paymentKeys (made by driver/pay.passwordCheck, Accounts.java; used up here)
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class DriverSettings {
    private DriverSettings() {}

    private static final String[] PLACE = {"startProvince", "startCity", "startArea", "endProvince", "endCity", "endArea"};

    static void register(final StubServer s) {
        // usual routes (常跑路线); the list names the area "Country"
        s.on("driver/driverRoute.listNew", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("driverRoutes", "userId", r.userId())) {
                JsonObject c = o.deepCopy();
                c.addProperty("startCountry", str(o, "startArea"));
                c.addProperty("endCountry", str(o, "endArea"));
                out.add(c);
            }
            return ok(out);
        });
        s.on("driver/driverRoute.insertNew", r -> {
            String uid = r.userId();
            if (r.s("startProvince").isEmpty() || r.s("endProvince").isEmpty()) return fail("起始地/目的地选择不正确!");
            JsonObject row = new JsonObject();
            for (String k : PLACE) row.addProperty(k, r.s(k));
            row.addProperty("companyName", r.s("companyName"));
            row.addProperty("companyNameId", r.s("companyNameId"));
            for (JsonObject o : s.where("driverRoutes", "userId", uid)) {
                boolean same = str(o, "companyNameId").equals(r.s("companyNameId"));
                for (String k : PLACE) same &= str(o, k).equals(r.s(k));
                if (same) return fail("该线路已存在");
            }
            row.addProperty("routeId", s.nextId());
            row.addProperty("userId", uid);
            row.addProperty("routeType", "1");
            row.addProperty("ifLastDelivery", "N");
            s.table("driverRoutes").add(row);
            return okMsg("添加成功", null);
        });
        s.on("driver/driverRoute.deleteNew", r -> {
            JsonObject row = s.find("driverRoutes", "routeId", r.s("routeId"));
            if (row == null || !str(row, "userId").equals(r.userId())) return fail("该线路不存在");
            s.table("driverRoutes").remove(row);
            return okMsg("删除成功", null);
        });
        // companies (all without places; else those with a resource from startPlate to endPlate, place names, "" = any);
        // replaces the plain list of Resources.java, which the driver's filters get unchanged
        s.on("driver/ascription.company", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.table("companies")) {
                boolean serves = r.s("startPlate").isEmpty() && r.s("endPlate").isEmpty();
                for (JsonObject res : s.where("resources", "companyId", str(c, "id")))
                    serves |= str(res, "startPlate").contains(r.s("startPlate")) && str(res, "endPlate").contains(r.s("endPlate"));
                if (!serves) continue;
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("companyName", c.get("companyName"));
                out.add(o);
            }
            return ok(out);
        });

        // agreements: tabs "2" 待签约, "1" 已签约, "3" 已解除 (with the refused ones)
        s.on("driver/getAgreementList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            int[] n = new int[4];
            for (JsonObject a : s.where("fleetDrivers", "driverId", r.userId())) {
                String tab = str(a, "agmFlag").replace("-1", "3");
                if (!tab.matches("[123]")) continue;
                n[Integer.parseInt(tab)]++;
                if (!tab.equals(r.s("agmFlag"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"driverId", "agmFlag", "agmSttDate", "agmDate", "agmRmvDate", "agmTypeDesc"}) o.addProperty(k, str(a, k));
                o.add("company_id", a.get("companyId"));
                o.add("driverName", a.get("name"));
                o.addProperty("ownerName", owner(s, str(a, "companyId")));
                rows.add(o);
            }
            JsonObject e = StubServer.page(r, rows), d = new JsonObject();
            d.add("list", e.get("data"));
            d.addProperty("waitConfirmCount", n[2]);
            d.addProperty("signedCount", n[1]);
            d.addProperty("removeCount", n[3]);
            e.add("data", d);
            return e;
        });
        s.on("carrier/getAgmPic", r -> ok(r.user().get("signature")));
        s.on("carrier/tripartiteAgreement", r -> {
            if (r.s("companyId").isEmpty()) return "<html><body><h3>委托收款协议</h3><p>承运人委托平台代为收取运费并支付至其默认银行卡。</p></body></html>";
            JsonObject a = agreement(s, r.s("driverId"), r.s("companyId"));
            return "<html><body><h3>三方协议</h3><p>甲方：" + owner(s, r.s("companyId")) + "</p><p>乙方（司机）：" + str(a, "name")
                    + "</p><p>状态：" + str(a, "agmFlag") + " 签约时间：" + str(a, "agmDate") + "</p></body></html>";
        });
        s.on("driver/updateAgmInfo", r -> {
            JsonObject a = agreement(s, r.userId(), r.s("companyId"));
            change(a, r.s("agmFlag"));
            return okMsg("操作成功", null);
        });
        s.on("driver/updateAgmBatch", r -> {
            String[] ids = r.s("companyIds").split(",");
            if (ids.length > 10) return fail("批量发起签约不能超过10条！");
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject a = agreement(s, r.userId(), id);
                if (!"2".equals(str(a, "agmFlag"))) return fail("协议状态已变更，请刷新");
                rows.add(a);
            }
            for (JsonObject a : rows) change(a, r.s("agmFlag"));
            return okMsg("操作成功", null);
        });

        // OIL base: the oil platform's user for a phone (made on first look-up)
        s.on("merchantUser/phone", r -> {
            if (r.s("phone").isEmpty()) return fail("手机号不能为空");
            JsonObject u = s.find("oilUsers", "phone", r.s("phone"));
            if (u == null) {
                u = new JsonObject();
                u.addProperty("id", s.nextId());
                u.addProperty("phone", r.s("phone"));
                s.table("oilUsers").add(u);
            }
            return ok(u);
        });
        s.on("point/user/latest", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("totalPoints", balance(s, oilUser(s, r)));
            return ok(d);
        });
        s.on("point/user/detail", r -> content(r, ledger(s, oilUser(s, r), false)));
        s.on("recharge/list", r -> content(r, ledger(s, oilUser(s, r), true)));
        s.on("trade/consumeInfo", r -> {
            JsonObject o = order(s, r.s("consumeIdentify")), st = s.find("oilStations", "stationId", str(o, "stationId")), d = new JsonObject();
            d.add("merchantName", st.get("merchantName"));
            d.add("productName", o.get("productType"));
            d.addProperty("unitPrice", price(st, o));
            d.addProperty("number", Double.parseDouble(str(o, "number")));
            d.addProperty("totalPrice", total(st, o).toPlainString());
            return ok(d);
        });
        s.on("trade/consume", r -> {
            JsonObject u = oilUser(s, r), o = order(s, r.s("consumeIdentify")), st = s.find("oilStations", "stationId", str(o, "stationId"));
            BigDecimal sum = total(st, o);
            useKey(s, r, u);
            if (balance(s, u) < sum.doubleValue()) return fail("点卡余额不足");
            JsonObject row = entry(s, u, "consume", sum.negate(), str(st, "merchantName"), r.s("scanTime"));
            row.addProperty("totalPrice", sum.toPlainString());
            o.addProperty("status", "1");
            return okMsg("支付成功", null);
        });
        s.on("point/user/recycle", r -> {
            JsonObject u = oilUser(s, r);
            BigDecimal pts;
            try { pts = new BigDecimal(r.s("recyclePoints")); } catch (NumberFormatException e) { return fail("请输入转让点卡数！"); }
            if (pts.signum() <= 0) return fail("点卡转让必须大于0!");
            if (pts.doubleValue() > balance(s, u)) return fail("余额不足!");
            if (r.s("cardNo").length() < 4 || r.s("realName").isEmpty()) return fail("请完善银行卡信息!");
            useKey(s, r, u);
            JsonObject row = entry(s, u, "recycle", pts.negate(), "转让至" + r.s("bankName") + "(" + r.s("cardNo").substring(r.s("cardNo").length() - 4) + ")",
                    String.valueOf(System.currentTimeMillis()));
            row.addProperty("totalPrice", pts.multiply(new BigDecimal("0.97")).setScale(2, java.math.RoundingMode.DOWN).toPlainString());
            for (String k : new String[]{"bankName", "realName", "cardNo"}) row.addProperty(k, r.s(k));
            JsonArray a = new JsonArray();
            a.add(row);
            JsonObject d = new JsonObject();
            d.add("content", a);
            return okMsg("转让成功", d);
        });
        // partner gas stations nearest first, distance in metres from longitudeLatitude ("lng,lat")
        s.on("merchant/station/gets", r -> {
            String[] here = r.s("longitudeLatitude").split(",");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.table("oilStations")) {
                JsonObject o = st.deepCopy();
                String[] at = str(st, "longitudeLatitude").split(",");
                o.addProperty("distance", here.length < 2 ? "" : String.valueOf(Math.round(metres(at, here))));
                rows.add(o);
            }
            if (here.length > 1) rows.sort((a, b) -> Long.compare(Long.parseLong(str(a, "distance")), Long.parseLong(str(b, "distance"))));
            return StubServer.page(r, rows);
        });
    }

    /** Name of the broker/company with this companyId. */
    private static String owner(StubServer s, String companyId) {
        List<JsonObject> us = s.where("users", "companyId", companyId);
        return us.isEmpty() ? "" : str(us.get(0), "companyName");
    }

    private static JsonObject agreement(StubServer s, String driverId, String companyId) {
        for (JsonObject a : s.where("fleetDrivers", "driverId", driverId)) if (str(a, "companyId").equals(companyId)) return a;
        throw new StubServer.Fail(0, "协议不存在");
    }

    /** Driver's step on agreement a: "1" sign / "-1" refuse an awaiting one, "3" dissolve a signed one. */
    private static void change(JsonObject a, String flag) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), from = str(a, "agmFlag");
        if (!(("1".equals(flag) || "-1".equals(flag)) && "2".equals(from)) && !("3".equals(flag) && "1".equals(from)))
            throw new StubServer.Fail(0, "协议状态已变更，请刷新");
        a.addProperty("agmFlag", flag);
        if ("3".equals(flag)) {
            a.addProperty("agmRmvDate", now);
            a.addProperty("agmTypeDesc", "司机");
        } else {
            a.addProperty("agmDate", now);
        }
    }

    private static JsonObject oilUser(StubServer s, StubServer.Req r) {
        JsonObject u = s.find("oilUsers", "id", r.s("userId"));
        if (u == null) throw new StubServer.Fail(0, "点卡账户不存在");
        return u;
    }

    private static double balance(StubServer s, JsonObject u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject e : s.where("oilLedger", "userId", str(u, "id"))) sum = sum.add(new BigDecimal(str(e, "points")));
        return sum.doubleValue();
    }

    /** The oil user's credits (recharge) or debits (consume, recycle), newest first. */
    private static List<JsonObject> ledger(StubServer s, JsonObject u, boolean credits) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.where("oilLedger", "userId", str(u, "id"))) if ("recharge".equals(str(e, "kind")) == credits) out.add(0, e);
        return out;
    }

    private static JsonObject content(StubServer.Req r, List<JsonObject> rows) {
        JsonObject e = StubServer.page(r, rows), d = new JsonObject();
        d.add("content", e.get("data"));
        e.add("data", d);
        return e;
    }

    private static JsonObject entry(StubServer s, JsonObject u, String kind, BigDecimal points, String merchant, String scanTime) {
        JsonObject e = new JsonObject();
        e.add("userId", u.get("id"));
        e.addProperty("kind", kind);
        e.addProperty("points", points.toPlainString());
        e.addProperty("createTime", System.currentTimeMillis());
        e.addProperty("scanTime", scanTime);
        e.addProperty("businessKey", s.nextId());
        e.addProperty("merchantName", merchant);
        e.addProperty("detailSource", "1");
        s.table("oilLedger").add(e);
        return e;
    }

    private static JsonObject order(StubServer s, String code) {
        JsonObject o = s.find("oilOrders", "consumeIdentify", code);
        if (o == null) throw new StubServer.Fail(0, "无效的付款码");
        if ("1".equals(str(o, "status"))) throw new StubServer.Fail(0, "该订单已支付");
        return o;
    }

    private static double price(JsonObject station, JsonObject order) {
        for (com.google.gson.JsonElement p : station.getAsJsonArray("products"))
            if (str(p.getAsJsonObject(), "productType").equals(str(order, "productType"))) return Double.parseDouble(str(p.getAsJsonObject(), "unitPrice"));
        throw new StubServer.Fail(0, "该油站无此油品");
    }

    private static BigDecimal total(JsonObject station, JsonObject order) {
        return BigDecimal.valueOf(price(station, order)).multiply(new BigDecimal(str(order, "number"))).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** Uses up the payment key the platform gave the oil user's phone at its password check. */
    private static void useKey(StubServer s, StubServer.Req r, JsonObject u) {
        JsonObject k = s.find("paymentKeys", "paymentKey", r.s("paymentKey"));
        JsonObject owner = k == null ? null : s.find("users", "userId", str(k, "userId"));
        if (owner == null || !str(owner, "mobile").equals(str(u, "phone"))) throw new StubServer.Fail(0, "支付验证失败，请重新输入支付密码");
        s.table("paymentKeys").remove(k);
    }

    private static double metres(String[] a, String[] b) {
        double la1 = Math.toRadians(Double.parseDouble(a[1])), la2 = Math.toRadians(Double.parseDouble(b[1]));
        double dla = la2 - la1, dlo = Math.toRadians(Double.parseDouble(b[0]) - Double.parseDouble(a[0]));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
