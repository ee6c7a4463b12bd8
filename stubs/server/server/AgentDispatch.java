// Part of the stand-in for the platform's server (not available): the agent's dispatch orders (调度单) — the
// four list tabs and their filter, the detail, pick-up / loading / receiving, revoke, receipt pictures, the
// freight bill, the DeBang price and the broker's profit share of one order.
// Table `dispatch` (row shape in DriverOrders.java). An agent sees the rows it dispatched (ownerId) and the
// rows made from its own transport orders (transport.userId). Times go out as "yyyy-MM-dd HH:mm" (the detail
// screen shows them as they come); bank fields are the driver's default card (table bankCards).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class AgentDispatch {
    private AgentDispatch() {}

    private static final List<String> STEPS = Arrays.asList("10", "20", "30", "90");
    /** request key, row key, "=" equal / "~" contains: the filter screen's fields. */
    private static final String[][] FILTERS = {{"status", "status", "="}, {"deliveryId", "deliveryId", "="}, {"publishId", "publishId", "="},
            {"catlogId", "catalogId", "="}, {"ownershipId", "companyId", "="}, {"emitCargonName", "billSender", "~"},
            {"getOrderPlate", "getOrderPlate", "~"}, {"startPlate", "startPlate", "~"}, {"endPlate", "endPlate", "~"},
            {"goodTypeDescription", "goodTypeDesc", "~"}, {"prodDescription", "prodDesc", "~"}, {"vehicleNum", "vehicleNum", "~"}};

    static void register(final StubServer s) {
        s.on("owner/tailAfter.list", r -> {
            String me = r.userId(), desc = r.s("statusDesc");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.table("dispatch")) {
                String st = str(d, "status"), paid = str(d, "payStatusDesc");
                boolean keep = owns(s, me, d) && ("transport".equals(desc) ? st.matches("10|20|30") : "receive".equals(desc) ? "90".equals(st)
                        : "toBePaid".equals(desc) ? "90".equals(st) && "20".equals(str(d, "settleStatus")) && !"已支付".equals(paid)
                        : !"hasPaid".equals(desc) || "90".equals(st) && "已支付".equals(paid));
                for (String[] f : FILTERS) {
                    String want = r.s(f[0]), have = str(d, f[1]);
                    keep &= want.isEmpty() || ("=".equals(f[2]) ? want.equals(have) : have.contains(want));
                }
                if (keep) out.add(view(s, d));
            }
            out.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
            return StubServer.page(r, out);
        });
        s.on("owner/delivery.updateStatus", r -> {
            JsonObject d = mine(s, r);
            String to = r.s("status"), key = "30".equals(to) ? "truckLoadingWeight" : "takeDeliveryWeight", w = r.s(key);
            if (!STEPS.contains(to) || STEPS.indexOf(to) != STEPS.indexOf(str(d, "status")) + 1) return fail("调度单状态已变更，请刷新后重试");
            if ("20".equals(to) && "JK_U12".equals(str(d, "fromTypeCode"))) return fail("德邦调度单不可手动取单");
            if (!"20".equals(to) && !w.isEmpty() && !w.matches("\\d+(\\.\\d+)?")) return fail("请输入正确的重量");
            if (!"20".equals(to) && !w.isEmpty()) d.addProperty(key, w);
            d.addProperty("status", to);
            d.addProperty("20".equals(to) ? "billTime" : "30".equals(to) ? "deliveryTime" : "finishTime", String.valueOf(System.currentTimeMillis()));
            if ("90".equals(to)) d.addProperty("settleStatus", "10");
            return okMsg("操作成功", null);
        });
        s.on("owner/cancleDelivery", r -> {
            JsonObject d = mine(s, r), t = s.find("transport", "transId", str(d, "transId"));
            if (!"10".equals(str(d, "status"))) return fail("只有待取单的调度单可以撤销");
            if ("JK_U12".equals(str(d, "fromTypeCode"))) return fail("德邦调度单不可撤销调度");
            d.addProperty("status", "00");
            if (t != null) {   // the weight goes back to the transport order
                t.addProperty("weight", fmt(num(t, "weight") + num(d, "weight")));
                t.addProperty("dispatchWeight", fmt(Math.max(0, num(t, "dispatchWeight") - num(d, "weight"))));
                t.addProperty("dispatchStatus", "0");
            }
            return okMsg("撤销成功", null);
        });
        s.on("owner/updateDebangPrice", r -> {
            JsonObject d = mine(s, r);
            double after = num(r.body, "afterAmount");
            if (!"JK_U12".equals(str(d, "fromTypeCode"))) return fail("只有德邦调度单可以修改价格");
            if (Math.abs(num(r.body, "beforeAmount") - num(d, "amount")) > 0.001) return fail("价格已变更，请刷新后重试");
            if (after < 1 || after > 55000) return fail("请先输入价格范围为1-55000元");
            d.addProperty("amount", fmt(after));
            return okMsg("修改成功", null);
        });
        s.on("owner/updataBrokerChargeNew", r -> {
            JsonObject d = mine(s, r);
            String type = r.s("BrokerPeopleTollType"), v = r.s("dj".equals(type) ? "BrokerPeopleTollAmount" : "BrokerPeopleTollRatio");
            if (!type.matches("dj|dl")) return fail("请先选择分润方式");
            if (!v.matches("\\d+(\\.\\d+)?")) return fail("dj".equals(type) ? "定额不能为空" : "定率不能为空");
            if ("dl".equals(type) && Double.parseDouble(v) > 100) return fail("定率不能大于100%");
            d.addProperty("ifBrokerPeopleTollFlag", "Y");
            d.addProperty("brokerPeopleTollType", type);
            d.addProperty("brokerPeopleTollAmount", "dj".equals(type) ? v : "0");
            d.addProperty("brokerPeopleTollRatio", "dj".equals(type) ? "0" : new java.math.BigDecimal(v).movePointLeft(2).stripTrailingZeros().toPlainString());   // sent in percent, kept unrounded
            return okMsg("分润成功", null);
        });
        s.on("owner/delivery.queryPayBill", r -> ok(bill(s, mine(s, r))));
        s.on("owner/uploadDeliveryPic", r -> DriverOrders.attachReceipts(s, mine(s, r), r));
        s.on("owner/deleteDeliveryPic", r -> {
            int n = 0;
            String ids = String.valueOf(r.body.get("picIdList")), me = r.userId();
            for (JsonObject d : s.table("dispatch")) {
                if (!owns(s, me, d) || !d.has("picList")) continue;
                JsonArray keep = new JsonArray();
                for (JsonElement p : d.getAsJsonArray("picList"))
                    if (ids.contains("\"" + str(p.getAsJsonObject(), "deliveryPicId") + "\"")) n++;
                    else keep.add(p);
                d.add("picList", keep);
                if (keep.size() == 0) d.addProperty("ifUploadReceiptFlag", "0");
            }
            return n == 0 ? fail("图片不存在") : okMsg("删除成功", null);
        });
    }

    /** The agent of an order: who dispatched it, else the owner of its transport order. */
    private static String owner(StubServer s, JsonObject d) {
        return str(d, "ownerId").isEmpty() ? str(s.find("transport", "transId", str(d, "transId")), "userId") : str(d, "ownerId");
    }

    private static boolean owns(StubServer s, String me, JsonObject d) { return me.equals(owner(s, d)); }

    /** The caller's order named by deliveryId; another agent's or an unknown one is refused. */
    private static JsonObject mine(StubServer s, StubServer.Req r) {
        JsonObject d = s.find("dispatch", "deliveryId", r.s("deliveryId"));
        if (d == null || !owns(s, r.userId(), d)) throw new StubServer.Fail(0, "调度单不存在");
        return d;
    }

    /** A row as the agent's screens read it. */
    private static JsonObject view(StubServer s, JsonObject d) {
        JsonObject v = DriverOrders.view(d), t = s.find("transport", "transId", str(d, "transId")), res = s.find("resources", "publishId", str(d, "publishId"));
        for (String k : new String[]{"billTime", "deliveryTime", "finishTime"})
            v.addProperty(k, str(d, k).isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(str(d, k)))));
        if (str(d, "brokerPeopleTollRatio").isEmpty()) v.addProperty("brokerPeopleTollRatio", "0");
        v.addProperty("ifSpecial", t == null ? "N" : str(t, "ifSpecial"));
        v.addProperty("estimateKM", str(t != null ? t : res, "estimateKM"));
        JsonObject card = card(s, str(d, "driverId"));
        for (String[] k : new String[][]{{"bankName", "receBankName"}, {"bankNum", "receBankNum"}, {"bankOwner", "receBankOwner"}}) {
            v.addProperty(k[0], str(card, k[0]));
            v.addProperty(k[1], str(card, k[0]));
        }
        return v;
    }

    private static JsonObject card(StubServer s, String userId) {
        for (JsonObject c : s.where("bankCards", "userId", userId)) if ("Y".equals(str(c, "defaultPayFlag"))) return c;
        return null;
    }

    /** The bill of a received order: settle weight × price (a DeBang order: its amount) − loss deduction − fees; the
     * broker's part is the fixed amount ("dj") or the rate × the net ("dl"), the driver gets the rest. */
    private static JsonObject bill(StubServer s, JsonObject d) {
        if (!"90".equals(str(d, "status"))) throw new StubServer.Fail(0, "收货后才有运费单");
        double load = num(d, "truckLoadingWeight"), take = num(d, "takeDeliveryWeight"), settle = take > 0 ? take : num(d, "weight");
        double trans = "JK_U12".equals(str(d, "fromTypeCode")) ? num(d, "amount") : round(settle * num(d, "price"));
        double deduct = round(Math.max(0, load - take - num(d, "lossWeight")) * num(d, "goodPrice"));
        double pay = round(trans - deduct - num(d, "transportationAmount") - num(d, "dumpTruckCharge"));
        String type = str(d, "brokerPeopleTollType"), status = "已支付".equals(str(d, "payStatusDesc")) ? "20" : "10";
        boolean toll = "Y".equals(str(d, "ifBrokerPeopleTollFlag")) && type.matches("dj|dl");
        double fee = !toll ? 0 : "dj".equals(type) ? num(d, "brokerPeopleTollAmount") : round(pay * num(d, "brokerPeopleTollRatio"));
        JsonObject b = new JsonObject();
        String[][] kv = {{"status", status}, {"price", str(d, "price")}, {"good_price", fmt(num(d, "goodPrice"))}, {"truck_loading_weight", fmt(load)},
                {"take_delivery_weight", fmt(take)}, {"loss_weight", fmt(num(d, "lossWeight"))}, {"settle_weight", fmt(settle)}, {"deduct_amount", fmt(deduct)},
                {"dump_truck_charge", fmt(num(d, "dumpTruckCharge"))}, {"pay_amount", fmt(pay)}, {"if_broker_people_toll_flag", toll ? "Y" : "N"},
                {"brokerPeopleTollType", type}, {"brokerPeopleTollAmount", fmt(fee)}};
        for (String[] p : kv) b.addProperty(p[0], p[1]);
        b.addProperty("transAmount", trans);
        b.addProperty("brokerPeopleTollRatio", num(d, "brokerPeopleTollRatio"));
        JsonArray kids = new JsonArray();
        for (String from : toll ? new String[]{"1", "2"} : new String[]{"2"}) {
            double amount = "1".equals(from) ? fee : round(pay - fee);
            JsonObject card = card(s, "1".equals(from) ? owner(s, d) : str(d, "driverId")), k = new JsonObject();
            String[][] kk = {{"pay_from_type", from}, {"child_status", status}, {"pay_amount", fmt(amount)}, {"pay_amount_act", fmt("20".equals(status) ? amount : 0)},
                    {"pay_fee_amount", "0"}, {"oilAmount", "2".equals(from) ? fmt(num(d, "oilAmount")) : "0"}, {"transportation_amount", fmt(num(d, "transportationAmount"))},
                    {"rece_bank_name", str(card, "bankName")}, {"rece_bank_num", str(card, "bankNum")}, {"rece_bank_owner", str(card, "bankOwner")}};
            for (String[] p : kk) k.addProperty(p[0], p[1]);
            kids.add(k);
        }
        b.add("payBillChild", kids);
        return b;
    }

    private static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(round(d)); }
}
