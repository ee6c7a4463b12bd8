// Part of the stand-in for the platform's server (not available): the agent (broker "JJR" / company "GS")
// home page, freight resources as agents see them, grabbing and quoting, and the startup prompts.
//
// Tables written here:
//   transport (运输单, one per agent grab, or per quote on a resource other than a DeBang "JK_U12" one):
//     {transId, userId (owning agent), publishId, public_num, priPublishId, docuPriSec, docu_pri_sec, docu_type,
//      combinedNumber, catalogId, fromType, fromTypeCode, robDeliveryType, businessMode, ifSpecial, iffly, docOrigin, companyId,
//      company_name, contact_mobile (shipper), billSender, billSenderMobile, consignor, receiver, receiverMobile,
//      startPlate(+Simplify), endPlate(+Simplify), getOrderPlate, goodTypeDesc, prodDesc, estimateKM,
//      pickupDate, takeDeliveryDate (epoch ms), pickupTimeStamp (epoch s), initWeight (weight taken), dispatchWeight (dispatched so
//      far), weight (left to dispatch = initWeight - dispatchWeight), price, qty, initAmount, amount, dispatchAmount,
//      floor_price, status ("20" 生效 / "30" 完成 / "60" 终止 / "00" 无效), status_desc, dispatchStatus ("0" weight left
//      to dispatch, "1" all dispatched: AgentTransport.java), brokerType, brokerRatio, brokerAmount, ifBrokerPeopleFlag, brokerPeopleTollType,
//      brokerPeopleTollRatio, brokerPeopleTollAmount, showRate, showAmount, ownerAdjustFlag, ownerAdjustType,
//      ownerAdjustAmt, deliveryId, driverName, driverPhone, vehicleNum, remark, create_date, update_date, update_person}
//     All values are strings; amounts/weights are decimal strings.
//   quotes (报价): {publishId, userId, price, weight, createDate}: what resource.list reports as ifQuote / curPrice.
// Two-way resources (Resources.java) are the driver's only and are not listed here.
// Shared rows changed here: resources.weight (left to take) and resources.saleweight (taken) on each grab / quote
// that makes a transport order; users.isXieYiChange, users.isSigned.
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class AgentResources {
    private AgentResources() {}

    static void register(final StubServer s) {
        s.on("owner/resource.list", r -> {
            String user = r.userId(), sort = r.s("pickupDetaSotr");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject res : s.table("resources")) {
                String q = r.s("qbType"), cat = r.s("catlogId");
                if (num(res, "weight") <= 0 || Resources.isReturnLeg(res) || Resources.returnLeg(s, res) != null
                        || !has(res, "publishId", r.s("goodOrderId")) || !q.isEmpty() && !q.equals(str(res, "qbType").replace('2', '1'))
                        || !cat.isEmpty() && !"0".equals(cat) && !cat.equals(str(res, "catalogId")) || !has(res, "goodType", r.s("goodType"))
                        || !has(res, "companyId", r.s("searchCompanyId")) || !has(res, "companyId", r.s("ownershipId"))
                        || !part(res, "startPlate", r.s("startPlate")) || !part(res, "endPlate", r.s("endPlate")) || !part(res, "getOrderPlate", r.s("getOrderPlate"))
                        || !part(res, "billSender", r.s("emitCargonName")) || !part(res, "goodTypeDesc", r.s("prodDesc")) || !part(res, "prodDesc", r.s("prodDescription")))
                    continue;
                JsonObject o = res.deepCopy();
                JsonObject quote = null;
                for (JsonObject qt : s.where("quotes", "publishId", str(res, "publishId"))) if (user.equals(str(qt, "userId"))) quote = qt;
                o.addProperty("ifQuote", quote == null ? "0" : "1");
                o.addProperty("curPrice", quote == null ? "" : str(quote, "price"));
                o.addProperty("saleWeightPer", String.valueOf(Math.round(num(res, "saleweight") * 100 / Math.max(num(res, "initWeight"), 1e-9))));
                o.addProperty("singleCarPrice", num(res, "price") * num(res, "singleCarWeight"));
                o.addProperty("remainingTime", Math.max(0, (long) (num(res, "pickupDate") - System.currentTimeMillis()) / 1000));
                for (String[] d : new String[][]{{"appointTeamType", "1"}, {"fromType", "平台发布"}, {"fromTypeCode", ""}, {"robDeliveryType", "0"}, {"combinedNumber", "1"}})
                    if (!o.has(d[0])) o.addProperty(d[0], d[1]);
                out.add(o);
            }
            if (!sort.isEmpty()) out.sort(Comparator.comparingDouble((JsonObject o) -> ("0".equals(sort) ? 1 : -1) * num(o, "pickupDate")));
            return StubServer.page(r, out);
        });

        s.on("owner/confirmResource.do", r -> {
            JsonObject u = r.user(), res = s.find("resources", "publishId", r.s("publishId"));
            if (res == null) return fail("货源不存在");
            double w = num(r.body, "weight"), price = num(r.body, "price");
            boolean quote = "1".equals(r.s("qbType"));
            if (quote) {
                for (JsonObject qt : s.where("quotes", "publishId", str(res, "publishId")))
                    if (str(u, "userId").equals(str(qt, "userId"))) return fail("您已报价，请勿重复报价");
                if (price <= 0) return fail("请输入正确的报价");
            }
            if (w <= 0 || w > num(res, "weight") + 1e-9) return fail("货源剩余重量不足，" + (quote ? "报价" : "抢单") + "失败");
            if (quote) {
                JsonObject qt = new JsonObject();
                qt.addProperty("publishId", str(res, "publishId"));
                qt.addProperty("price", dec(price));
                qt.addProperty("weight", dec(w));
                qt.addProperty("userId", str(u, "userId"));
                qt.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
                s.table("quotes").add(qt);
                if ("JK_U12".equals(str(res, "fromTypeCode"))) return okMsg("报价成功", null);
            }
            res.addProperty("weight", dec(num(res, "weight") - w));
            res.addProperty("saleweight", dec(num(res, "saleweight") + w));
            JsonObject t = transport(s, u, res, w, price);
            s.table("transport").add(t);
            return okMsg(quote ? "报价成功" : "抢单成功", t.get("transId"));
        });

        // Home page: transport orders waiting for dispatch and the agent's deliveries in transit / to be paid.
        s.on("owner/broker.appHomePage", r -> {
            String user = r.userId();
            List<JsonObject> wait = new ArrayList<>(), going = new ArrayList<>();
            int toPay = 0;
            for (JsonObject t : s.where("transport", "userId", user)) if ("20".equals(str(t, "status")) && num(t, "weight") > 0) wait.add(t);
            for (JsonObject d : s.where("dispatch", "ownerId", user)) {
                String st = str(d, "status");
                if ("10".equals(st) || "20".equals(st) || "30".equals(st)) going.add(d);
                if ("90".equals(st) && "20".equals(str(d, "settleStatus")) && !"已支付".equals(str(d, "payStatusDesc"))) toPay++;
            }
            wait.sort(Comparator.comparing((JsonObject o) -> -num(o, "create_date")));
            JsonObject d = new JsonObject();
            d.addProperty("awaitDriverSize", String.valueOf(wait.size()));
            d.addProperty("unfinishedSize", String.valueOf(going.size()));
            d.addProperty("awaitPaySize", String.valueOf(toPay));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject t : wait.subList(0, Math.min(10, wait.size()))) {   // pickup time as the transport screens read it
                JsonObject o = t.deepCopy();
                long at = (long) num(t, "pickupDate");
                o.addProperty("pickupTimeStamp", String.valueOf(at / 1000));
                o.addProperty("pickupDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(at)));
                orders.add(o);
            }
            d.add("orderList", StubServer.GSON.toJsonTree(orders));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : going.subList(0, Math.min(10, going.size()))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"deliveryId", "driverName", "driverPhoneNo", "vehicleNum", "startPlate", "startPlateSimplify", "endPlate", "endPlateSimplify", "status"})
                    o.addProperty(k, str(g, k));
                rows.add(o);
            }
            d.add("deliveryList", StubServer.GSON.toJsonTree(rows));
            return ok(d);
        });

        s.lister("owner/ascription.company", "companies");

        // Freight paid on the agent's dispatch orders, per receiving cardholder (the driver's default card), this quarter
        // and this year; "Y" = only the cardholder who received most this year (the home card).
        s.on("owner/company.incomeSummary", r -> {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR), quarter = c.get(Calendar.MONTH) / 3;
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (JsonObject d : s.where("dispatch", "ownerId", r.userId())) {
                if (!"已支付".equals(str(d, "payStatusDesc"))) continue;
                JsonObject card = null;
                for (JsonObject k : s.where("bankCards", "userId", str(d, "driverId"))) if ("Y".equals(str(k, "defaultPayFlag"))) card = k;
                c.setTimeInMillis((long) num(d, str(d, "finishTime").isEmpty() ? "createDate" : "finishTime"));
                double[] sum = sums.computeIfAbsent(card == null ? str(d, "driverName") : str(card, "bankOwner"), k -> new double[2]);
                if (c.get(Calendar.YEAR) == year) sum[1] += num(d, "amount");
                if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) / 3 == quarter) sum[0] += num(d, "amount");
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, double[]> e : sums.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("bankOwner", e.getKey());
                o.addProperty("quarterAmount", dec(e.getValue()[0]));
                o.addProperty("yearAmount", dec(e.getValue()[1]));
                o.addProperty("ifQuarterWarning", e.getValue()[0] > QUARTER_LIMIT ? "Y" : "N");
                o.addProperty("ifYearWarning", e.getValue()[1] > 4 * QUARTER_LIMIT ? "Y" : "N");
                o.addProperty("ifHideBankCard", "N");
                out.add(o);
            }
            out.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "yearAmount")));
            return ok("Y".equals(r.s("showDefault")) ? out.subList(0, Math.min(1, out.size())) : out);
        });

        // Drivers of the agent's fleet still without an agreement (fleetDrivers.agmFlag "0", AgentTransport.java).
        s.on("owner/checkAgmFlag", r -> {
            int n = 0;
            for (JsonObject f : s.where("fleetDrivers", "companyId", str(r.user(), "companyId"))) if ("0".equals(str(f, "agmFlag"))) n++;
            JsonObject e = ok(null);
            e.addProperty("itemCount", String.valueOf(n));
            return e;
        });

        // The entrusted-collection statement of the agent's default card (bankCards, DriverProfile.java), and agreeing to it.
        s.on("owner/bankConsignation", r -> {
            JsonObject card = card(s, r, "defaultPayFlag", "Y"), d = new JsonObject();
            for (String k : new String[]{"bankName", "bankNum", "bankOwner", "consignationStatus"}) d.addProperty(k, str(card, k));
            d.addProperty("consignationPath", "consignation.png");
            return ok(d);
        });
        s.on("owner/saveBankConsignation", r -> {
            JsonObject card = card(s, r, "bankNum", r.s("bankNum"));
            if (card == null) return fail("银行卡不存在");
            card.addProperty("consignationStatus", "Y");
            card.addProperty("authorityFlag", "T");
            return okMsg("已同意委托收款", null);
        });

        // Startup prompts: the changed collection agreement is accepted; the broker's signature (makeUp "Y": the
        // intermediary agreement asked for by isSigned "0"; else the signature step of the profile, then in review).
        s.on("owner/owner.signature", r -> {
            JsonObject u = r.user();
            if (!s.files.containsKey(r.s("cardSignaturePath"))) return fail("请上传签名");
            if ("Y".equals(r.s("makeUp"))) {
                u.addProperty("agreementSignature", r.s("cardSignaturePath"));
                u.addProperty("isSigned", "1");
            } else {
                u.addProperty("signature", r.s("cardSignaturePath"));
                u.addProperty("auditStatus", "10");
            }
            return okMsg("提交成功", null);
        });
        s.on("carrier/addAgChangeLog", r -> {
            JsonObject u = r.user();
            if (!"1".equals(str(u, "isXieYiChange"))) return fail("没有需要确认的协议更新");
            u.addProperty("isXieYiChange", "0");
            u.addProperty("agChangeDate", String.valueOf(System.currentTimeMillis()));
            return okMsg("已同意", null);
        });
    }

    static final double QUARTER_LIMIT = 300000;

    /** The caller's card (not deleted) whose field k is v; by companyOwnerBankId when the request names one (not 0). */
    private static JsonObject card(StubServer s, StubServer.Req r, String k, String v) {
        String id = r.s("companyOwnerBankId").replaceFirst("^0$", "");
        for (JsonObject c : s.where("bankCards", "userId", r.userId()))
            if (!"D".equals(str(c, "status")) && (id.isEmpty() ? v.equals(str(c, k)) : id.equals(str(c, "companyOwnerBankId")))) return c;
        return null;
    }

    /** A new transport order of agent u for weight w of resource res at price (per ton). */
    private static JsonObject transport(StubServer s, JsonObject u, JsonObject res, double w, double price) {
        JsonObject t = new JsonObject();
        for (String k : new String[]{"publishId", "priPublishId", "docuPriSec", "combinedNumber", "fromTypeCode", "robDeliveryType", "companyId", "billSender",
                "billSenderMobile", "startPlate", "startPlateSimplify", "endPlate", "endPlateSimplify", "getOrderPlate", "catalogId", "goodTypeDesc", "prodDesc",
                "estimateKM", "fromType", "pickupDate", "takeDeliveryDate", "remark"})
            t.addProperty(k, str(res, k));
        String now = String.valueOf(System.currentTimeMillis()), amount = dec(w * price);
        String[][] v = {{"transId", s.nextId()}, {"userId", str(u, "userId")}, {"public_num", str(res, "publishId")}, {"docu_pri_sec", str(res, "docuPriSec")},
                {"docu_type", str(res, "docuType")}, {"company_name", str(res, "companyName")}, {"contact_mobile", str(res, "billSenderMobile")},
                {"consignor", str(res, "billSender")}, {"receiver", ""}, {"receiverMobile", ""}, {"pickupTimeStamp", String.valueOf((long) num(res, "pickupDate") / 1000)},
                {"qty", dec(w)}, {"initWeight", dec(w)}, {"dispatchWeight", "0"}, {"weight", dec(w)}, {"price", dec(price)}, {"initAmount", amount}, {"amount", amount},
                {"dispatchAmount", "0"}, {"floor_price", dec(price)}, {"status", "20"}, {"status_desc", "生效"}, {"dispatchStatus", "0"}, {"businessMode", "1"},
                {"ifSpecial", "N"}, {"iffly", "N"}, {"docOrigin", "1"}, {"brokerType", ""}, {"brokerRatio", "0"}, {"brokerAmount", "0"},
                {"ifBrokerPeopleFlag", "N"}, {"brokerPeopleTollType", ""}, {"brokerPeopleTollRatio", "0"}, {"brokerPeopleTollAmount", "0"}, {"showRate", "0"},
                {"showAmount", amount}, {"ownerAdjustFlag", "N"}, {"ownerAdjustType", ""}, {"ownerAdjustAmt", "0"}, {"deliveryId", ""}, {"driverName", ""},
                {"driverPhone", ""}, {"vehicleNum", ""}, {"create_date", now}, {"update_date", now}, {"update_person", str(u, "userName")}};
        for (String[] kv : v) t.addProperty(kv[0], kv[1]);
        if (t.get("robDeliveryType").getAsString().isEmpty()) t.addProperty("robDeliveryType", "0");
        return t;
    }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static String dec(double d) {
        String x = String.format("%.2f", d);
        return x.replaceFirst("\\.?0+$", "");
    }

    private static boolean has(JsonObject o, String k, String want) { return want.isEmpty() || want.equals(str(o, k)); }

    private static boolean part(JsonObject o, String k, String want) { return want.isEmpty() || str(o, k).contains(want); }
}
