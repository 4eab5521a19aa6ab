// Stand-in for the app's server (not available here): accounts, SMS codes, resources, stars, orders and feedback in memory.
package com.jalvivan.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {
    static final String RELOGIN = "登录信息失效，请重新登录";
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final int wantPort;
    private final JsonObject seed;
    private HttpServer http;
    private int nextId = 1;
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // id -> account
    private final Map<String, String> tokens = new HashMap<>(); // token -> account id
    private final Map<String, String> unions = new HashMap<>(); // "type:union" -> account id
    private final Map<String, String> codes = new HashMap<>(); // phone -> code
    private final Map<String, Set<String>> stars = new HashMap<>(); // account id -> starred resource ids
    private final List<JsonObject> resources = new ArrayList<>(), orders = new ArrayList<>(), feedback = new ArrayList<>();

    static class Account {
        String id, phone, type, headImgUrl, nickName, account, dueTime = "";
        int level;
        transient String password;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StubServer(int port) {
        wantPort = port;
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = add(gson.fromJson(e, Account.class));
            a.password = s(e.getAsJsonObject(), "password");
        }
        long base = seed.get("baseTime").getAsLong();
        JsonArray types = seed.getAsJsonArray("types");
        for (int t = 0; t < types.size(); t++) {
            JsonObject sp = types.get(t).getAsJsonObject();
            String type = s(sp, "type");
            int banner = sp.has("banner") ? sp.get("banner").getAsInt() : 0;
            for (int i = 0; i < sp.get("count").getAsInt(); i++) {
                String id = type + String.format("%03d", i + 1), no = " 第" + (i + 1) + "课";
                boolean b = banner > 0 && i % banner == 0; // banner rows lead their page (newest first)
                JsonObject r = new JsonObject();
                r.addProperty("id", id);
                r.addProperty("type", type);
                r.addProperty("name", s(sp, "name") + no);
                r.addProperty("content", "http://127.0.0.1/video/" + id + ".mp4");
                r.addProperty("contentType", s(sp, "contentType"));
                r.addProperty("coverImgUrl", "http://127.0.0.1/img/" + id + ".jpg");
                r.addProperty("stDesc", s(sp, "desc") + no);
                r.addProperty("note", b ? "360" : "0");
                r.addProperty("level", b ? 1 : 0);
                r.addProperty("time", 60 + i * 47 % 540);
                r.addProperty("viewTimes", 100 + (i * 7919 + t * 131) % 90000);
                r.addProperty("banner1", b ? 1 : 0);
                r.addProperty("banner2", b ? 2 : 0);
                r.addProperty("addTime", base - i * 3600L - t * 60L);
                resources.add(r);
            }
        }
    }

    public void start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", wantPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized String lastSmsCode(String phone) {
        return codes.get(phone);
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** For a test's own call only (no endpoint reaches it): the order is paid and its user gets the goods' level. */
    public synchronized void markPaid(String orderId) {
        for (JsonObject o : orders) if (orderId.equals(s(o, "id"))) {
            o.addProperty("status", "PAID");
            Account a = accounts.get(s(o, "userId"));
            a.level = Integer.parseInt(s(o, "goodId"));
            a.dueTime = a.level == 9 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + (a.level == 1 ? 31L : 366L) * 86400000L));
        }
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("Stand-in server at http://127.0.0.1:" + s.port() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String m = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        JsonObject out = new JsonObject();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = route(m, path.replaceAll("^/+|/+$", ""), in, ex.getRequestHeaders().getFirst("token"));
            out.addProperty("code", 200);
            out.addProperty("msg", "成功");
            out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("code", 500);
            out.addProperty("msg", "请求参数错误");
        }
        System.out.println(m + " " + path + " " + out.get("code"));
        byte[] b = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private JsonElement route(String m, String p, JsonObject in, String token) {
        JsonObject q = in.has("param") && in.get("param").isJsonObject() ? in.getAsJsonObject("param") : new JsonObject();
        switch (m + " " + p) {
            case "POST user/login": return login(q);
            case "POST user/accountlogin": return accountLogin(q);
            case "POST phone-user/login": return phoneLogin(q);
            case "POST user/register": return register(q);
            case "GET user/me": return gson.toJsonTree(me(token));
            case "PUT user/phone/pwd": return resetPwd(q);
            case "PUT user/phone/account": return bindPhone(me(token), q);
            case "PUT user/phone/logout": return deleteAccount(me(token), q);
            case "GET member-level/list": return goods();
            case "POST order": return order(me(token), q);
            case "POST res-ext/list": return resList(in, q, who(token));
            case "POST res-ext/user/star-list": return starList(in, me(token));
            case "POST res/bulk-operations": return bulk(me(token), q);
            case "POST feedback": return feedback(q, who(token));
            case "POST app-v/check": return version(q);
        }
        String[] seg = p.split("/");
        if (m.equals("POST") && seg.length == 2 && seg[0].equals("user")) return smsCode(seg[1]);
        if (m.equals("POST") && seg.length == 3 && seg[0].equals("res")) return star(me(token), seg[1], seg[2]);
        throw new Fail(404, "接口不存在");
    }

    // ---- accounts

    private Account add(Account a) {
        a.id = String.valueOf(nextId++);
        accounts.put(a.id, a);
        return a;
    }

    private Account phoneAccount(String phone) {
        Account a = new Account();
        a.type = "1";
        a.phone = a.account = phone;
        a.nickName = "用户" + phone.substring(7);
        return add(a);
    }

    private JsonElement issue(Account a) {
        String t = new BigInteger(130, rnd).toString(32);
        tokens.put(t, a.id);
        return new JsonPrimitive(t);
    }

    private Account who(String token) {
        return token == null ? null : accounts.get(tokens.get(token));
    }

    private Account me(String token) {
        Account a = who(token);
        if (a == null) throw new Fail(401, RELOGIN);
        return a;
    }

    private Account byPhone(String phone) {
        return accounts.values().stream().filter(a -> phone.equals(a.phone)).findFirst().orElse(null);
    }

    private static String phone(JsonObject q) {
        String p = s(q, "phone");
        if (p == null || !p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    private void checkCode(String phone, JsonObject q) {
        String c = s(q, "verifyCode");
        if (c == null || !c.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
        codes.remove(phone); // one use per code
    }

    private JsonElement login(JsonObject q) {
        String type = s(q, "type");
        String key = "2".equals(type) ? s(q, "unionInfo") : "3".equals(type) ? s(q, "unionId") : null;
        if (key == null || key.isEmpty()) throw new Fail(400, "登录参数错误");
        Account a = accounts.get(unions.get(type + ":" + key));
        if (a == null) {
            a = new Account();
            a.type = type;
            add(a);
            a.nickName = ("2".equals(type) ? "游客" : "微信用户") + a.id;
            unions.put(type + ":" + key, a.id);
        }
        if ("3".equals(type)) {
            if (s(q, "nickName") != null) a.nickName = s(q, "nickName");
            if (s(q, "headImgUrl") != null) a.headImgUrl = s(q, "headImgUrl");
        }
        return issue(a);
    }

    private JsonElement accountLogin(JsonObject q) {
        String acc = need(q, "account", "请输入账号"), pwd = need(q, "password", "请输入密码");
        Account a = accounts.values().stream().filter(x -> acc.equals(x.account) || acc.equals(x.phone))
                .findFirst().orElseThrow(() -> new Fail(400, "账号不存在"));
        if (!pwd.equals(a.password)) throw new Fail(400, "密码错误");
        return issue(a);
    }

    private JsonElement smsCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        String c = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(phone, c);
        System.out.println("SMS to " + phone + ": " + c); // stands in for the SMS gateway
        return new JsonPrimitive(true);
    }

    private JsonElement phoneLogin(JsonObject q) {
        String phone = phone(q);
        checkCode(phone, q);
        Account a = byPhone(phone);
        return issue(a != null ? a : phoneAccount(phone));
    }

    private JsonElement register(JsonObject q) {
        String phone = phone(q), pwd = need(q, "password", "请输入密码");
        if (byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
        checkCode(phone, q);
        phoneAccount(phone).password = pwd;
        return new JsonPrimitive(true);
    }

    private JsonElement resetPwd(JsonObject q) {
        String phone = phone(q), pwd = need(q, "password", "请输入新密码");
        Account a = byPhone(phone);
        if (a == null) throw new Fail(400, "该手机号未注册");
        checkCode(phone, q);
        a.password = pwd;
        return new JsonPrimitive(true);
    }

    private JsonElement bindPhone(Account a, JsonObject q) {
        String phone = phone(q);
        Account o = byPhone(phone);
        if (o != null && o != a) throw new Fail(400, "该手机号已绑定其他账号");
        checkCode(phone, q);
        a.phone = phone;
        return new JsonPrimitive(true);
    }

    private JsonElement deleteAccount(Account a, JsonObject q) {
        String phone = phone(q);
        if (!phone.equals(a.phone) || !a.id.equals(s(q, "userId"))) throw new Fail(400, "手机号与当前账号不符");
        checkCode(phone, q);
        accounts.remove(a.id);
        tokens.values().removeIf(a.id::equals);
        stars.remove(a.id);
        return new JsonPrimitive(true);
    }

    // ---- goods and orders (orders stay unpaid: nothing here marks anything paid)

    private JsonArray goods() {
        JsonArray out = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            JsonObject c = g.getAsJsonObject().deepCopy();
            c.addProperty("isSelect", false);
            out.add(c);
        }
        return out;
    }

    private JsonElement order(Account a, JsonObject q) {
        JsonArray list = q.getAsJsonArray("goodsList");
        if (list == null || list.size() == 0) throw new Fail(400, "请选择商品");
        String gid = s(list.get(0).getAsJsonObject(), "id");
        JsonObject g = null;
        for (JsonElement e : seed.getAsJsonArray("goods")) if (s(e.getAsJsonObject(), "goodId").equals(gid)) g = e.getAsJsonObject();
        if (g == null) throw new Fail(400, "商品不存在");
        BigDecimal price = g.get("price").getAsBigDecimal();
        if (!q.has("amount") || price.compareTo(q.get("amount").getAsBigDecimal()) != 0) throw new Fail(400, "订单金额错误");
        String rec = s(q, "recAccount"), payer = "236".equals(rec) ? "WX" : "235".equals(rec) ? "ALI" : null;
        if (payer == null) throw new Fail(400, "不支持的支付方式");
        String no = "ORD" + System.currentTimeMillis() + (orders.size() + 1), sign = new BigInteger(128, rnd).toString(16);
        JsonObject o = new JsonObject();
        o.addProperty("id", no);
        o.addProperty("userId", a.id);
        o.addProperty("goodId", gid);
        o.addProperty("amount", price);
        o.addProperty("payerType", payer);
        o.addProperty("status", "UNPAID");
        if (payer.equals("ALI")) {
            o.addProperty("signOrder", "out_trade_no=" + no + "&total_amount=" + price.toPlainString() + "&subject=" + s(q, "subject") + "&sign=" + sign);
        } else {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "stand-in");
            w.addProperty("partnerid", "stand-in");
            w.addProperty("prepayid", "wx" + no);
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", new BigInteger(64, rnd).toString(16));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", sign);
            o.addProperty("newWxSignOrder", gson.toJson(w));
        }
        JsonObject kept = o.deepCopy();
        kept.add("request", q); // what the app sent, kept for tests
        orders.add(kept);
        return o;
    }

    // ---- resources and stars

    private JsonArray resList(JsonObject in, JsonObject q, Account a) {
        String type = s(q, "type"), like = s(q, "nameLike"), ct = s(q, "contentType"), id = s(q, "id");
        List<JsonObject> r = resources.stream().filter(x -> (type == null || type.equals(s(x, "type"))) && (id == null || id.equals(s(x, "id")))
                && (like == null || s(x, "name").contains(like)) && (ct == null || ct.equals(s(x, "contentType"))))
                .collect(Collectors.toCollection(ArrayList::new));
        return page(in, r, a == null ? Set.of() : stars.getOrDefault(a.id, Set.of()));
    }

    private JsonArray starList(JsonObject in, Account a) {
        Set<String> mine = stars.getOrDefault(a.id, Set.of());
        return page(in, resources.stream().filter(x -> mine.contains(s(x, "id"))).collect(Collectors.toCollection(ArrayList::new)), mine);
    }

    private JsonArray page(JsonObject in, List<JsonObject> r, Set<String> mine) {
        String sort = in.has("sort") ? s(in, "sort") : "add_time"; // newest first unless the caller sorts
        if (sort != null) {
            String f = Pattern.compile("_(.)").matcher(sort).replaceAll(x -> x.group(1).toUpperCase()); // add_time -> addTime
            Comparator<JsonObject> c = (x, y) -> cmp(x.get(f), y.get(f));
            r.sort("asc".equalsIgnoreCase(s(in, "order")) ? c : c.reversed());
        }
        int n = in.has("pageNum") ? in.get("pageNum").getAsInt() : 1, size = in.has("pageSize") ? in.get("pageSize").getAsInt() : 10;
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (n - 1) * size); i < Math.min(r.size(), n * size); i++) {
            JsonObject c = r.get(i).deepCopy();
            c.addProperty("star", mine.contains(s(c, "id")) ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    private JsonElement star(Account a, String resId, String starType) {
        if (resources.stream().noneMatch(x -> resId.equals(s(x, "id")))) throw new Fail(400, "资源不存在");
        Set<String> mine = stars.computeIfAbsent(a.id, k -> new LinkedHashSet<>());
        if ("1".equals(starType)) mine.add(resId);
        else if ("2".equals(starType)) mine.remove(resId);
        else throw new Fail(400, "参数错误");
        return new JsonPrimitive(true);
    }

    private JsonElement bulk(Account a, JsonObject q) {
        JsonArray ids = q.getAsJsonArray("resIdList");
        if (ids == null) throw new Fail(400, "参数错误");
        for (JsonElement e : ids) star(a, e.getAsString(), s(q, "starType"));
        return new JsonPrimitive(true);
    }

    // ---- feedback and version

    private JsonElement feedback(JsonObject q, Account a) {
        String c = s(q, "content");
        if (c == null || c.isBlank()) throw new Fail(400, "反馈内容不能为空");
        JsonObject f = q.deepCopy();
        if (a != null) f.addProperty("userId", a.id);
        feedback.add(f);
        return new JsonPrimitive(true);
    }

    private JsonElement version(JsonObject q) {
        String latest = s(seed, "latestVersion"), cur = s(q, "currentV");
        JsonObject v = new JsonObject();
        v.addProperty("appId", s(q, "appId"));
        v.addProperty("versionName", latest);
        v.addProperty("update", cur != null && newer(latest, cur));
        return v;
    }

    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    // ---- JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isNumber() ? p.getAsBigDecimal().stripTrailingZeros().toPlainString() : p.getAsString();
    }

    private static String need(JsonObject o, String k, String msg) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) throw new Fail(400, msg);
        return v;
    }

    private static int cmp(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        return x.isNumber() && y.isNumber() ? x.getAsBigDecimal().compareTo(y.getAsBigDecimal()) : x.getAsString().compareTo(y.getAsString());
    }
}
