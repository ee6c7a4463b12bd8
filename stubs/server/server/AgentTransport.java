// Stand-in for the platform's server (not available), part of it: the agent's transport orders (运输单) and
// their dispatching — the list and its filters, the fee settings read before dispatching, the fleet's trucks
// and drivers to choose, and the dispatch, which turns weight of a transport order into dispatch orders.
// Tables used here:
//   transport     transport orders, owned by the agent's userId (rows made by the grab, AgentResources.java);
//                 weight = weight left to dispatch, dispatchWeight = weight dispatched, dispatchStatus "1" once none is left
//   fleetVehicles {companyId (of the agent), vehicleId, vehicleNum, vehicleNo, vehicleType, tonnage, driverIds[], status "20"}
//   fleetDrivers  {companyId (of the agent), driverId, name, phone, agmFlag, status "20"}; bank fields from bankCards (default card)
//   dispatch      dispatch orders (shape in DriverOrders.java), made here for the chosen driver and truck (ownerId = dependNum = agent)
//   brokerConfigs the agent's broker-fee settings {userId, broker_people_toll_type, _amount, _ratio, status}; "10"/"00" = off
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.page;
import static server.StubServer.str;

final class AgentTransport {
    private AgentTransport() {}

    static void register(final StubServer s) {
        s.on("owner/transportationm.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("transport", "userId", r.userId())) if (matches(s, r, t)) out.add(view(t));
            out.sort((a, b) -> Double.compare(num(b, "create_date"), num(a, "create_date")));
            return page(r, out);
        });
        StubServer.Handler fee = r -> {
            trans(s, r);
            JsonObject d = new JsonObject(), c = null;
            for (JsonObject o : s.where("brokerConfigs", "userId", r.userId()))
                if (!"10".equals(str(o, "status")) && !"00".equals(str(o, "status"))) c = o;
            d.addProperty("ifBrokerPeopleFlag", c == null ? "N" : "Y");
            d.addProperty("brokerPeopleTollType", str(c, "broker_people_toll_type"));
            d.addProperty("brokerPeopleTollRatio", str(c, "broker_people_toll_ratio"));
            d.addProperty("brokerPeopleTollAmount", str(c, "broker_people_toll_amount"));
            return ok(d);
        };
        s.on("owner/dispatch.weight", fee);
        s.on("owner/dispatch.weightCw", fee);
        StubServer.Handler trucks = r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : s.where("fleetVehicles", "companyId", str(r.user(), "companyId")))
                if ("20".equals(str(v, "status")) && (str(v, "vehicleNum") + str(v, "vehicleNo")).contains(r.s("vehicle"))) {
                    JsonObject o = v.deepCopy();
                    o.addProperty("isFreeCode", busy(s, "vehicleId", str(v, "vehicleId")) ? "N" : "Y");
                    out.add(o);
                }
            return ok(out);
        };
        for (String p : new String[]{"owner/Number_information", "owner/Number_informationCw", "owner/searh.veichnum", "owner/searh.veichnumCw"}) s.on(p, trucks);
        StubServer.Handler drivers = r -> {
            JsonObject v = s.find("fleetVehicles", "vehicleId", r.s("vehicleId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.where("fleetDrivers", "companyId", str(r.user(), "companyId")))
                if ("20".equals(str(d, "status")) && (str(d, "name") + " " + str(d, "phone")).contains(r.s("name"))) {
                    JsonObject o = d.deepCopy();
                    o.add("id", d.get("driverId"));
                    o.addProperty("isFreeCode", busy(s, "driverId", str(d, "driverId")) ? "N" : "Y");
                    o.addProperty("ifRed", v != null && v.getAsJsonArray("driverIds").contains(d.get("driverId")) ? 1 : 0);
                    for (JsonObject c : s.where("bankCards", "userId", str(d, "driverId")))
                        if ("Y".equals(str(c, "defaultPayFlag"))) for (String k : new String[]{"bankName", "bankNum"}) o.add(k, c.get(k));
                    out.add(o);
                }
            return r.i("toRow", 0) == 0 ? ok(out) : page(r, out);   // the dispatch screens' own lookup sends no page
        };
        s.on("owner/delivery_information", drivers);
        s.on("owner/searh.driver", drivers);
        s.on("owner/allocationFreightNew", r -> {   // the whole weight left (the screen has no weight input)
            JsonObject t = trans(s, r);
            return dispatch(s, r, t, num(t, "weight"), "");
        });
        s.on("owner/dispatchCw", r -> dispatch(s, r, trans(s, r), num(r.body, "dispatchWeight"), ""));
        s.on("owner/dispatchCwPd", r -> {   // one dispatch order per transport order, joined by combinedNumber
            List<JsonObject> ts = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray("transList")) {
                r.body.add("transId", e.getAsJsonObject().get("transId"));
                JsonObject t = trans(s, r), err = check(s, r, t, num(e.getAsJsonObject(), "dispatchWeight"));
                if (err != null) return err;
                ts.add(t);
            }
            String combined = s.nextId();
            for (int i = 0; i < ts.size(); i++) make(s, r, ts.get(i), num(r.body.getAsJsonArray("transList").get(i).getAsJsonObject(), "dispatchWeight"), combined);
            return okMsg("调度成功", null);
        });
    }

    /** The caller's transport order named by transId, else a refusal. */
    private static JsonObject trans(StubServer s, StubServer.Req r) {
        JsonObject t = s.find("transport", "transId", r.s("transId"));
        if (t == null || !r.userId().equals(str(t, "userId"))) throw new StubServer.Fail(0, "运输单不存在");
        return t;
    }

    private static boolean matches(StubServer s, StubServer.Req r, JsonObject t) {
        String catalog = str(s.find("resources", "publishId", str(t, "publishId")), "catalogId");
        if (!r.s("catlogId").isEmpty() && !r.s("catlogId").equals(str(t, "catalogId").isEmpty() ? catalog : str(t, "catalogId"))) return false;
        if ("toBeDispatch".equals(r.s("statusDesc")) && !("20".equals(str(t, "status")) && num(t, "weight") > 0)) return false;
        String[][] filters = {{"status", "status"}, {"transId", "transId"}, {"publishId", "publishId"}, {"dependNum", "public_num"},
                {"emitCargonName", "billSender"}, {"getOrderPlate", "getOrderPlate"}, {"startPlate", "startPlate"}, {"endPlate", "endPlate"},
{"goodTypeDescription", "goodTypeDesc"}, {"prodDescription", "prodDesc"}, {"ownershipId", "companyId"}};
        for (String[] f : filters) if (!str(t, f[1]).contains(r.s(f[0]))) return false;
        return true;
    }

    /** A transport row as the app reads it: pickupDate as "yyyy-MM-dd HH:mm" (the detail screen appends ":00"), not epoch ms. */
    private static JsonObject view(JsonObject t) {
        JsonObject o = t.deepCopy();
        if (str(t, "pickupDate").matches("\\d+")) o.addProperty("pickupDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(str(t, "pickupDate")))));
        return o;
    }

    /** Whether the driver / truck has a dispatch order not yet received or cancelled. */
    private static boolean busy(StubServer s, String key, String id) {
        for (JsonObject d : s.where("dispatch", key, id)) if (str(d, "status").matches("10|20|30")) return true;
        return false;
    }

    /** Refusal for dispatching w tons of t to the request's driver and truck, null when allowed. */
    private static JsonObject check(StubServer s, StubServer.Req r, JsonObject t, double w) {
        String company = str(r.user(), "companyId");
        JsonObject d = null, v = null;
        for (JsonObject o : s.where("fleetDrivers", "driverId", r.s("driverId"))) if (company.equals(str(o, "companyId"))) d = o;
        for (JsonObject o : s.where("fleetVehicles", "vehicleId", r.s("vehicleId"))) if (company.equals(str(o, "companyId"))) v = o;
        if (d == null) return fail("请选择司机!");
        if (v == null) return fail("请选择车辆!");
        if (!"20".equals(str(t, "status"))) return fail("该运输订单不能调度!");
        if (w <= 0 || w > num(t, "weight")) return fail(num(t, "weight") <= 0 ? "没有可调度的重量!" : "调度重量不可大于剩余可调度重量!");
        if (busy(s, "driverId", r.s("driverId"))) return fail("该司机下有未完成的调度单");
        if (busy(s, "vehicleId", r.s("vehicleId"))) return fail("该车辆下有未完成的调度单");
        return null;
    }

    private static JsonObject dispatch(StubServer s, StubServer.Req r, JsonObject t, double w, String combined) {
        JsonObject e = check(s, r, t, w);
        if (e != null) return e;
        make(s, r, t, w, combined);
        return okMsg("调度成功", null);
    }

    /** Moves w tons of transport order t into a new dispatch order (status "10") for the request's driver and truck. */
    private static void make(StubServer s, StubServer.Req r, JsonObject t, double w, String combined) {
        JsonObject drv = null, veh = s.find("fleetVehicles", "vehicleId", r.s("vehicleId"));
        for (JsonObject o : s.where("fleetDrivers", "driverId", r.s("driverId"))) if (str(r.user(), "companyId").equals(str(o, "companyId"))) drv = o;
        JsonObject d = new JsonObject(), res = s.find("resources", "publishId", str(t, "publishId"));
        for (String k : new String[]{"transId", "publishId", "companyId", "goodTypeDesc", "prodDesc", "getOrderPlate", "startPlate", "startPlateSimplify",
                "endPlate", "endPlateSimplify", "billSender", "billSenderMobile", "receiver", "receiverMobile", "remark", "fromTypeCode", "price", "pickupDate"})
            d.addProperty(k, str(t, k));
        d.addProperty("catalogId", str(res, "catalogId"));
        d.addProperty("takeDeliveryDate", str(res, "takeDeliveryDate"));
        for (String k : new String[]{"departureLat", "departureLng", "destinationLat", "destinationLng", "getOrderAddressLat",
                "getOrderAddressLng"}) d.addProperty(k, num(res, k));
        String id = s.nextId(), now = String.valueOf(System.currentTimeMillis());
        String[][] kv = {{"deliveryId", id}, {"companyName", str(t, "company_name")}, {"driverId", str(drv, "driverId")}, {"driverName", str(drv, "name")},
                {"driverPhoneNo", str(drv, "phone")}, {"vehicleId", str(veh, "vehicleId")}, {"vehicleNum", str(veh, "vehicleNum")}, {"ownerId", r.userId()},
                {"dependNum", r.userId()}, {"billTaker", str(r.user(), "userName")}, {"billTakerMobile", str(r.user(), "mobile")}, {"weight", fmt(w)},
                {"amount", fmt(w * num(t, "price"))}, {"status", "10"}, {"createDate", now}, {"endDate", String.valueOf(System.currentTimeMillis() + 2 * 3600000L)},
                {"billTime", ""}, {"deliveryTime", ""}, {"finishTime", ""}, {"sender", str(t, "billSender")}, {"senderMobile", str(t, "billSenderMobile")},
                {"stevedoreName", ""}, {"stevedoreMobile", ""}, {"qrCode", "QR" + id}, {"docuSource", "0"}, {"fromType", ""}, {"fromTypeName", "调度"},
                {"ifShowDialog", "0"}, {"ifRequired", "0"}, {"needReceipt", "N"}, {"truckLoadingWeight", ""}, {"takeDeliveryWeight", ""},
                {"ifUploadReceiptFlag", "0"}, {"signStatus", ""}, {"firstRejectReason", ""}, {"settleStatus", ""}, {"payStatusDesc", ""},
                {"ifBrokerPeopleTollFlag", "Y".equals(r.s("ifBrokerPeopleFlag")) ? "Y" : "N"}, {"brokerPeopleTollType", r.s("brokerPeopleTollType")},
                {"brokerPeopleTollRatio", "Y".equals(r.s("ifBrokerPeopleFlag")) && "dl".equals(r.s("brokerPeopleTollType"))   // a typed rate comes in percent
                        ? new java.math.BigDecimal(r.s("brokerPeopleTollRatio")).movePointLeft(2).stripTrailingZeros().toPlainString() : r.s("brokerPeopleTollRatio")}, {"brokerPeopleTollAmount", r.s("brokerPeopleTollAmount")}, {"goodPrice", "0"},
                {"lossWeight", "0"}, {"transportationAmount", "0"}, {"oilAmount", "0"}, {"dumpTruckCharge", "0"}, {"combinedNumber", combined}};
        for (String[] p : kv) d.addProperty(p[0], p[1]);
        for (String side : new String[]{"startPlate", "endPlate"}) {
            Matcher m = Pattern.compile("(.+?(?:省|自治区))?(.+?市)?(.*)").matcher(str(t, side));
            m.matches();
            d.addProperty(side + "Province", m.group(1) == null ? "" : m.group(1));
            d.addProperty(side + "City", m.group(2) == null ? "" : m.group(2));
            d.addProperty(side + "Country", m.group(3));
        }
        d.add("picList", new JsonArray());
        s.table("dispatch").add(d);
        t.addProperty("weight", fmt(num(t, "weight") - w));
        t.addProperty("dispatchWeight", fmt(num(t, "dispatchWeight") + w));
        t.addProperty("dispatchAmount", fmt(num(t, "dispatchWeight") * num(t, "price")));
        t.addProperty("dispatchStatus", num(t, "weight") > 0 ? "0" : "1");
        t.addProperty("driverName", str(drv, "name"));
        t.addProperty("driverPhone", str(drv, "phone"));
        t.addProperty("vehicleNum", str(veh, "vehicleNum"));
        t.addProperty("deliveryId", id);
    }

    private static double num(JsonObject o, String key) {
        try { return str(o, key).isEmpty() ? 0 : Double.parseDouble(str(o, key)); } catch (NumberFormatException e) { return 0; }
    }

    private static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 1000) / 1000.0); }
}
