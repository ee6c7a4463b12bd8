// Part of the stand-in for the platform's server (not available): freight resources (货源) as drivers see
// them — the grab and quote lists with the drawer's filters, recommendations, timed-grab sessions (专区),
// grabbing (a new row of `dispatch`, see DriverOrders) and quoting (a row of `quotes`), the share card's QR image.
// Resources (seeded table `resources`): weight = tons left, saleweight = tons taken, initWeight = total;
// a resource with a grabSessionId belongs to that row of `grabSessions` and is listed only in its zone.
// Two-way resources (双向货源): an outbound resource whose return leg is a resource with docuType "1", docuPriSec "2" and
// priPublishId = the outbound's publishId. Only the two-way pages (request docuType "1" / "N") list them: the outbounds, each
// with its leg's sec* fields, and with docuPriSec "2" the leg of the outbound named by goodOrderId; every other list leaves them out.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.StubServer.okMsg;
import static server.StubServer.str;

final class Resources {
    private Resources() {}

    /** request key, resource key, "=" equal / "~" contains: the filters of the lists and the drawer. */
    private static final String[][] FILTERS = {{"goodOrderId", "publishId", "="}, {"qbType", "qbType", "="}, {"goodType", "goodType", "="}, {"catalogId", "catalogId", "="},
            {"ownershipId", "companyId", "="}, {"searchCompanyId", "companyId", "="}, {"docuPriSec", "docuPriSec", "="},
            {"emitCargonName", "billSender", "~"}, {"getOrderPlate", "getOrderPlate", "~"}, {"startPlate", "startPlate", "~"},
            {"endPlate", "endPlate", "~"}, {"goodTypeDescription", "goodTypeDesc", "~"}, {"prodDescription", "prodDesc", "~"}};

