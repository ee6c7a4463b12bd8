// Stand-in for the platform's server (not available): the driver's dispatch orders (调度单) — list and
// detail, status steps, revoke, receipt pictures, freight bill, factory queue and the entry QR image; and two
// start-up prompts of the driver home (annual inspection due, agreements to sign).
//
// Table `dispatch`, one row per dispatch order, shared by the resource grab (driver/confirmResource.do),
// the agent's dispatching (owner/allocationFreightNew …) and the agent's lists (owner/tailAfter.list).
// Every value a string unless noted; rows go out as they are stored (plus nowTime and statusDis):
//   deliveryId, transId ("0" when grabbed by the driver), publishId — ids as numeric strings
//   driverId (the driver's userId), driverName, driverPhoneNo, vehicleId (numeric), vehicleNum
//   ownerId (userId of the agent who dispatched, "" for a grab), companyId/companyName (the goods'
//     company, 归属公司), catalogId, goodTypeDesc, prodDesc, weight, price, amount (numeric strings)
//   status "10" 待取单 → "20" 待装货 → "30" 待收货 → "90" 已收货, "00" 已取消
//   createDate, endDate (end of the driver's revoke window), pickupDate, takeDeliveryDate, billTime (→20),
//     deliveryTime (→30), finishTime (→90): epoch-ms strings, "" when not yet
//   getOrderPlate, startPlate(+Simplify, Province, City, Country), endPlate(+same); departureLat/Lng,
//     destinationLat/Lng, getOrderAddressLat/Lng: numbers (never "")
//   billSender(+Mobile) publisher, billTaker(+Mobile) who took the bill, sender(+Mobile), receiver(+Mobile),
//     stevedoreName/Mobile, dependNum, remark, qrCode (factory-entry code)
//   docuSource "1" big order (no revoke, price hidden) else "0"; fromType (JK_U8/9/10 bulk), fromTypeCode
//     (JK_U12 no manual pick-up), fromTypeName (list label)
//   ifShowDialog/ifRequired "1"/"0" (ask / require the weight at loading and receiving); needReceipt "Y"
//     = receiving answers 190 until a receipt is uploaded; truckLoadingWeight, takeDeliveryWeight
//   ifUploadReceiptFlag "0"/"1", picList [{deliveryPicId, picUrl (uploaded file name)}]
//   signStatus "30" receipt rejected (+ firstRejectReason), "10" corrected, "" none
//   settleStatus "10" not settled, "20" settled by the payer, then payStatusDesc "待支付"/"支付中"/"已支付"
//   ifBrokerPeopleTollFlag "Y"/"N", brokerPeopleTollType "dj" per ton / "dl" rate, brokerPeopleTollRatio,
//     goodPrice (loss deduction per ton), lossWeight (allowed loss), transportationAmount, oilAmount,
//     dumpTruckCharge: numeric strings, "0" when none
// A grab takes weight from the resource (weight left, saleweight taken), a dispatch from the transport order;
// a revoke gives it back.
// Table `revokes` (read by driver/revoke.list): userId, deliveryId, publishId, deliveryCancelType "20",
// docuType "0" (driver), createDate, auditDate, modifyPersonName, remark; the driver has 3 a month, and revoking
// beyond them blacklists him for 7 days (users.blackFlag "Y", blackDriverTiem). Table `queues`: factory queue.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class DriverOrders {
    private DriverOrders() {}

    static final int REVOKES_PER_MONTH = 3;
    /** request key, row key, "=" equal / "~" contains: the filters of the list screens. */
    private static final String[][] FILTERS = {{"status", "status", "="}, {"deliveryId", "deliveryId", "="}, {"publishId", "publishId", "="},
            {"catlogId", "catalogId", "="}, {"ownershipId", "companyId", "="}, {"emitCargonName", "billSender", "~"},
            {"getOrderPlate", "getOrderPlate", "~"}, {"startPlate", "startPlate", "~"}, {"endPlate", "endPlate", "~"},
            {"goodTypeDescription", "goodTypeDesc", "~"}, {"prodDescription", "prodDesc", "~"}, {"vehicleNum", "vehicleNum", "~"}};
    private static final List<String> STEPS = Arrays.asList("10", "20", "30", "90");

    static void register(final StubServer s) {
        s.on("driver/delivery.list", r -> {
            String me = r.userId(), desc = r.s("statusDesc");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.table("dispatch")) {
                String st = str(d, "status"), paid = str(d, "payStatusDesc");
                boolean keep = me.equals(str(d, "driverId")) && ("transport".equals(desc) ? STEPS.indexOf(st) >= 0 && STEPS.indexOf(st) < 3
                        : "receive".equals(desc) ? "90".equals(st)
                        : "toBePaid".equals(desc) ? "90".equals(st) && "20".equals(str(d, "settleStatus")) && !"已支付".equals(paid)
                        : !"hasPaid".equals(desc) || "90".equals(st) && "已支付".equals(paid));
                for (String[] f : FILTERS) {
                    String want = r.s(f[0]), have = str(d, f[1]);
                    keep &= want.isEmpty() || ("=".equals(f[2]) ? want.equals(have) : have.contains(want));
                }
                if (keep) out.add(view(d));
            }
            out.sort((a, b) -> Long.compare(Long.parseLong(str(b, "createDate")), Long.parseLong(str(a, "createDate"))));
            return StubServer.page(r, out);
        });
        s.on("driver/delivery.updateStatus", r -> {
            JsonObject d = mine(s, r);
            String to = r.s("status"), from = str(d, "status"), now = now();
            if ("100".equals(to)) {
                if (!"30".equals(str(d, "signStatus"))) return fail("该调度单无需修改");
                if (r.s("truckLoadingWeight").isEmpty() || r.s("takeDeliveryWeight").isEmpty()) return fail("装车重量和收货重量不能为空");
                d.addProperty("truckLoadingWeight", r.s("truckLoadingWeight"));
                d.addProperty("takeDeliveryWeight", r.s("takeDeliveryWeight"));
                d.addProperty("signStatus", "10");
                return okMsg("修改成功", null);
            }
            if (!STEPS.contains(to) || STEPS.indexOf(to) != STEPS.indexOf(from) + 1) return fail("调度单状态已变更，请刷新后重试");
            String key = "30".equals(to) ? "truckLoadingWeight" : "takeDeliveryWeight", w = r.s(key);
            if (!"20".equals(to) && "1".equals(str(d, "ifRequired")) && "1".equals(str(d, "ifShowDialog")) && w.isEmpty()) return fail("请输入重量");
            if ("90".equals(to) && "Y".equals(str(d, "needReceipt")) && !"1".equals(str(d, "ifUploadReceiptFlag")))
                return StubServer.err(190, "收货前请先上传回单");
            if (!"20".equals(to) && !w.isEmpty()) d.addProperty(key, w);
            d.addProperty("status", to);
            d.addProperty("20".equals(to) ? "billTime" : "30".equals(to) ? "deliveryTime" : "finishTime", now);
            if ("90".equals(to)) d.addProperty("settleStatus", "10");
            return okMsg("操作成功", null);
        });
        s.on("driver/revoke.frequency", r -> ok(String.valueOf(REVOKES_PER_MONTH - revokesThisMonth(s, r.userId()))));
        s.on("driver/applyfor.revoke", r -> {
            JsonObject d = mine(s, r), u = r.user();
            if (!"10".equals(str(d, "status")) || "1".equals(str(d, "docuSource"))) return fail("当前调度单不可撤单");
            if (System.currentTimeMillis() > Long.parseLong(str(d, "endDate"))) return fail("已超过撤单时间");
            int left = REVOKES_PER_MONTH - revokesThisMonth(s, r.userId());
            if (left < 0) return fail("很抱歉，您没有撤单次数了。。。");
            if (left == 0) {
                u.addProperty("blackFlag", "Y");
                u.addProperty("blackDriverTiem", String.valueOf(System.currentTimeMillis() + 7 * 86400000L));
            }
            d.addProperty("status", "00");
            JsonObject t = s.find("transport", "transId", str(d, "transId")), res = s.find("resources", "publishId", str(d, "publishId"));
            if (t != null) {   // a dispatched order gives its weight back to the agent's transport order, a grab to the resource
                t.addProperty("weight", fmt(num(t, "weight") + num(d, "weight")));
                t.addProperty("dispatchWeight", fmt(Math.max(0, num(t, "dispatchWeight") - num(d, "weight"))));
                t.addProperty("dispatchStatus", "0");
            } else if (res != null) {
                res.addProperty("weight", fmt(num(res, "weight") + num(d, "weight")));
                res.addProperty("saleweight", fmt(Math.max(0, num(res, "saleweight") - num(d, "weight"))));
            }
            JsonObject rv = new JsonObject();
            for (String k : new String[]{"deliveryId", "publishId", "transId", "goodTypeDesc", "startPlate", "endPlate", "weight"}) rv.add(k, d.get(k));
            rv.addProperty("userId", r.userId());
            rv.addProperty("deliveryCancelType", "20");
            rv.addProperty("docuType", "0");
            rv.addProperty("createDate", now());
            rv.addProperty("auditDate", now());
            rv.addProperty("modifyPersonName", str(u, "userName"));
            rv.addProperty("remark", "司机撤单");
            s.table("revokes").add(rv);
            return okMsg("撤单成功", null);
        });
        s.on("driver/delivery.queryPayBill", r -> ok(payBill(s, mine(s, r))));
        s.on("driver/uploadDeliveryPic", r -> attachReceipts(s, mine(s, r), r));
        s.on("driver/deleteDeliveryPic", r -> {
            int n = 0;
            String ids = String.valueOf(r.body.get("picIdList"));
            for (JsonObject d : s.where("dispatch", "driverId", r.userId())) {
                JsonArray keep = new JsonArray();
                for (JsonElement p : d.has("picList") ? d.getAsJsonArray("picList") : new JsonArray())
                    if (ids.contains("\"" + str(p.getAsJsonObject(), "deliveryPicId") + "\"")) n++;
                    else keep.add(p);
                d.add("picList", keep);
                if (keep.size() == 0) d.addProperty("ifUploadReceiptFlag", "0");
            }
            return n == 0 ? fail("图片不存在") : okMsg("删除成功", null);
        });
        s.on("driver/findQueueInfo", r -> ok(queueView(s, activeQueue(s, str(mine(s, r), "deliveryId")))));
        s.on("driver/queueState", r -> {
            for (JsonObject d : s.where("dispatch", "driverId", r.userId())) {
                JsonObject q = queueView(s, activeQueue(s, str(d, "deliveryId")));
                if (q != null && "JK_U9".equals(str(d, "fromType")) && "30".equals(str(d, "status")))
                    return ok("排队号" + str(q, "nodeName") + "，前方还有" + str(q, "noneCount") + "辆车等待进场");
            }
            return ok("");
        });
        s.on("driver/joinQueue", r -> {
            JsonObject d = mine(s, r);
            if (STEPS.indexOf(str(d, "status")) < 0 || "90".equals(str(d, "status"))) return fail("当前调度单不可排队");
            if (activeQueue(s, str(d, "deliveryId")) != null) return fail("您已在排队中");
            double dLat = Double.parseDouble(r.s("endPlateLat")) - num(d, "destinationLat"), dLng = Double.parseDouble(r.s("endPlateLng")) - num(d, "destinationLng");
            if (Math.sqrt(dLat * dLat + dLng * dLng) * 111 > 20) return fail("距离目的地超过20公里，请到达后再排队取号");
            String name = str(d, "endPlateSimplify").isEmpty() ? str(d, "endPlate") : str(d, "endPlateSimplify");
            JsonObject q = new JsonObject();
            q.addProperty("deliveryId", str(d, "deliveryId"));
            q.addProperty("userId", r.userId());
            q.addProperty("queueId", name.hashCode() & 0xffff);
            q.addProperty("queueName", name + "卸货排队");
            q.addProperty("nodeId", s.nextId());
            q.addProperty("nodeName", String.format("A%03d", s.where("queues", "queueName", name + "卸货排队").size() + 1));
            q.addProperty("signTime", now());
            q.addProperty("valStatus", "10");
            s.table("queues").add(q);
            return okMsg("取号成功", queueView(s, q));
        });
        s.on("driver/cancelQueue", r -> {
            JsonObject q = s.find("queues", "nodeId", r.s("nodeId"));
            if (q == null || !r.userId().equals(str(q, "userId"))) return fail("排队信息不存在");
            if (!"10".equals(str(q, "valStatus")) && !"20".equals(str(q, "valStatus"))) return fail("当前状态不可取消排队");
            q.addProperty("valStatus", "90");
            return okMsg("已取消排队", null);
        });
        // start-up prompts of the driver home: annual inspection due within 30 days or past, agreements to sign
        s.on("driver/query.vehicledate", r -> {
            String date = str(r.user().getAsJsonObject("vehicle"), "annualDate");
            if (date.isEmpty()) return okMsg("", null);
            long due = date.matches("\\d{9,}") ? Long.parseLong(date) : new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime(), now = System.currentTimeMillis();
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(due));
            return okMsg(due < now ? "您的车辆年审已于" + day + "到期，请尽快办理年审" : due - now < 30 * 86400000L ? "您的车辆年审将于" + day + "到期，请及时办理年审" : "", null);
        });
        s.on("driver/checkAgmFlag", r -> {
            int n = 0;
            for (JsonObject f : s.where("fleetDrivers", "driverId", r.userId())) if ("2".equals(str(f, "agmFlag"))) n++;
            JsonObject e = ok(null);
            e.addProperty("itemCount", String.valueOf(n));
            return e;
        });
        s.on("driver/QrCode", r -> {
            String code = URLDecoder.decode(r.s("qrParam"), "UTF-8").replace("$", "#");
            return s.find("dispatch", "qrCode", code) == null || code.isEmpty() ? null : qrImage(code);
        });
    }

    /** The caller's order named by deliveryId; another driver's or an unknown one is refused. */
    static JsonObject mine(StubServer s, StubServer.Req r) {
        JsonObject d = s.find("dispatch", "deliveryId", r.s("deliveryId"));
        if (d == null || !r.userId().equals(str(d, "driverId"))) throw new StubServer.Fail(0, "调度单不存在");
        return d;
    }

    static JsonObject view(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("nowTime", now());
        v.addProperty("statusDis", new String[]{"已取消", "待取单", "待装货", "待收货", "已收货"}[STEPS.indexOf(str(d, "status")) + 1]);
        if (!v.has("picList")) v.add("picList", new JsonArray());
        return v;
    }

    private static int revokesThisMonth(StubServer s, String userId) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1, 0, 0, 0);
        int n = 0;
        for (JsonObject rv : s.where("revokes", "userId", userId))   // the driver's own revokes ("0"), not the shipper's cancellations
            if ("0".equals(str(rv, "docuType")) && Long.parseLong(str(rv, "createDate")) >= c.getTimeInMillis()) n++;
        return n;
    }

    /** The bill computed from the order: settle weight (received, else ordered) × price − loss deduction − fees, split with the broker's toll. */
    private static JsonObject payBill(StubServer s, JsonObject d) {
        double load = num(d, "truckLoadingWeight"), take = num(d, "takeDeliveryWeight"), settle = take > 0 ? take : num(d, "weight");
        double trans = round(settle * num(d, "price")), deduct = round(Math.max(0, load - take - num(d, "lossWeight")) * num(d, "goodPrice"));
        double pay = round(trans - deduct - num(d, "transportationAmount") - num(d, "dumpTruckCharge"));
        boolean toll = "Y".equals(str(d, "ifBrokerPeopleTollFlag"));
        double tollAmount = !toll ? 0 : round("dj".equals(str(d, "brokerPeopleTollType")) ? settle * num(d, "brokerPeopleTollRatio") : pay * num(d, "brokerPeopleTollRatio"));
        String status = "已支付".equals(str(d, "payStatusDesc")) ? "20" : "10";
        JsonObject b = new JsonObject();
        b.addProperty("status", status);
        b.addProperty("price", str(d, "price"));
        b.addProperty("good_price", str(d, "goodPrice"));
        b.addProperty("truck_loading_weight", fmt(load));
        b.addProperty("take_delivery_weight", fmt(take));
        b.addProperty("loss_weight", str(d, "lossWeight"));
        b.addProperty("settle_weight", fmt(settle));
        b.addProperty("deduct_amount", fmt(deduct));
        b.addProperty("dump_truck_charge", str(d, "dumpTruckCharge"));
        b.addProperty("transAmount", trans);
        b.addProperty("pay_amount", fmt(pay));
        b.addProperty("if_broker_people_toll_flag", toll ? "Y" : "N");
        b.addProperty("brokerPeopleTollType", str(d, "brokerPeopleTollType"));
        b.addProperty("brokerPeopleTollRatio", num(d, "brokerPeopleTollRatio"));
        b.addProperty("brokerPeopleTollAmount", fmt(tollAmount));
        JsonArray kids = new JsonArray();
        JsonObject u = s.find("users", "userId", str(d, "driverId")), card = null;
        for (JsonObject c : s.where("bankCards", "userId", str(d, "driverId"))) if ("Y".equals(str(c, "defaultPayFlag"))) card = c;
        for (String from : toll ? new String[]{"1", "2"} : new String[]{"2"}) {
            double amount = "1".equals(from) ? tollAmount : round(pay - tollAmount);
            JsonObject k = new JsonObject();
            k.addProperty("pay_from_type", from);
            k.addProperty("child_status", status);
            k.addProperty("pay_amount", fmt(amount));
            k.addProperty("pay_amount_act", fmt("20".equals(status) ? amount : 0));
            k.addProperty("pay_fee_amount", "0");
            k.addProperty("oilAmount", "2".equals(from) ? str(d, "oilAmount") : "0");
            k.addProperty("transportation_amount", str(d, "transportationAmount"));
            k.addProperty("rece_bank_name", card == null ? "" : str(card, "bankName"));
            k.addProperty("rece_bank_num", card == null ? "" : str(card, "bankNum"));
            k.addProperty("rece_bank_owner", card == null ? str(u, "userName") : str(card, "bankOwner"));
            kids.add(k);
        }
        b.add("payBillChild", kids);
        return b;
    }

    private static JsonObject activeQueue(StubServer s, String deliveryId) {
        JsonObject last = null;
        for (JsonObject q : s.where("queues", "deliveryId", deliveryId)) if (!"90".equals(str(q, "valStatus"))) last = q;
        return last;
    }

    /** The queue entry with noneCount = vehicles queued before it and not yet in. */
    private static JsonObject queueView(StubServer s, JsonObject q) {
        if (q == null) return null;
        int ahead = 0;
        for (JsonObject o : s.where("queues", "queueName", str(q, "queueName")))
            if ("1020".contains(str(o, "valStatus")) && Long.parseLong(str(o, "signTime")) < Long.parseLong(str(q, "signTime"))) ahead++;
        JsonObject v = q.deepCopy();
        v.addProperty("noneCount", String.valueOf(ahead));
        return v;
    }

    /** A 25×25-cell black-and-white PNG drawn from the code's digest (a stand-in for the QR picture). */
    private static byte[] qrImage(String code) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes("UTF-8"));
        BufferedImage img = new BufferedImage(250, 250, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 250; x++)
            for (int y = 0; y < 250; y++) {
                int bit = (x / 10) * 25 + y / 10;
                img.setRGB(x, y, (h[bit / 8 % 32] >> (bit % 8) & 1) == 1 ? 0 : 0xffffff);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String fmt(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(round(v)); }

    private static String now() { return String.valueOf(System.currentTimeMillis()); }

    /** Adds the uploaded pictures named in the request's picList to the order's receipts (5 at most). */
    static JsonObject attachReceipts(StubServer s, JsonObject d, StubServer.Req r) {
        JsonArray names = r.body.getAsJsonArray("picList"), pics = d.has("picList") ? d.getAsJsonArray("picList") : new JsonArray();
        if (names == null || names.size() == 0) return fail("请选择回单图片");
        for (JsonElement n : names) {
            if (!s.files.containsKey(n.getAsString())) return fail("图片未上传：" + n.getAsString());
            JsonObject p = new JsonObject();
            p.addProperty("deliveryPicId", s.nextId());
            p.addProperty("picUrl", n.getAsString());
            pics.add(p);
        }
        if (pics.size() > 5) return fail("回单最多5张");
        d.add("picList", pics);
        d.addProperty("ifUploadReceiptFlag", "1");
        return okMsg("上传成功", null);
    }
}
