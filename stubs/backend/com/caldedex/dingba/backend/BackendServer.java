/*
 * Stand-in for the app's backend, which can't be had: a small working server written from the app's
 * callers (utils/HttpRequestManager, service/*, presenter2/*, ui/**, wepay/*). It listens on loopback only,
 * on a free port, keeps its state in memory and is seeded from stubs/backend/backend-data.json.
 * Every API call is an HTTP POST of a JSON body to baseUrl() + path, answered with {"state","msg","data"};
 * the token travels in the body as "token". Nothing is ever paid: payment stays with the absent WeChat app.
 */
package com.caldedex.dingba.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    /** A failing answer: state -1 = not logged in, 404 = unknown path, anything else = failure with msg. */
    static class Fail extends RuntimeException {
        final int state;

        Fail(int state, String msg) {
            super(msg);
            this.state = state;
        }
    }

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int SEATS = 53;
    private static final int[] COLOURS = {0x4CAF50, 0x2196F3, 0xFF9800, 0x9C27B0, 0xE91E63, 0x009688, 0x795548, 0x3F51B5};

    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final HttpServer http;
    private final String root;
    private int seq = 1000;
    private final Map<String, String> captchas = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>(); // by mobile
    private final List<JsonObject> shifts = new ArrayList<>(), moments = new ArrayList<>(), orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>(), carRentals = new ArrayList<>();
    private final Map<String, List<JsonObject>> talkComments = new HashMap<>(), tourComments = new HashMap<>(), passengers = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    /** Starts on 127.0.0.1 with a free port; the data file is -Dbackend.data or stubs/backend/backend-data.json. */
    public static BackendServer start() throws IOException {
        return new BackendServer(Paths.get(System.getProperty("backend.data", "stubs/backend/backend-data.json")));
    }

    private BackendServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed();
        http.createContext("/", this::handle);
        http.start();
    }

    /** The value for ApiEndpoints.apiBaseUrl: the app appends the paths to it. */
    public String baseUrl() {
        return root + "api/";
    }

    /** The last code user/send-captcha issued for this mobile and not yet used, or null. */
    public synchronized String captchaFor(String mobile) {
        return captchas.get(mobile);
    }

    /** The charter car requests received so far (car-rental), oldest first. */
    public synchronized List<JsonObject> carRentals() {
        return new ArrayList<>(carRentals);
    }

    /** The feedback received so far, oldest first. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in: " + start().baseUrl());
    }

    // ---- seed ----

    private void seed() {
        JsonObject st = data.getAsJsonObject("stations");
        for (JsonElement r : data.getAsJsonArray("routes")) {
            JsonObject route = r.getAsJsonObject();
            for (JsonElement e : route.getAsJsonArray("shifts")) {
                JsonObject s = e.getAsJsonObject();
                String day = LocalDate.now().plusDays(s.get("day").getAsInt()) + " ";
                s.addProperty("time", day + s.get("time").getAsString());
                String rt = s.get("returnTime").getAsString();
                s.addProperty("returnTime", rt.isEmpty() ? "" : day + rt);
                for (String k : new String[]{"dId", "aId", "insurance", "type"}) s.add(k, route.get(k));
                s.addProperty("dName", name(st.getAsJsonArray("departure"), route.get("dId").getAsString()));
                s.addProperty("aName", name(st.getAsJsonArray("arrival"), route.get("aId").getAsString()));
                s.addProperty("route", route.get("sId").getAsString());
                shifts.add(s);
            }
        }
        for (JsonElement e : data.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray dates = new JsonArray();
            for (JsonElement d : p.getAsJsonArray("days")) dates.add(LocalDate.now().plusDays(d.getAsInt()).toString());
            p.add("dates", dates);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement c : p.getAsJsonArray("comments")) {
                JsonObject c2 = c.getAsJsonObject().deepCopy();
                c2.addProperty("avatar", img(c2.get("avatar").getAsString()));
                c2.addProperty("uid", "");
                list.add(c2);
            }
            tourComments.put(p.get("tId").getAsString(), list);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            newUser(u.get("mobile").getAsString(), u.get("nickname").getAsString(), u.get("intro").getAsString(), img(u.get("avatar").getAsString()));
        }
        for (JsonElement e : data.getAsJsonArray("moments")) {
            JsonObject m = e.getAsJsonObject();
            JsonArray imgs = new JsonArray();
            for (JsonElement i : m.getAsJsonArray("imgs")) imgs.add(img(i.getAsString()));
            addMoment(users.get(m.get("mobile").getAsString()), m.get("content").getAsString(), imgs);
        }
    }

    private static String name(JsonArray stations, String sId) {
        for (JsonElement e : stations) if (e.getAsJsonObject().get("sId").getAsString().equals(sId)) return e.getAsJsonObject().get("name").getAsString();
        return null;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean get = ex.getRequestMethod().equals("GET");
        try {
            if (path.startsWith("/api/") && ex.getRequestMethod().equals("POST")) {
                JsonObject res = new JsonObject();
                int status = 200;
                try {
                    JsonElement body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    if (!body.isJsonObject()) throw new Fail(1, "请求格式错误");
                    JsonElement d = api(path.substring(5), body.getAsJsonObject());
                    res.addProperty("state", 0);
                    res.addProperty("msg", "成功");
                    if (d != null) res.add("data", d);
                } catch (Fail f) {
                    status = f.state == 404 ? 404 : 200;
                    res.addProperty("state", f.state);
                    res.addProperty("msg", f.getMessage());
                } catch (JsonParseException e) {
                    res.addProperty("state", 1);
                    res.addProperty("msg", "请求格式错误");
                }
                send(ex, status, "application/json; charset=utf-8", res.toString().getBytes(StandardCharsets.UTF_8));
            } else if (get && path.startsWith("/img/")) {
                String n = path.substring(5);
                byte[] b = uploads.get(n);
                if (b != null) send(ex, 200, imageType(b), b);
                else if (n.endsWith(".png")) send(ex, 200, "image/png", png(COLOURS[Math.floorMod(n.hashCode(), COLOURS.length)]));
                else send(ex, 404, "text/plain", new byte[0]);
            } else if (get && path.startsWith("/page/")) {
                String html = page(path.substring(6));
                if (html == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement api(String p, JsonObject b) {
        switch (p) {
            // account
            case "user/send-captcha": {
                String mobile = mobile(b, "mobile");
                String code = String.format("%06d", random.nextInt(1000000));
                captchas.put(mobile, code);
                System.out.println("[backend stand-in SMS] " + mobile + " 验证码 " + code);
                return null;
            }
            case "user/login": {
                String mobile = mobile(b, "mobile");
                if (!s(b, "verificationCode").equals(captchas.get(mobile))) throw new Fail(1, "验证码错误");
                captchas.remove(mobile);
                JsonObject u = users.containsKey(mobile) ? users.get(mobile)
                        : newUser(mobile, "用户" + mobile.substring(7), "", img("avatar-" + mobile.substring(7)));
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, uid(u));
                JsonObject o = userJson(u);
                o.addProperty("token", token);
                return o;
            }
            case "user/info": {
                JsonObject o = userJson(me(b));
                o.addProperty("token", s(b, "token"));
                return o;
            }
            case "user/update": {
                JsonObject u = me(b);
                String nickname = s(b, "nickname"), avatar = opt(b, "avatar");
                int gender = i(b, "gender");
                if (!avatar.isEmpty()) u.addProperty("avatar", upload(avatar));
                u.addProperty("nickname", nickname);
                u.addProperty("gender", String.valueOf(gender));
                u.addProperty("intro", opt(b, "intro"));
                return null;
            }
            case "user/logout":
                me(b);
                tokens.remove(s(b, "token"));
                return null;
            // moments
            case "moments":
                return page(reversed(moments, m -> true), b, m -> momentJson(m, viewer(b)));
            case "user/profile": {
                String uid = s(b, "uid");
                return page(reversed(moments, m -> uid(m).equals(uid)), b, m -> momentJson(m, viewer(b)));
            }
            case "moment/id":
                return momentJson(moment(b), viewer(b));
            case "moment/comments":
                return page(talkComments.get(s(moment(b), "talkId")), b, this::commentJson);
            case "moment": {
                JsonObject u = me(b);
                String content = opt(b, "content");
                JsonArray imgs = new JsonArray();
                for (JsonElement e : arr(b, "imgs")) {
                    if (!e.isJsonObject()) throw new Fail(1, "参数错误: imgs");
                    imgs.add(upload(s(e.getAsJsonObject(), "img")));
                }
                if (imgs.size() > 9) throw new Fail(1, "最多9张图片");
                if (content.isEmpty() && imgs.size() == 0) throw new Fail(1, "内容不能为空");
                addMoment(u, content, imgs);
                return null;
            }
            case "moment/like": {
                String uid = uid(me(b));
                Set<String> set = likes.get(s(moment(b), "talkId"));
                if (!set.remove(uid)) set.add(uid);
                return null;
            }
            case "moment/comment": {
                JsonObject u = me(b), m = moment(b);
                JsonObject c = comment(u, content(b));
                c.addProperty("talkUid", opt(b, "talkUid")); // the reply target, "" for a plain comment
                talkComments.get(s(m, "talkId")).add(0, c);
                return null;
            }
            // tour packages
            case "slides": {
                int slot = i(b, "type");
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("slides")) {
                    JsonObject sl = e.getAsJsonObject();
                    if (sl.get("slot").getAsInt() != slot) continue;
                    JsonObject o = pick(sl, "title", "content", "type", "contentId");
                    o.addProperty("img", img(sl.get("img").getAsString()));
                    o.addProperty("url", root + "page/slide-" + sl.get("contentId").getAsString());
                    o.addProperty("shareUrl", o.get("url").getAsString());
                    o.addProperty("isCollection", 0);
                    a.add(o);
                }
                return a;
            }
            case "package/home":
                return page(packages(pk -> pk.get("home").getAsBoolean()), b, this::packageListJson);
            case "package/all":
                return page(packages(pk -> true), b, this::packageListJson);
            case "package/details":
                return packageDetails(pkg(s(b, "tagId")));
            case "package/comments":
                return list(tourComments.get(s(pkg(s(b, "tagId")), "tId")), this::commentJson);
            case "package/comment": {
                JsonObject u = me(b);
                tourComments.get(s(pkg(s(b, "tagId")), "tId")).add(0, comment(u, content(b)));
                return null;
            }
            case "package/dates": {
                JsonArray a = new JsonArray();
                for (JsonElement d : pkg(s(b, "pId")).getAsJsonArray("dates")) a.add(one("date", d.getAsString()));
                return a;
            }
            case "package/price": {
                JsonObject pk = pkg(s(b, "pId"));
                if (!pk.getAsJsonArray("dates").contains(new JsonPrimitive(s(b, "date")))) throw new Fail(1, "该日期不可预订");
                JsonArray a = new JsonArray();
                for (JsonElement t : pk.getAsJsonArray("tickets")) {
                    JsonObject o = t.getAsJsonObject().deepCopy();
                    o.addProperty("number", 0);
                    a.add(o);
                }
                return a;
            }
            case "package/voucher":
                me(b);
                return new JsonPrimitive(voucher("package", Double.parseDouble(s(pkg(s(b, "pId")), "price"))));
            case "package/order":
                return new JsonPrimitive(s(packageOrder(b, me(b)), "orderId"));
            case "payment/wechat/prepay-tour":
                return prepay(packageOrder(b, me(b)));
            // shuttle booking
            case "routes": {
                JsonArray a = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("routes")) {
                    JsonObject o = pick(e.getAsJsonObject(), "sId", "name");
                    o.addProperty("isChoise", 0);
                    a.add(o);
                }
                return a;
            }
            case "route/shifts": {
                String route = s(b, "sId");
                if (shifts.stream().noneMatch(sh -> s(sh, "route").equals(route))) throw new Fail(1, "线路不存在");
                List<JsonObject> onRoute = new ArrayList<>();
                for (JsonObject sh : shifts) if (s(sh, "route").equals(route)) onRoute.add(sh);
                return page(onRoute, b, sh -> {
                    JsonObject o = pick(sh, "sId", "dId", "dName", "aId", "aName", "time", "returnTime", "type");
                    int available = SEATS - sold(sh, false).size();
                    o.addProperty("available", available);
                    o.addProperty("isSign", available > 0 ? 1 : 0);
                    return o;
                });
            }
            case "departure_stations":
                return data.getAsJsonObject("stations").getAsJsonArray("departure").deepCopy();
            case "arrival_stations":
                return data.getAsJsonObject("stations").getAsJsonArray("arrival").deepCopy();
            case "shift/time": {
                String d = s(b, "dId"), a = s(b, "aId");
                JsonArray list = new JsonArray();
                for (JsonObject sh : shifts) if (s(sh, "dId").equals(d) && s(sh, "aId").equals(a)) list.add(one("time", s(sh, "time")));
                return list;
            }
            case "shift/return": {
                JsonObject sh = shift(b, s(b, "time"));
                JsonArray a = new JsonArray();
                if (!opt(sh, "returnTime").isEmpty()) a.add(one("time", s(sh, "returnTime")));
                return a;
            }
            case "shift/price":
                return pick(returnLeg(b, shift(b, s(b, "time"))), "price");
            case "shift/booked-seats": {
                JsonObject sh = shift(b, s(b, "time"));
                boolean back = !opt(b, "returnTime").isEmpty();
                returnLeg(b, sh);
                JsonObject o = new JsonObject();
                o.add("go", sold(sh, false));
                o.add("back", back ? sold(sh, true) : new JsonArray());
                o.add("price", sh.get("price"));
                return o;
            }
            case "shift/seat-price": {
                String t = opt(b, "time");
                JsonObject sh = t.isEmpty() ? null : shift(b, t);
                if (sh == null) { // the return-seat call sends returnTime instead of time: the shift it returns on is priced
                    String rt = s(b, "returnTime");
                    for (JsonObject x : shifts) if (s(x, "dId").equals(s(b, "dId")) && s(x, "aId").equals(s(b, "aId")) && opt(x, "returnTime").equals(rt)) sh = x;
                    if (sh == null) throw new Fail(1, "没有该返程班次");
                }
                return new JsonPrimitive(seatPrice(sh, seat(i(b, "seat"))));
            }
            case "shift/insurance": {
                String d = s(b, "dId"), a = s(b, "aId");
                for (JsonObject sh : shifts) if (s(sh, "dId").equals(d) && s(sh, "aId").equals(a)) return sh.get("insurance");
                throw new Fail(1, "线路不存在");
            }
            case "shift/voucher": {
                me(b);
                JsonObject sh = returnLeg(b, shift(b, s(b, "time")));
                int num = i(b, "num");
                if (num < 1) throw new Fail(1, "参数错误: num");
                double amount = sh.get("price").getAsDouble() * num * (opt(b, "returnTime").isEmpty() ? 1 : 2);
                return new JsonPrimitive(voucher("shift", amount));
            }
            case "shift/order":
                return new JsonPrimitive(s(shiftOrder(b, me(b)), "orderId"));
            case "payment/wechat/prepay-bus":
                return prepay(shiftOrder(b, me(b)));
            case "passenger/get":
                return list(passengers.computeIfAbsent(uid(me(b)), k -> new ArrayList<>()), JsonObject::deepCopy);
            case "passenger/add": {
                JsonObject u = me(b), o = new JsonObject();
                o.addProperty("uid", id());
                o.addProperty("nickName", s(b, "nickName"));
                String card = s(b, "cardId");
                if (!card.matches("\\d{17}[\\dXx]")) throw new Fail(1, "身份证号码错误");
                o.addProperty("cardId", card);
                o.addProperty("mobile", mobile(b, "mobile"));
                passengers.computeIfAbsent(uid(u), k -> new ArrayList<>()).add(o);
                return pick(o, "uid");
            }
            // me
            case "order/used":
                return orders(b, 0);
            case "order/completed":
                return orders(b, 1);
            case "order/pending":
                return orders(b, 2);
            case "vouchers": {
                me(b);
                List<JsonObject> vouchers = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("vouchers")) vouchers.add(e.getAsJsonObject());
                return page(vouchers, b, v -> {
                    JsonObject o = pick(v, "vId", "name", "intro", "discount");
                    o.addProperty("expires_at", LocalDate.now().plusDays(v.get("days").getAsInt()).toString());
                    return o;
                });
            }
            case "car-rental": {
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid(me(b)));
                o.addProperty("mobile", mobile(b, "mobile"));
                for (String k : new String[]{"goName", "arriveName", "goTime", "endTime", "peopleNum", "require"}) o.addProperty(k, s(b, k));
                carRentals.add(o);
                return null;
            }
            case "feedback": {
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid(me(b)));
                o.addProperty("content", s(b, "content"));
                o.addProperty("time", now());
                feedback.add(o);
                return null;
            }
            default:
                throw new Fail(404, "没有该接口: " + p);
        }
    }

    // ---- request fields ----

    private static String opt(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) throw new Fail(1, "参数错误: " + k);
        return e.getAsString().trim();
    }

    private static String s(JsonObject b, String k) {
        String v = opt(b, k);
        if (v.isEmpty()) throw new Fail(1, "缺少参数: " + k);
        return v;
    }

    private static int i(JsonObject b, String k) {
        try {
            return Integer.parseInt(s(b, k));
        } catch (NumberFormatException e) {
            throw new Fail(1, "参数错误: " + k);
        }
    }

    private static double d(JsonObject b, String k) {
        try {
            return opt(b, k).isEmpty() ? 0 : Double.parseDouble(opt(b, k));
        } catch (NumberFormatException e) {
            throw new Fail(1, "参数错误: " + k);
        }
    }

    private static JsonArray arr(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (!e.isJsonArray()) throw new Fail(1, "参数错误: " + k);
        return e.getAsJsonArray();
    }

    private static String mobile(JsonObject b, String k) {
        String m = s(b, k);
        if (!m.matches("1\\d{10}")) throw new Fail(1, "手机号码格式错误");
        return m;
    }

    private static String content(JsonObject b) {
        String c = s(b, "content");
        if (c.length() > 140) throw new Fail(1, "评论内容不能超过140字");
        return c;
    }

    private static int seat(int seat) {
        if (seat < 1 || seat > SEATS) throw new Fail(1, "座位不存在");
        return seat;
    }

    // ---- users ----

    private JsonObject newUser(String mobile, String nickname, String intro, String avatar) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", id());
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", nickname);
        u.addProperty("avatar", avatar);
        u.addProperty("intro", intro);
        u.addProperty("gender", "1");
        users.put(mobile, u);
        return u;
    }

    /** The caller's user; a missing or unknown token is refused as "not logged in". */
    private JsonObject me(JsonObject b) {
        String uid = tokens.get(opt(b, "token"));
        if (uid == null) throw new Fail(-1, "请先登录");
        return user(uid);
    }

    /** The caller's uid on calls that also answer logged-out users, else "". */
    private String viewer(JsonObject b) {
        String uid = tokens.get(opt(b, "token"));
        return uid == null ? "" : uid;
    }

    private JsonObject user(String uid) {
        for (JsonObject u : users.values()) if (uid(u).equals(uid)) return u;
        throw new Fail(1, "用户不存在");
    }

    private static String uid(JsonObject o) {
        return o.get("uid").getAsString();
    }

    /** Both spellings of the user keys: user/login reads headImg/nickName, the Gson entities avatar/nickname. */
    private JsonObject userJson(JsonObject u) {
        JsonObject o = pick(u, "uid", "nickname", "avatar", "intro", "gender");
        o.add("nickName", u.get("nickname"));
        o.add("headImg", u.get("avatar"));
        return o;
    }

    // ---- moments and comments ----

    private void addMoment(JsonObject u, String content, JsonArray imgs) {
        JsonObject m = new JsonObject();
        String id = id();
        m.addProperty("talkId", id);
        m.add("uid", u.get("uid"));
        m.addProperty("content", content);
        m.add("imgs", imgs);
        m.addProperty("time", now());
        moments.add(m);
        likes.put(id, new HashSet<>());
        talkComments.put(id, new ArrayList<>());
    }

    private JsonObject moment(JsonObject b) {
        String id = s(b, "talkId");
        for (JsonObject m : moments) if (s(m, "talkId").equals(id)) return m;
        throw new Fail(1, "动态不存在");
    }

    private JsonObject momentJson(JsonObject m, String viewer) {
        String id = s(m, "talkId");
        JsonObject o = userJson(user(uid(m)));
        o.addProperty("talkId", id);
        o.add("time", m.get("time"));
        o.add("content", m.get("content"));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("imgs")) imgs.add(one("img", e.getAsString()));
        o.add("contentImgs", imgs);
        o.addProperty("mark", "");
        o.addProperty("praiseNum", likes.get(id).size());
        o.addProperty("commentNum", talkComments.get(id).size());
        o.addProperty("isPraise", likes.get(id).contains(viewer) ? "1" : "0");
        o.addProperty("isCollection", "0");
        o.addProperty("shareUrl", root + "page/moment-" + id);
        return o;
    }

    private JsonObject comment(JsonObject u, String content) {
        JsonObject c = new JsonObject();
        c.add("uid", u.get("uid"));
        c.addProperty("content", content);
        c.addProperty("time", now());
        return c;
    }

    /** A comment with its author's current name and avatar, in both key spellings. */
    private JsonObject commentJson(JsonObject c) {
        JsonObject o;
        if (opt(c, "uid").isEmpty()) { // seeded comment of a user who has no account here
            o = new JsonObject();
            o.addProperty("uid", "");
            for (String k : new String[]{"nickname", "nickName"}) o.add(k, c.get("nickname"));
            for (String k : new String[]{"avatar", "headImg"}) o.add(k, c.get("avatar"));
        } else {
            o = userJson(user(s(c, "uid")));
        }
        o.add("content", c.get("content"));
        o.add("time", c.get("time"));
        if (c.has("talkUid")) o.add("talkUid", c.get("talkUid"));
        return o;
    }

    // ---- packages ----

    private List<JsonObject> packages(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("packages")) if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject pkg(String id) {
        for (JsonObject p : packages(pk -> true)) if (s(p, "tId").equals(id)) return p;
        throw new Fail(1, "线路不存在");
    }

    private JsonObject packageListJson(JsonObject p) {
        JsonObject o = pick(p, "tId", "title", "type", "price");
        o.addProperty("tImg", img(s(p, "img")));
        return o;
    }

    private JsonObject packageDetails(JsonObject p) {
        JsonObject o = pick(p, "price", "originalPrice", "intro", "notice", "origin", "details");
        JsonArray imgs = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("imgs")) imgs.add(one("img", img(e.getAsString())));
        o.add("imgs", imgs);
        long sold = orders.stream().filter(x -> opt(x, "pId").equals(s(p, "tId"))).count();
        o.addProperty("sales", String.valueOf(p.get("sales").getAsInt() + sold));
        List<JsonObject> cs = tourComments.get(s(p, "tId"));
        o.addProperty("commentNum", String.valueOf(cs.size()));
        JsonObject last = cs.isEmpty() ? null : commentJson(cs.get(0));
        o.addProperty("commentUsername", last == null ? "" : last.get("nickname").getAsString());
        o.addProperty("commentDate", last == null ? "" : last.get("time").getAsString());
        o.addProperty("commentContent", last == null ? "" : last.get("content").getAsString());
        return o;
    }

    // ---- shifts ----

    /** The shift on dId → aId leaving at time (the first one of the pair when time is null). */
    private JsonObject shift(JsonObject b, String time) {
        String d = s(b, "dId"), a = s(b, "aId");
        for (JsonObject sh : shifts)
            if (s(sh, "dId").equals(d) && s(sh, "aId").equals(a) && (time == null || s(sh, "time").equals(time))) return sh;
        throw new Fail(1, "没有该班次");
    }

    /** Checks that a returnTime sent with the request is the shift's own. */
    private static JsonObject returnLeg(JsonObject b, JsonObject sh) {
        String rt = opt(b, "returnTime");
        if (!rt.isEmpty() && !rt.equals(opt(sh, "returnTime"))) throw new Fail(1, "没有该返程班次");
        return sh;
    }

    /** Seats sold on a shift (or on its return leg): the seeded ones plus those of the orders placed. */
    private JsonArray sold(JsonObject sh, boolean back) {
        JsonArray a = sh.getAsJsonArray(back ? "backSold" : "sold").deepCopy();
        for (JsonObject o : orders) if (opt(o, "shift").equals(s(sh, "sId"))) a.addAll(o.getAsJsonArray(back ? "back" : "go"));
        return a;
    }

    private double seatPrice(JsonObject sh, int seat) {
        JsonElement extra = data.getAsJsonObject("seatExtra").get(String.valueOf(seat));
        return sh.get("price").getAsDouble() + (extra == null ? 0 : extra.getAsDouble());
    }

    // ---- vouchers, orders, payment ----

    /** The best discount among the user's vouchers (every user holds the seeded ones) for this kind and amount. */
    private double voucher(String use, double amount) {
        double best = 0;
        for (JsonElement e : data.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "use").equals(use) && v.get("min").getAsDouble() <= amount) best = Math.max(best, v.get("discount").getAsDouble());
        }
        return best;
    }

    private JsonObject shiftOrder(JsonObject b, JsonObject u) {
        JsonObject sh = returnLeg(b, shift(b, s(b, "time")));
        String rt = opt(b, "returnTime");
        int num = i(b, "num");
        if (num < 1) throw new Fail(1, "参数错误: num");
        JsonArray go = seats(b, "go", sold(sh, false)), back = seats(b, "back", sold(sh, true));
        if (rt.isEmpty() && back.size() > 0) throw new Fail(1, "该班次没有返程");
        double amount = 0;
        if (go.size() > 0) {
            for (JsonElement e : go) amount += seatPrice(sh, e.getAsInt());
            for (JsonElement e : back) amount += seatPrice(sh, e.getAsInt());
        } else {
            amount = sh.get("price").getAsDouble() * num * (rt.isEmpty() ? 1 : 2);
        }
        JsonObject o = order(u, b, (rt.isEmpty() ? "单程票(" : "双程票(") + s(sh, "dName") + "-->" + s(sh, "aName") + ")",
                s(sh, "time"), amount - Math.min(d(b, "discount"), voucher("shift", amount)));
        o.add("shift", sh.get("sId"));
        o.addProperty("returnTime", rt);
        o.add("go", go);
        o.add("back", back);
        o.addProperty("num", num);
        o.addProperty("dob", opt(b, "dob"));
        o.addProperty("passengers", opt(b, "passengers"));
        return o;
    }

    /** The seat ids sent under key, each on the coach and not sold yet. */
    private static JsonArray seats(JsonObject b, String key, JsonArray sold) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(b, key)) {
            int seat;
            try {
                seat = seat(e.getAsInt());
            } catch (RuntimeException ex) {
                throw ex instanceof Fail ? (Fail) ex : new Fail(1, "参数错误: " + key);
            }
            if (sold.contains(new JsonPrimitive(seat)) || a.contains(new JsonPrimitive(seat))) throw new Fail(1, "座位" + seat + "已售出");
            a.add(seat);
        }
        return a;
    }

    private JsonObject packageOrder(JsonObject b, JsonObject u) {
        JsonObject pk = pkg(s(b, "pId"));
        String date = s(b, "date");
        if (!pk.getAsJsonArray("dates").contains(new JsonPrimitive(date))) throw new Fail(1, "该日期不可预订");
        if (!s(b, "idCard").matches("\\d{17}[\\dXx]")) throw new Fail(1, "身份证号码错误");
        double amount = 0;
        int count = 0;
        for (JsonElement e : arr(b, "prices")) {
            if (!e.isJsonObject()) throw new Fail(1, "参数错误: prices");
            String priceId = s(e.getAsJsonObject(), "priceId");
            int num = i(e.getAsJsonObject(), "num");
            JsonObject ticket = null;
            for (JsonElement t : pk.getAsJsonArray("tickets")) if (s(t.getAsJsonObject(), "priceId").equals(priceId)) ticket = t.getAsJsonObject();
            if (ticket == null || num < 0) throw new Fail(1, "参数错误: prices");
            amount += Double.parseDouble(s(ticket, "price")) * num;
            count += num;
        }
        if (count == 0) throw new Fail(1, "请选择票数");
        JsonObject o = order(u, b, s(pk, "title"), date, amount - Math.min(d(b, "discount"), voucher("package", amount)));
        o.add("pId", pk.get("tId"));
        o.add("prices", arr(b, "prices").deepCopy());
        o.addProperty("idCard", s(b, "idCard"));
        return o;
    }

    private JsonObject order(JsonObject u, JsonObject b, String title, String date, double price) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id());
        o.add("uid", u.get("uid"));
        o.addProperty("title", title);
        o.addProperty("date", date);
        o.addProperty("price", String.format("%.2f", price));
        o.addProperty("paid", false);
        o.addProperty("mobile", mobile(b, "mobile"));
        o.addProperty("fullName", s(b, "fullName"));
        o.addProperty("created", now());
        orders.add(o);
        return o;
    }

    /** 0 = used (the trip day is past), 1 = completed (paid), 2 = pending (unpaid): the app's own order types. */
    private static int orderType(JsonObject o) {
        if (LocalDate.parse(s(o, "date").substring(0, 10)).isBefore(LocalDate.now())) return 0;
        return o.get("paid").getAsBoolean() ? 1 : 2;
    }

    private JsonArray orders(JsonObject b, int type) {
        String uid = uid(me(b));
        return page(reversed(orders, o -> uid(o).equals(uid) && orderType(o) == type), b, o -> {
            JsonObject r = pick(o, "orderId", "title", "date", "price");
            r.addProperty("type", type);
            return r;
        });
    }

    /** WeChat APP-pay parameters for the order, signed the WeChat way (MD5 over the sorted pairs and the key). */
    private JsonObject prepay(JsonObject order) {
        JsonObject w = data.getAsJsonObject("wechat");
        Map<String, String> p = new TreeMap<>();
        p.put("appid", s(w, "appid"));
        p.put("partnerid", s(w, "partnerid"));
        // The prepayid is built here from "wx", the order id and random hex instead of being
        // issued by WeChat Pay's unified-order API, which is where a WeChat APP payment gets its
        // prepayid, so the WeChat app cannot take a payment with these parameters.
        p.put("prepayid", "wx" + s(order, "orderId") + Long.toHexString(random.nextLong()));
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Long.toHexString(random.nextLong()));
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        p.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        sb.append("key=").append(s(w, "key"));
        JsonObject o = new JsonObject();
        p.forEach(o::addProperty);
        o.addProperty("sign", md5(sb.toString()));
        o.add("orderId", order.get("orderId"));
        return o;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", x));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lists ----

    private static List<JsonObject> reversed(List<JsonObject> list, Predicate<JsonObject> filter) {
        List<JsonObject> r = new ArrayList<>();
        for (int k = list.size() - 1; k >= 0; k--) if (filter.test(list.get(k))) r.add(list.get(k));
        return r;
    }

    /** The page asked for by pageNo (from 1) and pageSize, which the app sends as numbers or as strings. */
    private static JsonArray page(List<JsonObject> list, JsonObject b, Function<JsonObject, JsonElement> f) {
        int no = i(b, "pageNo"), size = i(b, "pageSize");
        if (no < 1 || size < 1) throw new Fail(1, "分页参数错误");
        return list(list.subList(Math.min(list.size(), (no - 1) * size), Math.min(list.size(), no * size)), f);
    }

    private static JsonArray list(List<JsonObject> list, Function<JsonObject, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(f.apply(o));
        return a;
    }

    /** A copy of these keys of o. */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.get(k).deepCopy());
        return r;
    }

    private static JsonObject one(String key, String value) {
        JsonObject r = new JsonObject();
        r.addProperty(key, value);
        return r;
    }

    private String id() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    // ---- images and pages ----

    private String img(String name) {
        return root + "img/" + name + ".png";
    }

    /** Stores an uploaded base64 image (raw, MIME-wrapped or data: URL) and answers the URL it is served at. */
    private String upload(String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail(1, "图片格式错误");
        }
        if (bytes.length == 0) throw new Fail(1, "图片格式错误");
        String name = "up" + id() + (imageType(bytes).equals("image/png") ? ".png" : ".jpg");
        uploads.put(name, bytes);
        return root + "img/" + name;
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I') return "image/gif";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        return "application/octet-stream";
    }

    /** A 32×32 PNG of one colour. */
    static byte[] png(int rgb) {
        int w = 32, row = 1 + w * 3;
        byte[] raw = new byte[w * row];
        for (int k = 0; k < w * w; k++) {
            int o = (k / w) * row + 1 + (k % w) * 3;
            raw[o] = (byte) (rgb >> 16);
            raw[o + 1] = (byte) (rgb >> 8);
            raw[o + 2] = (byte) rgb;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The web page a slide's url or a moment's shareUrl opens: slide-<contentId> or moment-<talkId>. */
    private String page(String name) {
        String title = null, text = null;
        for (JsonElement e : data.getAsJsonArray("slides"))
            if (name.equals("slide-" + s(e.getAsJsonObject(), "contentId"))) {
                title = s(e.getAsJsonObject(), "title");
                text = s(e.getAsJsonObject(), "content");
            }
        for (JsonObject m : moments)
            if (name.equals("moment-" + s(m, "talkId"))) {
                title = user(uid(m)).get("nickname").getAsString();
                text = opt(m, "content");
            }
        if (title == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3><p>" + esc(text) + "</p></body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