    static void register(final StubServer s) {
        s.on("driver/resource.list", r -> StubServer.page(r, rows(s, r, false)));
        s.on("driver/resourcePush.list", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject u = r.user();
            JsonArray seen = u.has("pushSeen") ? u.getAsJsonArray("pushSeen") : new JsonArray();
            int unseen = 0;
            for (JsonObject o : rows(s, r, false)) {
                boolean route = false;
                for (JsonObject rt : s.where("driverRoutes", "userId", str(u, "userId")))
                    route |= str(o, "startPlate").contains(str(rt, "startProvince")) && str(o, "endPlate").contains(str(rt, "endProvince"));
                if (!route && !u.getAsJsonArray("varieties").contains(o.get("catalogId"))) continue;
                o.addProperty("listRank", String.valueOf(out.size() + 1));
                o.addProperty("fromChannel", "推荐频道");
                if (!seen.contains(o.get("publishId"))) {
                    unseen++;
                    if ("1".equals(r.s("forwardClick"))) seen.add(o.get("publishId"));
                }
                out.add(o);
            }
            u.add("pushSeen", seen);
            JsonObject e = StubServer.page(r, out);
            e.addProperty("itemCount", String.valueOf("1".equals(r.s("forwardClick")) ? 0 : unseen));
            return e;
        });
        s.on("driver/driver.robbingEntryNew", r -> {
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject g : s.table("grabSessions")) {
                if (num(g, "endTime") <= now) continue;
                JsonObject o = new JsonObject();
                o.add("catalogId", g.get("catalogId"));
                o.add("catalogName", g.get("catalogName"));
                o.addProperty("robbing", num(g, "startTime") <= now ? "Y" : "N");
                o.addProperty("second", Math.max(0, ((long) num(g, "startTime") - now) / 1000));
                o.addProperty("startTime", new SimpleDateFormat("HH:mm").format(new Date((long) num(g, "startTime"))));
                out.add(o);
            }
            JsonObject e = ok(out);
            e.addProperty("zntjTimeRedis", String.valueOf(now));
            return e;
        });
        s.on("driver/driver.robbingList", r -> StubServer.page(r, rows(s, r, true)));
        // periodic position (LocationService): a real fix joins the caller's track `gps` {userId, latitude, longitude, time}
        // and answers msg "1"; none (0,0 / out of range: the location SDK found no position) answers "0", the app keeps its warning
        s.on("driver/driver.updateDriverGPS", r -> {
            String id = r.userId();
            double lat = num(r.body, "locationLat"), lng = num(r.body, "locationLng");
            boolean fix = Math.abs(lat) <= 90 && Math.abs(lng) <= 180 && Math.abs(lat) + Math.abs(lng) > 1e-6;
            if (fix) {
                JsonObject p = new JsonObject();
                p.addProperty("userId", id);
                p.addProperty("latitude", lat);
                p.addProperty("longitude", lng);
                p.addProperty("time", String.valueOf(System.currentTimeMillis()));
                for (String k : new String[]{"province", "city", "district"}) p.addProperty(k, r.s(k));
                s.table("gps").add(p);
            }
            return okMsg(fix ? "1" : "0", null);
        });
        // the driver's track for the map: the stored fixes as a JSON string of {latitude, longitude, time}
        s.on("driver/driver_position.list", r -> ok(s.where("gps", "userId", r.s("driverId")).toString()));
        s.on("api/qrcodeImg", r -> {    // share card QR of a resource: a 21x21 block pattern drawn from its number
            if (s.find("resources", "publishId", r.s("publishId")) == null) return null;
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(210, 210, java.awt.image.BufferedImage.TYPE_INT_RGB);
            long bits = r.s("publishId").hashCode() * 0x9E3779B97F4A7C15L;
            for (int x = 0; x < 210; x++) for (int y = 0; y < 210; y++) img.setRGB(x, y, (bits >>> ((x / 10 * 21 + y / 10) % 64) & 1) == 1 ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        });

        s.on("driver/confirmResource.do", r -> {
            JsonObject u = r.user(), res = s.find("resources", "publishId", r.s("publishId"));
            if (res == null) return fail("货源不存在");
            if (!"20".equals(str(u, "auditStatus"))) return fail("您的认证资料未审核通过，暂不能抢单");
            if ("Y".equals(str(u, "blackFlag")) && num(u, "blackDriverTiem") > System.currentTimeMillis()) return fail("您已被限制抢单，请稍后再试");
            JsonObject g = s.find("grabSessions", "id", str(res, "grabSessionId"));
            if (g != null && num(g, "startTime") > System.currentTimeMillis()) return fail("该专区单据还未到开放时间！");
            double w = num(r.body, "weight"), price = num(r.body, "price");
            boolean quote = "1".equals(r.s("qbType"));
            if (w <= 0 || w > num(res, "weight") + 1e-9) return fail("货源剩余重量不足，" + (quote ? "报价" : "抢单") + "失败");
            if (quote) {
                for (JsonObject q : s.where("quotes", "publishId", str(res, "publishId")))
                    if (str(u, "userId").equals(str(q, "userId"))) return fail("您已报价，请勿重复报价");
                if (price <= 0) return fail("请输入正确的报价");
                JsonObject q = new JsonObject();
                q.add("publishId", res.get("publishId"));
                q.add("userId", u.get("userId"));
                q.addProperty("price", dec(price));
                q.addProperty("weight", dec(w));
                q.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
                s.table("quotes").add(q);
                return okMsg("报价成功", null);
            }
            String plate = u.has("vehicle") ? str(u.getAsJsonObject("vehicle"), "vehicleNum") : "";
            if (plate.isEmpty()) return fail("请先完善车辆信息");
            JsonObject fleetCar = s.find("fleetVehicles", "vehicleNum", plate);
            res.addProperty("weight", dec(num(res, "weight") - w));
            res.addProperty("saleweight", dec(num(res, "saleweight") + w));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"publishId", "companyId", "companyName", "catalogId", "goodTypeDesc", "prodDesc", "pickupDate", "takeDeliveryDate",
                    "getOrderPlate", "startPlate", "startPlateSimplify", "endPlate", "endPlateSimplify", "departureLat", "departureLng", "destinationLat",
                    "destinationLng", "getOrderAddressLat", "getOrderAddressLng", "billSender", "billSenderMobile", "remark", "oilAmount"}) d.addProperty(k, str(res, k));
            String id = s.nextId(), now = String.valueOf(System.currentTimeMillis());
            String[][] kv = {{"deliveryId", id}, {"transId", "0"}, {"driverId", str(u, "userId")}, {"driverName", str(u, "userName")},
                    {"driverPhoneNo", str(u, "mobile")}, {"vehicleId", fleetCar == null ? "0" : str(fleetCar, "vehicleId")}, {"vehicleNum", plate},
                    {"ownerId", ""}, {"weight", dec(w)}, {"price", dec(price)}, {"amount", dec(w * price)}, {"status", "10"}, {"createDate", now},
                    {"endDate", String.valueOf(System.currentTimeMillis() + 2 * 3600000L)}, {"billTime", ""}, {"deliveryTime", ""}, {"finishTime", ""},
                    {"billTaker", ""}, {"billTakerMobile", ""}, {"sender", str(res, "billSender")}, {"senderMobile", str(res, "billSenderMobile")},
                    {"receiver", ""}, {"receiverMobile", ""}, {"stevedoreName", ""}, {"stevedoreMobile", ""}, {"dependNum", ""}, {"qrCode", "QR" + id},
                    {"docuSource", "0"}, {"fromType", ""}, {"fromTypeCode", ""}, {"fromTypeName", "抢单"}, {"ifShowDialog", "0"}, {"ifRequired", "0"},
                    {"needReceipt", "N"}, {"truckLoadingWeight", ""}, {"takeDeliveryWeight", ""}, {"ifUploadReceiptFlag", "0"}, {"signStatus", ""},
                    {"firstRejectReason", ""}, {"settleStatus", ""}, {"payStatusDesc", ""}, {"ifBrokerPeopleTollFlag", "N"}, {"brokerPeopleTollType", ""},
                    {"brokerPeopleTollRatio", "0"}, {"goodPrice", "0"}, {"lossWeight", "0"}, {"transportationAmount", "0"}, {"dumpTruckCharge", "0"},
                    {"listRank", r.s("listRank")}, {"fromChannel", r.s("fromChannel")}};
            for (String[] p : kv) d.addProperty(p[0], p[1]);
            for (String side : new String[]{"startPlate", "endPlate"}) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+?(?:省|自治区))?(.+?市)?(.*)").matcher(str(res, side));
                m.matches();
                d.addProperty(side + "Province", m.group(1) == null ? "" : m.group(1));
                d.addProperty(side + "City", m.group(2) == null ? "" : m.group(2));
                d.addProperty(side + "Country", m.group(3));
            }
            d.add("picList", new JsonArray());
            s.table("dispatch").add(d);
            return okMsg("抢单成功", null);
        });
    }

    /** The resources the request asks for, as the caller sees them (left weight > 0, newest first); zone = a session's resources by catalogId. */
    private static List<JsonObject> rows(StubServer s, StubServer.Req r, boolean zone) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject u = r.user();
        String cat = r.s("catlogId"), docu = r.s("docuType");
        boolean twoWayPage = "1".equals(docu) || "N".equals(docu), legAsked = "2".equals(r.s("docuPriSec"));
        long now = System.currentTimeMillis();
        for (JsonObject res : s.table("resources")) {
            JsonObject g = s.find("grabSessions", "id", str(res, "grabSessionId")), leg = returnLeg(s, res);
            boolean keep = (isReturnLeg(res) ? twoWayPage && legAsked : leg != null ? twoWayPage && !legAsked : !twoWayPage)
                    && num(res, "weight") > 0 && (zone ? g != null && num(g, "endTime") > now : g == null || !r.s("goodOrderId").isEmpty())
                    && (cat.isEmpty() || "0".equals(cat) || cat.equals(str(res, "catalogId"))) && (docu.isEmpty() || "N".equals(docu) || docu.equals(str(res, "docuType")));
            for (String[] f : FILTERS) {
                String want = r.s(f[0]), have = str(res, legAsked && "goodOrderId".equals(f[0]) ? "priPublishId" : f[1]);
                keep &= want.isEmpty() || ("=".equals(f[2]) ? want.equals(have) : have.contains(want));
            }
            if (!r.s("prodDesc").isEmpty()) keep &= str(res, "goodTypeDesc").contains(r.s("prodDesc")) || str(res, "prodDesc").contains(r.s("prodDesc"));
            if (!keep) continue;
            JsonObject o = res.deepCopy();
            boolean quoted = false;
            for (JsonObject q : s.where("quotes", "publishId", str(res, "publishId"))) quoted |= str(u, "userId").equals(str(q, "userId"));
            o.addProperty("ifQuote", quoted ? "1" : "0");
            o.addProperty("robbing", g != null && num(g, "startTime") <= now ? "Y" : "N");
            o.addProperty("amount", dec(num(res, "weight") * num(res, "price")));
            o.addProperty("saleWeightPer", dec(Math.round(num(res, "saleweight") * 1000 / Math.max(num(res, "initWeight"), 1e-9)) / 10.0));
            o.addProperty("vehicleNum", u.has("vehicle") ? str(u.getAsJsonObject("vehicle"), "vehicleNum") : "");
            for (String[] d : new String[][]{{"appointTeamType", "1"}, {"jsType", "01"}, {"fromType", ""}, {"combinedNumber", "1"}, {"listRank", ""}, {"fromChannel", ""}})
                if (!o.has(d[0])) o.addProperty(d[0], d[1]);
            if (leg != null) {
                String[][] sec = {{"secStartPc", "startPlate"}, {"secEndPc", "endPlate"}, {"secGoodTypeDesc", "goodTypeDesc"}, {"secProdDesc", "prodDesc"},
                        {"secPrice", "price"}, {"secWeight", "weight"}};
                for (String[] k : sec) o.addProperty(k[0], str(leg, k[1]));
                o.addProperty("secAmount", dec(num(leg, "weight") * num(leg, "price")));
            }
            out.add(o);
        }
        out.sort((a, b) -> Double.compare(num(b, "createDate"), num(a, "createDate")));
        return out;
    }

    static boolean isReturnLeg(JsonObject res) {
        return "1".equals(str(res, "docuType")) && "2".equals(str(res, "docuPriSec")) && !str(res, "priPublishId").isEmpty();
    }

    /** The return leg of a two-way outbound resource, or null when res has none. */
    static JsonObject returnLeg(StubServer s, JsonObject res) {
        for (JsonObject o : s.where("resources", "priPublishId", str(res, "publishId"))) if (isReturnLeg(o)) return o;
        return null;
    }

    private static double num(JsonObject o, String k) {
        try { return str(o, k).isEmpty() ? 0 : Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static String dec(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0); }
}
