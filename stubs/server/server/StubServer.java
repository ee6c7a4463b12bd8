// Stand-in for the platform's server (not available): one small HTTP process that serves the DRIVER
// base (tma/), the OIL base (app/) and uploaded pictures, keeps its data in memory (seeded from
// stubs/server/seed.json) and answers each endpoint from that data and the request.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** One endpoint: returns an envelope (JsonObject), raw bytes (picture) or a String (HTML). */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** Thrown anywhere in a handler to answer {code, msg}. */
    public static class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public final Map<String, Handler> handlers = new HashMap<>();
    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();          // uploaded pictures by file name
    final Map<String, String> sessions = new HashMap<>();              // token -> userId
    final Map<String, String[]> codes = new HashMap<>();               // phone -> {code, seqId}
    private final AtomicInteger seq = new AtomicInteger(10000);
    private final Random random = new Random();
    private final int wantedPort;
    private HttpServer http;
    private ExecutorService pool;

    public StubServer(int port) {
        wantedPort = port;
        loadSeed();
        Accounts.register(this);
        Resources.register(this);
        DriverOrders.register(this);
        DriverProfile.register(this);
        AgentTransport.register(this);
        AgentDispatch.register(this);
        AgentResources.register(this);
        DriverSettings.register(this);
        AgentProfile.register(this);
        AgentBank.register(this);   // last: it wraps handlers of the areas above
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("[stub] listening on http://127.0.0.1:" + s.port() + "/tma/ and /app/");
    }

    public StubServer start() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantedPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool = Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    // ---- registry -------------------------------------------------------------------------

    public void on(String path, Handler h) { handlers.put(path, h); }

    /** path -> rows of table; each "rowKey=reqKey" keeps rows equal to a non-empty request value ("@user" = caller). */
    public void lister(String path, final String table, final String... filters) {
        on(path, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : table(table)) {
                boolean keep = true;
                for (String f : filters) {
                    String[] kv = f.split("=");
                    String want = "@user".equals(kv[1]) ? r.userId() : r.s(kv[1]);
                    keep &= want.isEmpty() || want.equals(str(row, kv[0]));
                }
                if (keep) out.add(row);
            }
            return page(r, out);
        });
    }

    /** path -> the request stored as a new row of table, owned by the caller, new id under idKey. */
    public void saver(String path, final String table, final String idKey) {
        on(path, r -> {
            JsonObject row = r.body.deepCopy();
            row.addProperty("userId", r.userId());
            row.addProperty(idKey, nextId());
            row.addProperty("createDate", String.valueOf(System.currentTimeMillis()));
            table(table).add(row);
            return ok(row.get(idKey));
        });
    }

    // ---- envelope and paging --------------------------------------------------------------

    public static JsonObject ok(Object data) { return okMsg("操作成功", data); }

    public static JsonObject okMsg(String msg, Object data) {
        JsonObject e = err(1, msg);
        if (data != null) e.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return e;
    }

    public static JsonObject err(int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("msg", msg);
        return e;
    }

    public static JsonObject fail(String msg) { return err(0, msg); }

    /** The rows the request asks for: fromRow/toRow (limit = toRow > fromRow ? toRow - fromRow : toRow) or page/size. */
    public static List<JsonObject> slice(Req r, List<JsonObject> all) {
        int n = all.size(), from = 0, limit = n;
        if (r.body.has("fromRow") || r.body.has("toRow")) {
            from = r.i("fromRow", 0);
            int to = r.i("toRow", 10);
            limit = to > from ? to - from : to;
        } else if (r.body.has("page")) {
            limit = r.i("size", r.i("sizePerPage", 10));
            from = r.i("page", 0) * limit;
        }
        from = Math.max(0, Math.min(from, n));
        return all.subList(from, Math.min(n, from + Math.max(0, limit)));
    }

    /** ok(requested rows) with itemCount = number of all rows. */
    public static JsonObject page(Req r, List<JsonObject> all) {
        JsonArray a = new JsonArray();
        for (JsonObject o : slice(r, all)) a.add(o);
        JsonObject e = ok(a);
        e.addProperty("itemCount", String.valueOf(all.size()));
        return e;
    }

    // ---- store ------------------------------------------------------------------------------

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) tables.put(name, t = new ArrayList<>());
        return t;
    }

    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonObject o : table(table)) if (value != null && value.equals(str(o, key))) return o;
        return null;
    }

    public synchronized List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (value.equals(str(o, key))) out.add(o);
        return out;
    }

    public String nextId() { return String.valueOf(seq.incrementAndGet()); }

    /** The field as a string, "" when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- SMS codes ---------------------------------------------------------------------------

    /** Generates a 4-digit code for phone, keeps it (with a seqId) and prints it. */
    public synchronized String[] sendCode(String phone) {
        String[] c = {String.format("%04d", random.nextInt(10000)), nextId()};
        codes.put(phone, c);
        System.out.println("[stub] SMS code for " + phone + ": " + c[0]);
        return c;
    }

    public synchronized String lastCode(String phone) { String[] c = codes.get(phone); return c == null ? null : c[0]; }

    public synchronized boolean checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        return c != null && !code.isEmpty() && c[0].equals(code);
    }

    // ---- seed -------------------------------------------------------------------------------

    private void loadSeed() {
        try {
            String p = System.getProperty("stub.seed", "stubs/server/seed.json");
            InputStream in = Files.exists(Paths.get(p)) ? Files.newInputStream(Paths.get(p)) : StubServer.class.getResourceAsStream("/seed.json");
            try (Reader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(rd).getAsJsonObject();
                for (Map.Entry<String, JsonElement> t : seed.entrySet())
                    if (!t.getKey().startsWith("_")) for (JsonElement row : t.getValue().getAsJsonArray()) table(t.getKey()).add((JsonObject) times(row));
            }
        } catch (Exception e) {
            throw new RuntimeException("seed.json not readable", e);
        }
    }

    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)?");

    /** Seed strings "now", "now+S", "now-S" become epoch-ms strings S seconds from now. */
    private static JsonElement times(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(times(m.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, times(e.getAsJsonArray().get(i)));
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = NOW.matcher(e.getAsString());
            if (m.matches()) return GSON.toJsonTree(String.valueOf(System.currentTimeMillis() + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * 1000)));
        }
        return e;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    /** A decoded request: body merges the postdata JSON, JSON bodies, plain form/multipart/query fields. */
    public class Req {
        public final String path;
        public final JsonObject body = new JsonObject();
        public final Map<String, byte[]> files = new HashMap<>();   // multipart file parts by file name
        public final HttpExchange ex;

        Req(HttpExchange ex, String path) { this.ex = ex; this.path = path; }

        public String s(String key) { return str(body, key); }

        public int i(String key, int def) {
            try { return s(key).isEmpty() ? def : (int) Double.parseDouble(s(key)); } catch (NumberFormatException e) { return def; }
        }

        /** The caller: userId of the request, else the session token (header or cookie "token"); none -> 999. */
        public JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(999, "登录已失效，请重新登录");
            return u;
        }

        public JsonObject userOrNull() {
            String id = s("userId");
            if (id.isEmpty()) {
                String t = ex.getRequestHeaders().getFirst("token"), c = ex.getRequestHeaders().getFirst("Cookie");
                if (t == null && c != null) for (String kv : c.split(";\\s*")) if (kv.startsWith("token=")) t = kv.substring(6);
                id = t == null ? null : sessions.get(t);
            }
            return find("users", "userId", id);
        }

        public String userId() { return str(user(), "userId"); }

        /** http://host:port/ as the client reached this server (the local-host setting's picture host). */
        public String hostUrl() { return "http://" + ex.getRequestHeaders().getFirst("Host") + "/"; }
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^(tma|app)/", "").trim().replaceFirst("/+$", "");
            Req r = new Req(ex, path);
            byte[] raw = readAll(ex.getRequestBody());
            if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), r.body);
            parseBody(r, raw, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            Handler h = handlers.get(path);
            Object out;
            if (h == null) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                out = files.containsKey(name) ? files.get(name) : "GET".equals(ex.getRequestMethod()) ? null : fail("no such endpoint: " + path);
            } else {
                try {
                    synchronized (this) { out = h.handle(r); }
                } catch (Fail f) {
                    out = err(f.code, f.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    out = fail("server error: " + e);
                }
            }
            System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " " + r.body + " -> "
                    + (out instanceof JsonObject ? out : out == null ? "404" : "(" + out.getClass().getSimpleName() + ")"));
            byte[] bytes = out instanceof byte[] ? (byte[]) out : out == null ? new byte[0] : out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", out instanceof byte[] ? "image/jpeg"
                    : out instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void parseBody(Req r, byte[] raw, String type) throws Exception {
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int cut = part.indexOf("\r\n\r\n");
                if (cut < 0) continue;
                String head = part.substring(0, cut), value = part.substring(cut + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    String fn = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    r.body.addProperty(name.group(1), fn);
                    r.files.put(fn, bytes);
                } else {
                    r.body.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
            return;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) merge(JsonParser.parseString(text), r.body);
        else if (!text.isEmpty()) form(text, r.body);
    }

    /** k=v&... into body; the postdata field's JSON is merged in field by field. */
    private static void form(String text, JsonObject body) throws Exception {
        for (String kv : text.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"), v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8");
            if ("postdata".equals(k)) merge(JsonParser.parseString(v.isEmpty() ? "{}" : v), body);
            else body.addProperty(k, v);
        }
    }

    private static void merge(JsonElement e, JsonObject into) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) into.add(m.getKey(), m.getValue());
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** Starts a session for u: the token travels back in data.token and as cookie "token". */
    public String session(Req r, JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, str(u, "userId"));
        r.ex.getResponseHeaders().add("Set-Cookie", "token=" + t + "; Path=/");
        return t;
    }
}
