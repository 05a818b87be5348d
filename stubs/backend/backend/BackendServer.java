/*
 * Stand-in for the platform's server, which can't be had: a plain in-memory server on this
 * machine (OkHttp's MockWebServer with a Dispatcher) that answers what the app calls — host
 * discovery, config, the API under /api/front, the download and static files, the chat REST calls
 * and the chat's STOMP socket — in the envelope {success, code, msg, t, rows, total} that the
 * app's models read. Answers are computed from the requests and the state kept here: users,
 * balances, games and draws, bets, chase plans, bills, orders, messages and chat rooms.
 * Start: java backend.BackendServer [port]  (see the README); the app reaches it through the
 * system property backend.url=http://127.0.0.1:PORT.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer extends Dispatcher {

    /** A game with fixed-length turns; each turn's draw is computed from the game and turn. */
    record Game(long id, String code, String name, String cate, int periodSec, int balls, int min, int max) {}

    static final class User {
        final long id;
        final String name;
        String password, fundPassword = "", fullName = "", nickName, email = "", phone = "", validPhone = "", iconUrl = "", birthday = "", hideInfo = "0", pushBet = "0";
        String chatRole = "1";  // the chat role's type: "1" a member, "2" a service account (the platform's or an agent's), which may create groups
        double money;
        User parent;
        final List<JsonObject> pixels = new CopyOnWriteArrayList<>();
        long pointsSpent;
        final List<JsonObject> pointBills = new CopyOnWriteArrayList<>(), redeems = new CopyOnWriteArrayList<>();
        int spins;
        double rouletteMoney;
        long reliefDay = -1;
        final long addTime = System.currentTimeMillis();
        long lastLogin;
        final List<JsonObject> bills = new CopyOnWriteArrayList<>(), notices = new CopyOnWriteArrayList<>(),
                favorites = new CopyOnWriteArrayList<>(), banks = new CopyOnWriteArrayList<>(),
                recharges = new CopyOnWriteArrayList<>(), withdraws = new CopyOnWriteArrayList<>(),
                feedbacks = new CopyOnWriteArrayList<>(), bets = new CopyOnWriteArrayList<>(),
                chases = new CopyOnWriteArrayList<>(), unannounced = new CopyOnWriteArrayList<>();
        final java.util.Set<String> announcedNotices = ConcurrentHashMap.newKeySet();
        final List<JsonObject> rewards = new CopyOnWriteArrayList<>();
        final java.util.Set<String> claimed = ConcurrentHashMap.newKeySet();  // one-time awards taken: VIP levels, quests, envelopes, ...
        final Map<Long, Integer> questStart = new ConcurrentHashMap<>();  // a joined quest's deposits made before it was joined (they don't count)
        double commissionPaid, rebatePaid;
        JsonArray rebates;  // the rebate per game category of the invite code the user joined with (none: the top rebate)
        final Map<String, Double> wallets = new ConcurrentHashMap<>();  // third-party wallets by firmType (the platform)
        final List<JsonObject> thirdOrders = new CopyOnWriteArrayList<>();

        User(long id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
            this.nickName = name;
        }
    }

    /** One chat socket: its STOMP subscriptions (id and destination; the app may give several one id) and who it is. */
    static final class Conn {
        final WebSocket ws;
        final java.util.Set<Map.Entry<String, String>> subs = ConcurrentHashMap.newKeySet();
        String token = "", roomId = "1";

        Conn(WebSocket ws) {
            this.ws = ws;
        }
    }

    static final double ODDS = 1.95;
    static final String[] TRAN_TYPES = {"", "Recharge", "Withdraw", "Bet", "Refund", "Win", "Activity"};
    static final double[] ROULETTE = {1, 2, 5, 10, 20, 50};
    static final double ROULETTE_LIMIT = 100;
    /** The relief fund's levels: a day's loss of at least [0] gives back [1]. */
    static final double[][] RELIEF_LEVELS = {{100, 5}, {1000, 30}, {10000, 200}};
    static final double AGENT_RATE = 0.01, REBATE_RATE = 0.005;
    static final int TOP_REBATE = 10;  // the rebate of a user who joined with no code
    static final double REBATE_RATIO = 0.1;  // the config's rebateRatio: the share of the odds (and of a play's rebate) given up from the top rebate down to 0
    static final int VIP_TOP = 10;
    static final List<JsonObject> PRODUCTS = List.of(
            obj("id", 1, "name", "Cash 10", "desc", "10 to the balance", "type", 1, "price", 10.0, "points", 100.0, "realPoints", 100.0, "discount", 0.0,
                    "stock", 1000, "isLimitPurchase", false, "isOnSale", true, "cateId", 1, "validCheckPercentage", 1),
            obj("id", 2, "name", "Cash 50", "desc", "50 to the balance", "type", 1, "price", 50.0, "points", 450.0, "realPoints", 450.0, "discount", 0.0,
                    "stock", 100, "isLimitPurchase", false, "isOnSale", true, "cateId", 1, "validCheckPercentage", 1),
            obj("id", 3, "name", "Mug", "desc", "sent to the address given", "type", 2, "price", 20.0, "points", 300.0, "realPoints", 300.0, "discount", 0.0,
                    "stock", 10, "isLimitPurchase", false, "isOnSale", true, "cateId", 2, "validCheckPercentage", 1));
    static final List<Game> GAMES = List.of(
            new Game(1, "vnmb1", "Mien Bac 1 phut", "lottery", 60, 5, 0, 9),
            new Game(2, "ssc3", "SSC 3 phut", "lottery", 180, 5, 0, 9),
            new Game(3, "k3", "Nhanh 3", "k3", 60, 3, 1, 6),
            new Game(4, "pk10", "PK10 5 phut", "pk10", 300, 10, 1, 10),
            new Game(5, "vnlive1", "Live 1 phut", "lottery", 60, 5, 0, 9),  // a live-draw game (liveGame, liveOpen)
            new Game(6, "obsanor1", "Obsanor 1 phut", "obsanor", 60, 1, 0, 9),  // one number a draw, as the Obsanor page reads it (a ball each, its colour by the number)
            new Game(7, "color1", "Color 1 phut", "color", 60, 1, 0, 9),  // the colour game (gameProcessType "1")
            new Game(110, "vnmb30", "Mien Bac 30 giay", "lottery", 30, 5, 0, 9));  // in the platform's own range (110 up), which the daily report and game switch list

    /** Third-party platforms: firmType names the platform (and its wallet), firmCode the firm; each has two games. */
    static final List<JsonObject> FIRMS = List.of(
            obj("id", 101, "firmType", "LVS", "firmCode", "LVS_LIVE", "firmName", "Live Stand-in", "gameCateCode", "LIVE", "games", "Baccarat,Roulette"),
            obj("id", 102, "firmType", "SPS", "firmCode", "SPS_SP", "firmName", "Sports Stand-in", "gameCateCode", "SP", "games", "Football,Basketball"),
            obj("id", 103, "firmType", "SLS", "firmCode", "SLS_DZ", "firmName", "Slots Stand-in", "gameCateCode", "DZ", "games", "Fruit Slots,Gold Slots"));

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, User> chatTokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> rooms = new ConcurrentHashMap<>();
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> likes = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, String> pictureCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> invites = new ConcurrentHashMap<>();
    private final List<JsonObject> rouletteWinners = new CopyOnWriteArrayList<>();
    private final Map<Long, Integer> stock = new ConcurrentHashMap<>();
    private final Map<String, long[]> pmRooms = new ConcurrentHashMap<>();
    private final Map<String, Integer> unread = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> groups = new ConcurrentHashMap<>();
    private final Map<String, String> groupPasswords = new ConcurrentHashMap<>();
    private final Map<Long, java.util.Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> packets = new ConcurrentHashMap<>();
    private String base = "";
    /** What the operator schedules: the start of a red-envelope rain (0: none) and the days of the month with a timing envelope. */
    public volatile long rainAt;
    public final java.util.Set<Integer> envelopeDays = ConcurrentHashMap.newKeySet();
    /** The operator's push messages shown once after login (type 2; the marquee shows the user's notices, type 1). */
    public final List<JsonObject> loginMessages = new CopyOnWriteArrayList<>();

    public BackendServer() {
        User demo = new User(ids.incrementAndGet(), "demo", md5("123456"));
        demo.money = 1000;
        users.put(demo.name, demo);
    }

    /** Starts on 127.0.0.1 and the given port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer();
        b.server.setDispatcher(b);
        b.server.start(InetAddress.getByName("127.0.0.1"), port);
        b.base = "http://127.0.0.1:" + b.server.getPort();
        return b;
    }

    /** http://127.0.0.1:PORT — the value of the app's setting backend.url. */
    public String url() {
        return base;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("Backend stand-in at " + b.url() + "  (run the app with -Dbackend.url=" + b.url() + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ requests

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        if (path.endsWith("/webchat/websocket")) {
            return new MockResponse().withWebSocketUpgrade(new Stomp());
        }
        String upload = path.replaceFirst("^/+upload/", "");  // as a web server merges slashes: "<host>/" + "/upload/<id>" is the same file
        if (!upload.equals(path) && uploads.containsKey(upload)) {
            return new MockResponse().setBody(new okio.Buffer().write(uploads.get(upload)));
        }
        if (path.matches(".*\\.(png|jpe?g|webp|gif|ico)$")) return image(path);
        if (path.endsWith("/cp.apk")) {  // the newer version's package that the update page downloads: a small zip, not an app
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new okio.Buffer().write(new byte[] {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
        }
        if (path.startsWith("/game/") && url.queryParameter("amount") != null) {  // a round played on a platform's game page
            User u = tokens.get(String.valueOf(url.queryParameter("token")));
            String[] g = path.split("/");
            return json(u == null || g.length < 4 ? fail(401, "no game session") : thirdBet(u, g[2], g[3], Double.parseDouble(url.queryParameter("amount"))));
        }
        if (path.endsWith(".html") || path.startsWith("/activity/") || path.startsWith("/game/") || path.startsWith("/pay/") || path.startsWith("/cs")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!doctype html><html><body><h3>Backend stand-in</h3><p>" + path + "</p>" + (path.startsWith("/game/")
                            ? "<form><input type=hidden name=token value=" + url.queryParameter("token") + "><input name=amount><button>Play</button></form>" : "") + "</body></html>");
        }
        Map<String, String> p = params(r);
        try {
            JsonObject out = route(path, p, user(r, p));
            if (out == null) {
                return new MockResponse().setResponseCode(404).setBody("{\"success\":false,\"code\":404,\"msg\":\"not found\"}");
            }
            int status = out.has("statusCode") ? out.remove("statusCode").getAsInt() : 200;
            return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                    .setBody(out.has("__array") ? out.get("__array").toString() : out.toString());
        } catch (RuntimeException e) {
            return json(fail(500, String.valueOf(e.getMessage())));
        }
    }

    /** Art the server would host (logos, avatars, banners): a plain square whose colour comes from the path. */
    private static MockResponse image(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        okio.Buffer out = new okio.Buffer();
        try {
            javax.imageio.ImageIO.write(img, "png", out.outputStream());
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(out);
    }

    /** The code drawn as plain seven-segment digits on white, a base64 PNG (the app decodes it into the code picture). */
    private static String codePicture(String code) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[][] bars = {{0, 0, 16, 3}, {13, 0, 3, 16}, {13, 16, 3, 16}, {0, 29, 16, 3}, {0, 16, 3, 16}, {0, 0, 3, 16}, {0, 15, 16, 3}};  // segments a-g
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        for (int y = 0; y < 48; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, 0xFFFFFF);
        for (int i = 0; i < code.length(); i++)
            for (int b = 0; b < 7; b++)
                if ((digits[code.charAt(i) - '0'] >> b & 1) != 0)
                    for (int y = 0; y < bars[b][3]; y++) for (int x = 0; x < bars[b][2]; x++) img.setRGB(12 + i * 28 + bars[b][0] + x, 8 + bars[b][1] + y, 0x1E3A8A);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return "";
        }
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static MockResponse json(JsonObject o) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(o.toString());
    }

    /** Query, form and JSON body fields in one map (JSON values kept as their JSON text). */
    private Map<String, String> params(RecordedRequest r) {
        Map<String, String> p = new LinkedHashMap<>();
        HttpUrl url = r.getRequestUrl();
        for (String n : url.queryParameterNames()) p.put(n, url.queryParameter(n));
        okio.Buffer raw = r.getBody().clone();
        String body = r.getBody().readUtf8();
        String type = String.valueOf(r.getHeader("Content-Type"));
        if (body.isBlank()) return p;
        if (type.startsWith("multipart/")) {
            // text parts become fields; a file part is kept and served back under /upload/<id>
            try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(raw, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"))) {
                for (okhttp3.MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    String name = disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1");
                    if (disposition.contains("filename=")) {
                        String id = UUID.randomUUID() + "-" + disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.]", "");
                        uploads.put(id, part.body().readByteArray());
                        p.put("__file", id);
                    } else {
                        p.put(name, part.body().readUtf8());
                    }
                }
            } catch (IOException | RuntimeException e) {
                // an unreadable body leaves the query fields alone
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            for (String kv : body.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        } else if (type.contains("json") || body.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("keyValuePair") && o.get("keyValuePair").isJsonObject()) o = o.getAsJsonObject("keyValuePair");
                    for (var en : o.entrySet()) {
                        JsonElement v = en.getValue();
                        p.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: the fields stay as the query gave them
            }
        }
        return p;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The logged-in user, by the session token in a header, cookie, query or body field. */
    private User user(RecordedRequest r, Map<String, String> p) {
        List<String> cands = new ArrayList<>();
        for (String h : new String[] {"x-session-token", "token", "Authorization"}) cands.add(r.getHeader(h));
        String cookie = r.getHeader("Cookie");
        if (cookie != null) for (String c : cookie.split(";")) if (c.trim().startsWith("x-session-token=")) cands.add(dec(c.trim().substring(16)));
        cands.add(p.get("x-session-token"));
        cands.add(p.get("token"));
        for (String t : cands) {
            if (t == null) continue;
            User u = tokens.get(t.replace("Bearer ", "").trim());
            if (u != null) return u;
        }
        return null;
    }

    private static boolean needsLogin(String path) {
        return !path.contains("guest") && (path.startsWith("/api/front/user/") || path.startsWith("/api/front/bet/")
                || path.startsWith("/api/front/chase/") || path.startsWith("/api/front/userrech/")
                || path.startsWith("/api/front/userwithdraw/") || path.startsWith("/api/front/userBill/")
                || path.startsWith("/api/front/myFavorite/") || path.startsWith("/api/front/feedback/")
                || path.startsWith("/api/front/memberAgent/") || path.startsWith("/api/front/vip/") || path.startsWith("/api/front/thirdapi/")
                || path.equals("/api/front/index/checktoken") || path.equals("/api/front/chat/getSignV2")
                || path.equals("/api/front/index/all/1/v2/user") || path.equals("/api/front/oddsquota/user")
                || path.startsWith("/api/front/activity/roulette/") && !path.endsWith("/prize") && !path.endsWith("/winninglist")
                || path.startsWith("/api/front/product/") || path.startsWith("/api/front/point/") || path.startsWith("/api/front/quest/")
                || path.startsWith("/api/front/rebate/") || path.startsWith("/api/front/returnEvent/") || path.startsWith("/api/front/rewardlog/")
                || path.equals("/api/front/redenp/rain/snatch") || path.equals("/api/front/activity/rescueFund/apply")
                || path.equals("/api/front/activity/getUserProfitInfo") || path.endsWith("/getUserCycle")
                || path.equals("/api/front/activity/getRescueFundInfo"));
    }

    private JsonObject route(String path, Map<String, String> p, User u) {
        path = path.replace("%20", "").replaceAll("/+", "/");
        // ---- host discovery, config, static and download files (any host prefix in the path)
        if (path.endsWith("/api/front/domainconfig/appdomain")) return rows(List.of(base), 1);
        if (path.endsWith("/api/front/index/config.json")) return ok(config());
        // -Dbackend.maintain=1 reports maintenance; -Dbackend.version / -Dbackend.miniVersion (<versionCode>_<versionName>)
        // name a newer and a least version (the app forces the update below the least one); -Dbackend.storeURL= (empty) has the app download the apk itself.
        if (path.endsWith("/static/data/maintain.json"))
            return obj("maintainStatus", System.getProperty("backend.maintain", "0"), "maintainInfo", "", "success", true, "code", 0);
        if (path.endsWith("/version-Android.json") || path.contains("/agent/config/")) {
            return obj("version", System.getProperty("backend.version", "1_1.0.0"), "miniVersion", System.getProperty("backend.miniVersion", "1_1.0.0"),
                    "check", "0", "storeURL", System.getProperty("backend.storeURL", base + "/cp.apk"), "safeMode", "0", "platformTargetVersionCode", 0, "isUpdateFromFTP", "1", "mask", "0");
        }
        if (path.endsWith("/qwcocos/ver.json")) return obj("version", "1.0.0");
        if (path.endsWith("/api/front/time")) return ok(System.currentTimeMillis());
        if (path.startsWith("/home/data/oddsQuota.")) return oddsQuota();
        if (path.equals("/api/front/oddsquota/user") || path.equals("/api/front/oddsquota/guest/allV2")) return ok(oddsQuota());
        if (path.startsWith("/home/data/thirdDictData.")) {  // each firm's games, by firmCode
            JsonObject m = new JsonObject();
            for (JsonObject f : FIRMS) m.add(f.get("firmCode").getAsString(), firmGames(f));
            return m;
        }
        if (path.equals("/api/front/index/data/versions")) return ok(obj("oddsVersion", "1", "thirdDictVersion", "1"));
        boolean betDo = path.equals("/lottery/bet.do") || path.equals("/bet/batch.do");
        if (!betDo && path.endsWith(".do")) return chat(path, p);
        if ((betDo || needsLogin(path)) && u == null) {
            JsonObject f = fail(401, "token expired");
            f.addProperty("statusCode", 401);
            return f;
        }
        // ---- account
        switch (path) {
            case "/api/front/index/quick/login": {
                String account = p.get("validAccount");
                if (account == null || !otpMatches(account, p.get("securityCode"))) return fail(1333, "wrong code");
                User x = users.values().stream().filter(v -> account.equals(v.phone) || account.equals(v.email) || account.equals(v.name)).findFirst().orElse(null);
                return x == null ? fail(1, "no such account") : ok(login(x));
            }
            case "/api/front/index/sendOtp", "/api/front/index/sendSms": {
                String account = first(p, "account", "phone", "validAccount");
                if (account == null || account.isBlank()) return fail(1, "account required");
                // the code dialog sends the picture's identity and the code read off it; a picture serves until its code is given
                if (p.containsKey("validCodeIdentity") && !String.valueOf(p.get("validCode")).equals(pictureCodes.get(p.get("validCodeIdentity"))))
                    return fail(1, "wrong picture code");
                pictureCodes.remove(String.valueOf(p.get("validCodeIdentity")));
                String code = String.format("%04d", new Random().nextInt(10_000));  // the app's code fields take four digits
                otps.put(account, code);
                System.out.println("Backend stand-in: code for " + account + " is " + code);
                return ok(null);
            }
            case "/api/front/index/checkOtp", "/api/front/index/forget/checkOtp":
                return otpMatches(String.valueOf(p.get("validAccount")), p.get("securityCode")) ? ok(null) : fail(1333, "wrong code");
            case "/api/front/index/login", "/api/front/fly/login": {
                String name = first(p, "account", "userName", "validAccount");
                User x = name == null ? null : users.get(name);
                if (x == null || !x.password.equalsIgnoreCase(String.valueOf(p.get("password")))) return fail(1, "wrong account or password");
                return ok(login(x));
            }
            case "/api/front/index/loginforguest": {
                User g = new User(ids.incrementAndGet(), "guest" + ids.get(), md5(UUID.randomUUID().toString()));
                g.money = 2000;
                users.put(g.name, g);
                JsonObject guest = login(g);
                guest.addProperty("testFlag", 2);  // a guest's account, as LoginManager.isGuestLogin reads it
                return ok(guest);
            }
            case "/api/front/index/register", "/api/front/index/agent/register", "/api/front/index/quick/register",
                    "/api/front/index/thirdChannelLoginRegister": {
                String name = first(p, "userName", "account", "validAccount");
                if (name == null || name.isBlank()) return fail(1, "account required");
                if (users.containsKey(name)) return fail(1, "account exists");
                if (p.get("password") == null || p.get("password").isBlank()) return fail(1, "password required");
                User x = new User(ids.incrementAndGet(), name, p.get("password"));
                if (p.containsKey("fundPwd")) x.fundPassword = p.get("fundPwd");
                if (p.containsKey("validAccount")) x.phone = p.get("validAccount");
                JsonObject invite = invites.get(String.valueOf(p.get("inviteCode")));
                if (invite != null) {  // the code's owner becomes the new user's agent
                    x.parent = users.values().stream().filter(v -> v.id == invite.get("userId").getAsLong()).findFirst().orElse(null);
                    invite.addProperty("regNum", invite.get("regNum").getAsInt() + 1);
                    x.rebates = invite.getAsJsonArray("rebateConfigs");
                }
                users.put(name, x);
                return ok(login(x));
            }
            case "/api/front/index/checktoken": return ok(login(u));
            case "/api/front/index/logout": tokens.values().removeIf(x -> x == u); return ok(null);
            case "/api/front/index/checkexistName":  // success when the name is taken, as the register form reads it
                return users.containsKey(String.valueOf(first(p, "userName", "account"))) ? ok(null) : fail(1, "account is free");
            case "/api/front/index/getvalidatecode", "/api/front/index/agent/getvalidatecode": {
                String identity = UUID.randomUUID().toString(), code = String.format("%04d", new Random().nextInt(10_000));
                pictureCodes.put(identity, code);
                System.out.println("Backend stand-in: picture code is " + code);
                return ok(obj("identity", identity, "img", codePicture(code)));
            }
            case "/api/front/index/forget/checkQuickRegister",
                    "/api/front/index/visitorDataCollect", "/api/front/index/visitorDataCollect/user",
                    "/api/front/user/bindingThirdChannel", "/api/front/index/quick/bind":
                return ok(null);
            case "/api/front/user/quick/rebind": {  // the verified phone, after its one-time code
                if (u == null || !otpMatches(String.valueOf(p.get("validAccount")), p.get("securityCode"))) return fail(1333, "wrong code");
                u.phone = u.validPhone = p.get("validAccount");
                return ok(null);
            }
            case "/api/front/index/forget/resetPassword": {
                String account = String.valueOf(first(p, "phoneNumber", "account", "validAccount"));  // the app sends the verified phone
                User x = users.values().stream().filter(v -> account.equals(v.phone) || account.equals(v.name)).findFirst().orElse(null);
                if (x == null || p.get("password") == null) return fail(1, "no such account");
                x.password = p.get("password");
                return ok(null);
            }
            case "/api/front/index/onlineUser": return ok(tokens.size());
            case "/api/front/index/promotenotice": return rows(u == null ? List.of() : u.notices, -1);
            case "/api/front/pushmsg/list": {
                List<JsonObject> all = new ArrayList<>(u == null ? List.of() : u.notices);
                all.addAll(loginMessages);
                return rows(all, -1);
            }
            case "/api/front/index/navigateV2": return ok(cateInfo());
            case "/api/front/index/getThirdLoginChannelConfig": return rows(List.of(), 0);
            case "/api/front/index/verifyThirdLoginChannel": return fail(1, "third-party login is not available here");
            case "/api/front/index/agent/getDefaultZdl": return ok("0");
            case "/api/front/index/getIsAvailableCountryIp": return ok(true);
            case "/api/v1/captcha/verify":
                return String.valueOf(p.get("ticket")).isBlank() ? fail(1, "captcha not solved") : ok(md5(p.get("ticket") + ":" + p.get("randstr")));
            // ---- home and games
            case "/api/front/index/realCateInfo": {  // play-category names by game code; the stand-in names none of its own
                JsonArray m = new JsonArray();
                for (Game g : GAMES) m.add(obj("realCateCode", g.code.toUpperCase(), "playNameMap", new JsonObject()));
                return ok(m);
            }
            case "/api/front/index/all/1/v2", "/api/front/index/all/1/v2/user":
                return ok(obj("navGameInfo", cateInfo(), "config", obj("jsonVersions", obj("oddsVersion", "1", "thirdDictVersion", "1")),
                        "thirdGamesInfo", obj("thirdDictVersion", "1", "gameFirmMap", firmMap(), "i18nNameMap", new JsonObject(),
                                "gameCategories", arr(obj("id", 1, "typeName", "Lottery", "sort", 1.0, "code", "CP", "gameFirmIds", "", "showInNav", 1, "indexShowRow", 1),
                                obj("id", 2, "typeName", "Hot", "sort", 2.0, "code", "HOT", "gameFirmIds", "", "showInNav", 1, "indexShowRow", 1),
                                obj("id", 3, "typeName", "Live", "sort", 3.0, "code", "LIVE", "gameFirmIds", "101", "showInNav", 1, "indexShowRow", 1),
                                obj("id", 4, "typeName", "Sports", "sort", 4.0, "code", "SP", "gameFirmIds", "102", "showInNav", 1, "indexShowRow", 1),
                                obj("id", 5, "typeName", "Slots", "sort", 5.0, "code", "DZ", "gameFirmIds", "103", "showInNav", 1, "indexShowRow", 1)), "hotGameData", new JsonArray(), "floatingJackpot", new JsonArray()),
                        "recommendGame", GAMES.get(0).id, "onlineUser", tokens.size()));
            case "/api/front/index/gametime/all": return rowsOf(GAMES.stream().map(this::gameTime).toList());
            case "/api/front/gametime/game": return ok(gameTime(game(p)));
            case "/api/front/gametime/next60/game": {
                Game g = game(p);
                JsonArray a = new JsonArray();
                long n = turn(g);
                for (int i = 0; i < 60; i++) a.add(turnInfo(g, n + i));
                return rows(a);
            }
            case "/api/front/lottery/lastlottery": {
                JsonObject o = ok(draw(game(p), turn(game(p)) - 1));
                JsonArray all = new JsonArray();
                for (Game g : GAMES) all.add(openGame(g));
                o.add("rows", all);
                return o;
            }
            case "/api/front/lottery/last10lottery": return rows(draws(game(p), 10, 1));
            case "/api/front/lottery/getLotteryResultByPage", "/api/front/lottery/guest/getLotteryResultByPage",
                    "/api/front/lottery/lastLotteries/paged": {
                int page = num(p, "page", 1), size = num(p, "pageSize", 10);
                JsonObject o = rows(draws(game(p), size, (page - 1) * size + 1));
                o.addProperty("total", 1000);
                return o;
            }
            case "/api/front/index/game/offical/open-game-list", "/api/front/index/game/offical/today-open-game-list": {
                JsonArray all = new JsonArray();
                for (Game g : GAMES) all.add(openGame(g));
                if (path.endsWith("/today-open-game-list")) return rows(all);  // LastLotterysOutput reads rows
                return ok(obj("todayOpenGameList", all, "miniGameList", new JsonArray(), "hotGameList", all));
            }
            case "/api/front/lottery/getAnalysisResult": return ok(analysis(game(p)));
            case "/api/front/roadMap/game": return ok(road(game(p), 90));
            case "/api/front/index/live/gaming/tables": return ok(obj("liveGamingTables", new JsonArray(), "liveGamingTableResults", new JsonArray()));
            case "/api/front/index/bet/win/list": return rows(winners());
            case "/api/front/index/rewardRecord": {
                JsonArray a = new JsonArray();
                for (JsonElement w : winners()) {
                    JsonObject x = w.getAsJsonObject();
                    a.add(obj("gameCode", gameById(x.get("gameId").getAsLong()).code, "chineseName", x.get("gameName"), "englishName", x.get("gameName"),
                            "firmType", "lottery", "userName", x.get("userName"), "money", x.get("rewardRebate").getAsString()));
                }
                return rows(a);
            }
            case "/api/front/index/gamingRecord": return ok(new JsonObject());
            // ---- agents: invite codes and the users below
            case "/api/front/user/invite/save/sub": {
                String code = p.get("code") == null || p.get("code").isBlank() ? String.valueOf(100000 + ids.incrementAndGet()) : p.get("code");
                if (invites.containsKey(code) && invites.get(code).get("userId").getAsLong() != u.id) return fail(1, "code exists");
                if (invites.containsKey(code)) {  // the user's own code: its new rebates
                    invites.get(code).add("rebateConfigs", named(u, arrayOf(p.getOrDefault("cateRebates", "[]"))));
                    return ok(null);
                }
                invites.put(code, obj("id", ids.incrementAndGet(), "code", code, "userId", u.id, "hyType", Integer.parseInt(p.getOrDefault("hyType", "1")), "regNum", 0, "createTime", now(),
                        "rebateConfigs", named(u, arrayOf(p.getOrDefault("cateRebates", "[]"))), "agentShareUrls", arr()));
                invites.get(code).getAsJsonArray("agentShareUrls").add(base + "/register?inviteCode=" + code);
                return ok(null);
            }
            case "/api/front/user/invite/list": return rowsOf(invites.values().stream().filter(i -> i.get("userId").getAsLong() == u.id).toList());
            case "/api/front/user/invite/sub/addUser": {
                String name = p.get("userName");
                if (name == null || name.isBlank() || users.containsKey(name)) return fail(1, "account missing or taken");
                if (p.get("password") == null || p.get("password").isBlank()) return fail(1, "password required");
                User x = new User(ids.incrementAndGet(), name, p.get("password"));
                x.parent = u;
                JsonObject invite = invites.get(String.valueOf(p.get("inviteCode")));
                if (invite != null) {
                    invite.addProperty("regNum", invite.get("regNum").getAsInt() + 1);
                    x.rebates = invite.getAsJsonArray("rebateConfigs");
                }
                if (p.containsKey("phone")) x.phone = p.get("phone");
                if (p.containsKey("email")) x.email = p.get("email");
                users.put(name, x);
                return ok(null);
            }
            case "/api/front/user/invite/sub/user": {
                List<JsonObject> out = new ArrayList<>();
                for (User x : users.values()) {
                    if (x.parent != u || (p.get("userName") != null && !p.get("userName").isBlank() && !x.name.contains(p.get("userName")))) continue;
                    out.add(obj("userId", x.id, "userName", x.name, "addTime", String.valueOf(x.addTime), "lastLoginTime", x.lastLogin == 0 ? null : String.valueOf(x.lastLogin),
                            "rechMoney", round(x.recharges.stream().mapToDouble(o -> o.get("money").getAsDouble()).sum()),
                            "uwMoney", round(x.withdraws.stream().mapToDouble(o -> o.get("money").getAsDouble()).sum()), "state", 1));
                }
                return rows(out, -1);
            }
            case "/api/front/user/invite/sub/userCount": return ok(users.values().stream().filter(x -> x.parent == u).count());
            // ---- points mall: a point for every 10 bet, spent on the stand-in's own products (cash ones go to the balance)
            case "/api/front/product/index", "/api/front/product/guest/index": {
                JsonArray products = new JsonArray();
                for (JsonObject pr : PRODUCTS) {
                    JsonObject x = pr.deepCopy();
                    x.addProperty("stock", stock.getOrDefault(x.get("id").getAsLong(), x.get("stock").getAsInt()));
                    products.add(x);
                }
                return ok(obj("points", u == null ? 0 : points(u), "blocked", 0,  // no expiredPoints: points here never expire
                        "pointRule", obj("rechStatus", 0, "validBetStatus", 1, "validBet", "10", "validBetPoint", "1"),
                        "productCateVO", arr(obj("id", 1, "name", "Cash"), obj("id", 2, "name", "Gifts")), "products", products,
                        "limitProducts", new JsonArray(), "images", new JsonArray(), "redeemNotifies", new JsonArray()));
            }
            case "/api/front/product/redeem": {
                JsonObject pr = PRODUCTS.stream().filter(x -> x.get("id").getAsString().equals(p.get("productId"))).findFirst().orElse(null);
                if (pr == null) return fail(1, "no such product");
                synchronized (u) {
                    long id = pr.get("id").getAsLong();
                    int cost = pr.get("points").getAsInt(), left = stock.getOrDefault(id, pr.get("stock").getAsInt());
                    if (left <= 0) return fail(1, "sold out");
                    if (points(u) < cost) return fail(1, "not enough points");
                    stock.put(id, left - 1);
                    u.pointsSpent += cost;
                    u.pointBills.add(0, obj("addTime", now(), "points", String.valueOf(-cost), "reason", "redeem " + pr.get("name").getAsString(), "type", 2));
                    u.redeems.add(0, obj("id", u.redeems.size() + 1, "orderNo", "P" + ids.incrementAndGet(), "productId", id, "productName", pr.get("name"),
                            "productType", pr.get("type"), "points", cost, "totalPoints", cost, "count", 1, "price", pr.get("price").getAsInt(),
                            "status", 1, "addTime", now(), "customerName", p.get("customerName"), "customerPhone", p.get("customerPhone"),
                            "customerAddress", p.get("customerAddress")));
                    if (pr.get("type").getAsInt() == 1) credit(u, pr.get("price").getAsDouble(), "points mall " + pr.get("name").getAsString(), 6);
                    return ok(null);
                }
            }
            case "/api/front/product/redeemList": return rows(u.redeems, -1);
            case "/api/front/point/pointBill": {
                List<JsonObject> bills = new ArrayList<>(u.pointBills);
                bills.add(obj("addTime", now(), "points", String.valueOf((long) (betTotal(u) / 10)), "reason", "points from bets", "type", 1));
                return rows(bills, -1);
            }
            // ---- roulette: one spin for joining and one for every 100 bet; prizes add up until the limit is paid out
            case "/api/front/activity/roulette/prize": {
                JsonArray a = new JsonArray();
                for (int i = 0; i < ROULETTE.length; i++) a.add(obj("id", i + 1, "platformId", 1, "prizeType", 1, "quantity", ROULETTE[i], "quantityMin", ROULETTE[i], "quantityMax", (long) ROULETTE[i]));
                return rows(a);
            }
            case "/api/front/activity/roulette/guest": return ok(roulette(null));
            case "/api/front/activity/roulette/get": return ok(roulette(u));
            case "/api/front/activity/roulette/luckdraw": {
                synchronized (u) {
                    if (spinsLeft(u) <= 0) return fail(1, "no spins left");
                    int prize = new Random().nextInt(ROULETTE.length);
                    u.spins++;
                    u.rouletteMoney = round(Math.min(ROULETTE_LIMIT, u.rouletteMoney + ROULETTE[prize]));
                    reward(u, 8, "Roulette", (long) ROULETTE[prize], 2).addProperty("periodId", roulette(u).get("id").getAsLong());
                    if (u.rouletteMoney >= ROULETTE_LIMIT) rouletteWinners.add(0, obj("phone", u.name, "activityReachMoney", (int) ROULETTE_LIMIT));
                    return ok(obj("userId", u.id, "userName", u.name, "rewardMoney", u.rouletteMoney, "playTimes", spinsLeft(u), "status", 1, "prizeId", prize + 1));
                }
            }
            case "/api/front/activity/roulette/receive": {
                synchronized (u) {
                    if (u.rouletteMoney < ROULETTE_LIMIT) return fail(1, "the reward has not reached " + ROULETTE_LIMIT);
                    u.rouletteMoney = 0;
                    credit(u, ROULETTE_LIMIT, "roulette reward", 6);
                    for (JsonObject r : u.rewards) if (r.get("activityType").getAsInt() == 8 && r.get("rewardStatus").getAsInt() == 2) { r.addProperty("rewardStatus", 3); r.addProperty("getedAt", now()); }
                    return ok(null);
                }
            }
            case "/api/front/activity/roulette/winninglist": return rowsOf(rouletteWinners);
            // ---- relief fund: the day's net loss gives back its level's amount, once a day, as a red packet
            case "/api/front/activity/getUserProfitInfo": return ok(String.valueOf(dayNet(u, dayOf(now()))));
            case "/api/front/activity/getRescueFundInfo": {
                long day = dayOf(now());
                double net = dayNet(u, day), rescue = relief(net);
                JsonArray levels = new JsonArray();
                for (double[] l : RELIEF_LEVELS) levels.add(obj("requireAmount", String.valueOf(l[0]), "rescueAmount", String.valueOf(l[1]), "prizeCfgId", String.valueOf((long) l[0])));
                return ok(obj("activity", obj("id", 1, "name", "Relief fund", "beginAt", String.valueOf(day - 30 * 86_400_000L), "endAt", String.valueOf(day + 365 * 86_400_000L),
                                "activityDesc", "A day's net loss of " + (long) RELIEF_LEVELS[0][0] + " or more gives back its level's amount, once a day."),
                        "rescueFundActivityInfo", obj("rescueAmountType", "2", "periodEndTime", String.valueOf(day + 86_399_999L),
                                "nextPeriodStartTime", String.valueOf(day + 86_400_000L), "showCycleDay", 0, "levelSettings", levels),
                        "drawStatusVOS", arr(obj("status", u.reliefDay == day ? 2 : rescue > 0 ? 1 : 3, "netAmount", (net < 0 ? "" : "+") + net, "rescueAmount", String.valueOf(rescue))),
                        "serverDate", String.valueOf(now())));
            }
            case "/api/front/activity/rescueFund/apply": {
                synchronized (u) {
                    long day = dayOf(now());
                    double rescue = relief(dayNet(u, day));
                    if (u.reliefDay == day) return fail(1, "the relief fund was claimed today");
                    if (rescue <= 0) return fail(1, "the day's loss is under " + (long) RELIEF_LEVELS[0][0]);
                    u.reliefDay = day;
                    String guid = UUID.randomUUID().toString();
                    credit(u, rescue, "relief fund " + guid, 6);
                    return ok(obj("userId", u.id, "userName", u.name, "prizeType", 1, "prizeSpec", String.valueOf(rescue), "prizeDesc", "relief fund",
                            "createdAt", String.valueOf(now()), "getedAt", String.valueOf(now()), "rewardStatus", 1, "activityName", "Relief fund",
                            "outGuid", guid, "withdrawalAmount", String.valueOf(rescue)));
                }
            }
            case "/api/front/user/invite/getUserRebate/sub":  // the user's own rebate per game category (getGameCate's), the most a code below may give
                return ok(obj("hyType", 1, "userRebateList", userRebates(u), "userGalroLinList", new JsonArray()));
            case "/api/front/gameJackpot/getAllGameJackpotMoney": {
                JsonObject m = new JsonObject();
                for (Game g : GAMES) m.add(String.valueOf(g.id), obj("gameId", String.valueOf(g.id), "gameCode", g.code, "gameName", g.name,
                        "money", String.valueOf(jackpot(g)), "platformId", "1", "turnNum", turnNum(g, turn(g))));
                return ok(m);
            }
            case "/api/front/gameJackpot/currentMoney": return ok(obj("gameId", game(p).id, "money", String.valueOf(jackpot(game(p))), "turnNum", turnNum(game(p), turn(game(p)))));
            case "/api/front/index/player-info": {
                User x = users.values().stream().filter(v -> String.valueOf(v.id).equals(p.get("userId"))).findFirst().orElse(u);
                if (x == null) return fail(1, "no such user");
                JsonArray liked = new JsonArray();
                x.bets.stream().map(b -> b.get("gameId").getAsString()).distinct().forEach(liked::add);
                return ok(obj("userId", String.valueOf(x.id), "userName", x.name, "nickName", x.nickName, "iconUrl", x.iconUrl,
                        "userLevelCode", "0", "betInfo", obj("likeGameIds", liked, "totalMoney", String.valueOf(betTotal(x)))));
            }
            // ---- user
            case "/api/front/user/info": return ok(userInfo(u));
            case "/api/front/user/money": return ok(round(u.money));
            case "/api/front/user/timeline/game", "/api/front/user/timeline/guest": return ok(timeline(u));
            case "/api/front/user/editNickName": u.nickName = String.valueOf(first(p, "nickName", "realName", "name")); return ok(null);
            case "/api/front/user/editIconUrl": {  // the app sends the uploaded picture's path; a path on this server is kept as its address
                String icon = String.valueOf(first(p, "iconUrl", "url", "path"));
                u.iconUrl = icon.startsWith("/") ? base + icon : icon;
                return ok(null);
            }
            case "/api/front/user/editDateOfBirth": u.birthday = String.valueOf(first(p, "dateOfBirth", "birthday")); return ok(null);
            case "/api/front/user/setWdUserInfo", "/api/front/user/setRechargeInfo":
                if (p.containsKey("email")) u.email = p.get("email");
                if (p.containsKey("phone")) u.phone = p.get("phone");
                if (p.containsKey("fundPwd")) u.fundPassword = p.get("fundPwd");
                if (p.containsKey("fullName")) u.fullName = p.get("fullName");
                return ok(null);
            case "/api/front/user/updatepwd": {
                String next = first(p, "newPwd", "newPassword", "password");
                if (!u.password.equalsIgnoreCase(first(p, "oldPwd", "oldPassword")) || next == null) return fail(1, "wrong password");
                u.password = next;
                return ok(null);
            }
            case "/api/front/user/updatefundpwd": {
                String next = first(p, "newPwd", "newFundPwd", "fundPwd", "newPassword");
                // without a fund password yet, the first box takes the login password
                if (next == null || !(u.fundPassword.isEmpty() ? u.password : u.fundPassword).equalsIgnoreCase(first(p, "oldPwd", "oldFundPwd", "oldPassword")))
                    return fail(1, u.fundPassword.isEmpty() ? "wrong password" : "wrong fund password");
                u.fundPassword = next;
                return ok(null);
            }
            case "/api/front/user/hideInfo":
                // The balance switch posts {hideInfo}; the reveal of hidden details posts {fundPwd}.
                if (p.get("hideInfo") != null) { u.hideInfo = p.get("hideInfo"); return ok(null); }
                return u.fundPassword.equalsIgnoreCase(p.get("fundPwd")) ? ok(obj("email", u.email, "phone", u.phone)) : fail(1, "wrong fund password");
            case "/api/upload/image":
                // the path on the resource host (the config's resServerHost), which the app puts before it
                return p.containsKey("__file") ? ok(obj("path", "/upload/" + p.get("__file"), "thumb", "/upload/" + p.get("__file"))) : fail(1, "no file");
            // ---- bets and reports
            case "/api/front/bet/add", "/api/front/bet/add/instant", "/lottery/bet.do", "/bet/batch.do": return addBet(u, p, null);
            case "/api/front/bet/unsettlelist", "/api/front/bet/unsettlelist/game/date": return betRows(u, p, false);
            case "/api/front/bet/gameUnsettlelist/game": {
                JsonArray a = new JsonArray();
                for (User x : users.values()) {
                    settle(x);
                    for (JsonObject b : x.bets) if (b.get("status").getAsInt() == 0 && b.get("gameId").getAsString().equals(String.valueOf(game(p).id)))
                        a.add(obj("userName", x.name, "orderNo", b.get("orderNo"), "totalMoney", b.get("totalMoney").getAsString(), "rewardRebate", "0",
                                "addTime", b.get("addTime").getAsString(), "playCate", b.get("playCate"), "play", b.get("play"), "betInfo", b.get("betInfo")));
                }
                return rows(a);
            }
            case "/api/front/bet/todaysettledlist", "/api/front/bet/settlelist/game/date": return betRows(u, p, true);
            case "/api/front/bet/betlist/game/date", "/api/front/bet/official/list": return betRows(u, p, null);
            case "/api/front/bet/unsettlesummary": {
                settle(u);
                Map<Long, JsonObject> m = new LinkedHashMap<>();
                for (JsonObject b : u.bets) {
                    if (b.get("status").getAsInt() != 0) continue;
                    JsonObject s = m.computeIfAbsent(b.get("gameId").getAsLong(), id -> obj("gameId", id, "count", 0, "totalMoney", 0.0));
                    s.addProperty("count", s.get("count").getAsLong() + 1);
                    s.addProperty("totalMoney", round(s.get("totalMoney").getAsDouble() + b.get("totalMoney").getAsDouble()));
                }
                return rowsOf(new ArrayList<>(m.values()));
            }
            case "/api/front/bet/cancelorder": {
                settle(u);
                for (JsonObject b : u.bets) {
                    if (b.get("orderNo").getAsString().equals(p.get("orderNo")) && b.get("status").getAsInt() == 0) {
                        b.addProperty("status", 3);
                        credit(u, b.get("totalMoney").getAsDouble(), "cancel bet " + p.get("orderNo"), 4);
                        return ok(null);
                    }
                }
                return fail(1, "order cannot be cancelled");
            }
            case "/api/front/bet/weekreport": return rowsOf(weekReport(u));
            case "/api/front/bet/dailyreport/date": {  // turnDate as a date (yyyy-MM-dd) or in ms
                return rowsOf(dailyReport(u, dayParam(p.get("turnDate"), now())));
            }
            // following another player's bet: the follow money is the followed bet's amount, if the balance allows it
            case "/api/front/bet/followMoney": {
                double m = 0;
                for (User x : users.values()) for (JsonObject b : x.bets) if (b.get("orderNo").getAsString().equals(first(p, "orderNo", "betId", "uniqNo"))) m = b.get("totalMoney").getAsDouble();
                return ok(String.valueOf(round(Math.min(m == 0 ? dbl(p, "money", 0) : m, u.money))));
            }
            // a chat plan's money for the project and turn sent: the plan's minMoney on each of that project's numbers
            case "/api/front/bet/getFollowPlanProjectMoney": {
                double m = 0;
                for (List<JsonObject> r : rooms.values()) for (JsonObject x : r) if (str(x, "chatType").equals("19")) {
                    JsonObject plan = JsonParser.parseString(str(x, "content")).getAsJsonObject();
                    for (JsonElement e : arrayOf(String.valueOf(plan.get("lotteryProjects")))) {
                        JsonObject pr = e.getAsJsonObject();
                        if (str(pr, "id").equals(p.get("projectId")) && str(pr, "turnNum").equals(p.get("turnNum")))
                            m = (plan.has("minMoney") ? plan.get("minMoney").getAsDouble() : 0) * str(pr, "planNumber").split(",").length;
                    }
                }
                return ok(String.valueOf(round(m)));
            }
            case "/api/front/bet/follow": {
                if (p.containsKey("bets")) return addBet(u, p, null);  // the follower's copy of the bets shared in chat, for their turn
                for (User x : users.values()) for (JsonObject b : x.bets) if (b.get("orderNo").getAsString().equals(first(p, "orderNo", "betId", "uniqNo"))) {
                    Map<String, String> q = new LinkedHashMap<>();
                    q.put("gameId", b.get("gameId").getAsString());
                    q.put("bets", "[" + obj("play", b.get("play"), "playCate", b.get("playCate"), "betInfo", b.get("betInfo"), "betNum", b.get("betNum"),
                            "multiple", b.get("multiple"), "money", b.get("money")) + "]");
                    return addBet(u, q, null);
                }
                return fail(1, "no such bet");
            }
            // ---- chase plans
            case "/api/front/chase/add": return addChase(u, p);
            case "/api/front/chase/list": settle(u); return rows(u.chases, -1);
            case "/api/front/chase/detail": {
                settle(u);
                JsonObject c = chase(u, p);
                if (c == null) return fail(1, "no such chase");
                JsonArray bets = new JsonArray();
                for (JsonObject b : u.bets) if (b.has("chaseId") && b.get("chaseId").getAsString().equals(c.get("chaseId").getAsString())) {
                    JsonObject x = b.deepCopy();  // a turn as the app reads it: its bet code, and 4 for a cancelled turn
                    x.add("betInfoCode", b.get("betInfo"));
                    if (b.get("status").getAsInt() == 3) x.addProperty("status", 4);
                    bets.add(x);
                }
                JsonObject t = c.deepCopy();
                t.add("userBets", bets);
                return ok(t);
            }
            case "/api/front/chase/cancel", "/api/front/chase/cancel/bet": {
                for (JsonObject b : u.bets) {  // one turn of a plan, named by its order
                    if (path.endsWith("/bet") && b.has("chaseId") && b.get("orderNo").getAsString().equals(first(p, "uniqNo", "orderNo")) && b.get("status").getAsInt() == 0) {
                        b.addProperty("status", 3);
                        credit(u, b.get("totalMoney").getAsDouble(), "cancel chase turn " + b.get("orderNo").getAsString(), 4);
                        return ok(null);
                    }
                }
                JsonObject c = chase(u, p);
                if (c == null) return fail(1, "no such chase");
                double back = 0;
                for (JsonObject b : u.bets) {
                    if (b.has("chaseId") && b.get("chaseId").getAsString().equals(c.get("chaseId").getAsString())
                            && b.get("status").getAsInt() == 0 && b.get("turnIndex").getAsLong() >= turn(gameById(b.get("gameId").getAsLong()))) {
                        b.addProperty("status", 3);
                        back += b.get("totalMoney").getAsDouble();
                    }
                }
                c.addProperty("status", 2);
                if (back > 0) credit(u, back, "cancel chase " + c.get("chaseId").getAsString(), 4);
                return ok(null);
            }
            // ---- money: recharge, withdraw, bills, bank cards
            case "/api/front/rechcfg/map", "/api/front/rechcfg/easypay":
                return ok(obj("banks", arr(obj("value", "SB", "name", "Stand-in bank", "bankType", "1")),
                        "rechTypes", arr(obj("name", "Bank transfer", "value", "bankTransfer", "sort", 1), obj("name", "Online payment", "value", "onlinePayment", "sort", 2)),
                        "rechCfgs", arr(obj("id", 1, "rechType", "bankTransfer", "onlineType", 0, "rechName", "Stand-in bank", "minMoney", 10.0, "maxMoney", 100000.0,
                                "payeeName", "Stand-in", "payee", "0000000000", "banks", arr(obj("bankName", "Stand-in bank", "value", "SB"))),
                                obj("id", 2, "rechType", "onlinePayment", "onlineType", 1, "rechName", "Online pay", "minMoney", 10.0, "maxMoney", 100000.0)),
                        "rechActList", new JsonArray()));
            case "/api/front/userrech/add", "/api/front/userrech/onlinepay", "/api/front/userrech/saveCrypto": {
                double money = dbl(p, "depositMoney", dbl(p, "money", dbl(p, "amount", dbl(p, "rechMoney", 0))));
                if (money <= 0) return fail(1, "amount required");
                String no = "R" + ids.incrementAndGet();
                JsonObject o = obj("id", ids.get(), "orderNo", no, "money", money, "rechMoney", money, "actualMoney", money, "status", 1, "checkStatus", 1,
                        "addTime", now(), "rechTime", now(), "rechType", first(p, "payType", "rechType"), "userName", u.name, "userId", u.id);
                u.recharges.add(0, o);
                credit(u, money, "recharge " + no, 1);
                u.pixels.add(obj("orderNo", no, "money", String.valueOf(money), "first", u.recharges.size() == 1));
                return ok(obj("orderNo", no, "payUrl", base + "/pay/" + no));
            }
            case "/api/front/userrech/list": return rows(u.recharges, -1);
            case "/api/front/userrech/remove/firstPixel", "/api/front/userrech/remove/pixel":  // the app has reported the deposit
                u.pixels.removeIf(x -> x.get("orderNo").getAsString().equals(p.get("orderNo")));
                return ok(null);
            case "/api/front/userrech/uploadFeedbackImage": {  // a receipt image (uploaded before) joined to the deposit
                JsonObject r = u.recharges.stream().filter(x -> x.get("orderNo").getAsString().equals(p.get("orderNo"))).findFirst().orElse(null);
                if (r == null || p.get("path") == null) return fail(1, "no such order");
                r.addProperty("feedbackImageUrl", p.get("path"));
                return ok(p.get("path"));
            }
            case "/api/front/userrech/total": return ok(round(u.recharges.stream().mapToDouble(o -> o.get("money").getAsDouble()).sum()));
            case "/api/front/userrech/88pay/lobby": return ok(obj("url", base + "/pay/lobby"));
            case "/api/front/userwithdraw/add": synchronized (u) {
                double money = dbl(p, "applyMoney", dbl(p, "money", 0));
                if (!u.fundPassword.isEmpty() && !u.fundPassword.equalsIgnoreCase(first(p, "withdrawPwd", "fundPwd"))) return fail(1, "wrong fund password");
                if (money <= 0 || money > u.money) return fail(1, "insufficient balance");
                String no = "W" + ids.incrementAndGet();
                JsonObject card = u.banks.stream().filter(c -> c.get("id").getAsString().equals(p.get("uwAccountId"))).findFirst().orElse(new JsonObject());  // an unknown account leaves the bank fields out
                u.withdraws.add(0, obj("id", ids.get(), "orderNo", no, "applyMoney", money, "money", money, "actualMoney", money, "status", 0,
                        "checkStatus", 0, "applyTime", now(), "addTime", now(), "userName", u.name, "userId", u.id, "balance", round(u.money - money),
                        "bankName", card.get("bankName"), "bankAccount", card.get("accountNo")));
                credit(u, -money, "withdraw " + no, 2);
                return ok(null);
            }
            case "/api/front/userwithdraw/list": return rows(u.withdraws, -1);
            case "/api/front/userwithdraw/total": return ok(round(u.withdraws.stream().mapToDouble(o -> o.get("money").getAsDouble()).sum()));
            case "/api/front/userwithdraw/getUwType":
                return rows(arr(obj("uwType", "bankCard", "name", "Bank", "sort", "1", "currencys", arr(obj("currency", "VND", "min", 10, "max", 100000, "fee", 0.0, "rate", 1.0, "num", 0)))));
            case "/api/front/userwithdraw/getUwCheck": {
                double left = betTotal(u), unfinished = 0;
                JsonArray checks = new JsonArray();
                for (int i = u.recharges.size() - 1; i >= 0; i--) {
                    JsonObject r = u.recharges.get(i);
                    double need = r.get("money").getAsDouble(), done = Math.min(need, left);
                    left -= done;
                    unfinished += need - done;
                    checks.add(obj("addTime", r.get("addTime").getAsString(), "rechOrderNo", r.get("orderNo"), "rechType", r.get("rechType"),
                            "validCheckAmount", String.valueOf(need), "finishValidAmount", String.valueOf(round(done)),
                            "unFinishValidAmount", String.valueOf(round(need - done)), "deductMoney", "0", "isPass", done >= need ? 1 : 0, "type", 1));
                }
                return ok(obj("total", obj("deductMoney", "0", "unFinishValidAmount", String.valueOf(round(unfinished))), "checkList", checks,
                        "needCheck", unfinished > 0));
            }
            case "/api/front/userwithdraw/getUserWdActivity": return ok(obj("wdRate", 0.0, "userAcList", new JsonArray()));
            case "/api/front/activity/queryrewardlog": return rows(List.of(), 0);
            case "/api/front/userBill/querytrantypes": {
                JsonArray a = new JsonArray();
                for (int i = 1; i < TRAN_TYPES.length; i++) a.add(obj("type", i, "name", TRAN_TYPES[i]));
                return rows(a);
            }
            case "/api/front/userBill/queryuserbill": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : u.bills) if (!p.containsKey("tranType") || p.get("tranType").isBlank() || b.get("tranType").getAsString().equals(p.get("tranType"))) out.add(b);
                return rows(out, -1);
            }
            // ---- withdrawal accounts (UserUwListOutput.BankList): the list masks the number, revealUwAccount shows it
            case "/api/front/user/bank/add": {
                String pw = p.get("fundPwd");
                if (u.fundPassword.isEmpty() && pw != null && !pw.isBlank()) u.fundPassword = pw;  // the first card sets the fund password
                else if (!u.fundPassword.isEmpty() && !u.fundPassword.equalsIgnoreCase(String.valueOf(pw))) return fail(1, "wrong fund password");
                String no = first(p, "cardNo", "accountNo", "bankAccount");
                if (no == null || no.isBlank()) return fail(1, "card number required");
                u.banks.add(obj("id", String.valueOf(ids.incrementAndGet()), "accountNo", no, "bankName", p.get("bankName"), "subAddress", p.get("subAddress"),
                        "fullName", p.get("fullName"), "uwType", p.getOrDefault("uwType", "bankCard"), "addTime", String.valueOf(now()), "userId", String.valueOf(u.id),
                        "userName", u.name, "defaultStatus", u.banks.isEmpty() ? 1 : 0, "state", 1));
                return ok(null);
            }
            case "/api/front/user/bank/myList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : u.banks) {
                    JsonObject x = c.deepCopy();
                    String no = c.get("accountNo").getAsString();
                    x.addProperty("accountNo", "****" + no.substring(Math.max(0, no.length() - 4)));
                    out.add(x);
                }
                return rows(out, -1);
            }
            case "/api/front/user/bank/revealUwAccount": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : u.banks) if (!p.containsKey("id") || c.get("id").getAsString().equals(p.get("id"))) {
                    JsonObject x = c.deepCopy();
                    x.addProperty("uwTypeName", x.get("uwType").getAsString());
                    out.add(x);
                }
                return rows(out, -1);
            }
            case "/api/front/user/bank/delete": u.banks.removeIf(c -> c.get("id").getAsString().equals(first(p, "id", "uwId"))); return ok(null);
            case "/api/front/user/bank/updateDefaultStatus":
                for (JsonObject c : u.banks) c.addProperty("defaultStatus", c.get("id").getAsString().equals(first(p, "id", "uwId")) ? 1 : 0);
                return ok(null);
            // ---- messages, feedback, favorites
            case "/api/front/user/notice/list": return rows(u.notices, -1);
            case "/api/front/user/notice/readed", "/api/front/user/notice/batchRead": {
                List<String> chosen = List.of(p.getOrDefault("ids", p.getOrDefault("id", "")).split("\\D+"));
                for (JsonObject n : u.notices) if (chosen.contains(n.get("id").getAsString())) n.addProperty("isRead", 1);
                return ok(null);
            }
            case "/api/front/user/notice/batchDelete": {
                List<String> chosen = List.of(p.getOrDefault("ids", p.getOrDefault("id", "")).split("\\D+"));
                u.notices.removeIf(n -> chosen.contains(n.get("id").getAsString()));
                return ok(null);
            }
            case "/api/front/user/userStatusReminder":
                return ok(obj("noticeReminder", u.notices.stream().filter(n -> n.get("isRead").getAsInt() == 0).count(), "rewardReminder", 0, "vipRewardReminder", 0));
            case "/api/front/vip/queryVipInfo", "/api/front/vip/queryConfig": {  // one VIP level for every 1000 bet, kept while the growth stays above half of it
                long valid = (long) betTotal(u), level = Math.min(VIP_TOP, valid / 1000);
                return ok(obj("validBet", String.valueOf(valid), "vipLevel", String.valueOf(level), "growth", String.valueOf(valid),
                        "vipGrowth", String.valueOf(valid), "accumulativeVipGrowth", String.valueOf(level * 1000), "relegationSwitch", "1", "gameAdditionList", new JsonArray(),
                        "zenvoDexAdditionList", new JsonArray(), "vipPrivilegeList", vipLevels()));
            }
            case "/api/front/feedback/save", "/api/front/feedback/reply": {
                String code = p.containsKey("feedbackCode") ? p.get("feedbackCode") : "F" + ids.incrementAndGet();
                if (path.endsWith("reply") && u.feedbacks.stream().noneMatch(f -> f.get("feedbackCode").getAsString().equals(code))) return fail(1, "no such feedback");
                u.feedbacks.add(0, obj("id", ids.incrementAndGet(), "userId", u.id, "userName", u.name, "platformId", 1, "feedbackCode", code,
                        "type", num(p, "type", 0), "content", p.getOrDefault("content", ""), "addTime", now(), "lastFeedbackTime", now(),
                        "status", num(p, "status", 0), "track", path.endsWith("reply") ? 1 : 0));
                return ok(null);
            }
            case "/api/front/feedback/querylist": {
                List<JsonObject> first = new ArrayList<>();
                for (JsonObject f : u.feedbacks) if (f.get("track").getAsInt() == 0 && (!p.containsKey("status") || f.get("status").getAsString().equals(p.get("status")))) first.add(f);
                return rows(first, -1);
            }
            case "/api/front/feedback/querydetail": {
                JsonObject f = u.feedbacks.stream().filter(x -> x.get("id").getAsString().equals(p.get("id"))).findFirst().orElse(null);
                if (f == null) return fail(1, "no such feedback");
                List<JsonObject> thread = new ArrayList<>(u.feedbacks.stream().filter(x -> x.get("feedbackCode").equals(f.get("feedbackCode"))).toList());
                java.util.Collections.reverse(thread);
                return rows(thread, -1);
            }
            case "/api/front/myFavorite/save":
                u.favorites.removeIf(f -> f.get("gameId").getAsString().equals(p.get("gameId")));
                u.favorites.add(obj("gameId", p.get("gameId"), "gameType", p.get("gameType"), "addTime", now()));
                return ok(null);
            case "/api/front/myFavorite/list": {
                JsonArray a = new JsonArray();
                for (JsonObject f : u.favorites) for (Game g : GAMES) if (f.get("gameId").getAsString().equals(String.valueOf(g.id))) a.add(game(g));
                return ok(obj("gameList", a, "gameFirmList", new JsonArray(), "thirdDictList", new JsonArray()));
            }
            case "/api/front/myFavorite/remove": u.favorites.removeIf(f -> f.get("gameId").getAsString().equals(p.get("gameId"))); return ok(null);
            // ---- chat REST on the API host
            case "/api/front/chat/getSignV2": {
                JsonObject t = obj("userId", u.id, "userName", u.name, "nickName", u.nickName, "iconUrl", u.iconUrl, "platCode", "def",
                        "sign", md5(u.name + ":" + u.id), "signTime", String.valueOf(System.currentTimeMillis()), "userType", 1,
                        "guestUser", 0, "betMoney", betTotal(u), "rechMoney", round(u.recharges.stream().mapToDouble(o -> o.get("money").getAsDouble()).sum()));
                return ok(t);
            }
            case "/api/front/chat/checkBetAndRecharge": return ok(true);
            // ---- third-party wallets, one a platform (firmType); "CG" is the main balance
            case "/api/front/thirdapi/getAllBalance", "/api/front/thirdapi/refreshBalance": {
                JsonObject m = new JsonObject();
                for (JsonObject f : FIRMS) m.add(f.get("firmType").getAsString(), obj("money", round(u.wallets.getOrDefault(f.get("firmType").getAsString(), 0.0)), "remark", ""));
                return ok(m);
            }
            case "/api/front/thirdapi/transfer": synchronized (u) {
                double amount = dbl(p, "amount", 0);
                String out = p.getOrDefault("outPlat", ""), in = p.getOrDefault("inPlat", "");
                if (amount <= 0 || out.equals(in) || !isWallet(out) || !isWallet(in)) return fail(1, "invalid transfer");
                if (amount > (out.equals("CG") ? u.money : u.wallets.getOrDefault(out, 0.0))) return fail(1, "insufficient balance");
                if (out.equals("CG")) u.money = round(u.money - amount); else u.wallets.merge(out, -amount, (a, b) -> round(a + b));
                if (in.equals("CG")) u.money = round(u.money + amount); else u.wallets.merge(in, amount, (a, b) -> round(a + b));
                return obj("success", true, "code", 0, "msg", "success");
            }
            case "/api/front/thirdapi/allTransferOut": synchronized (u) {  // every third-party wallet back to the main balance
                double back = 0;
                for (Map.Entry<String, Double> w : u.wallets.entrySet()) { back += w.getValue(); w.setValue(0.0); }
                u.money = round(u.money + back);
                return ok(obj("money", round(back)));
            }
            case "/api/front/thirdapi/autoTransfer": return obj("success", true, "code", 0, "msg", "success");
            case "/api/front/thirdapi/login", "/api/front/thirdapi/guestLogin": {  // the game's address, with a game session for this user, in msg
                String firmType = p.getOrDefault("firmType", "");
                if (FIRMS.stream().noneMatch(f -> f.get("firmType").getAsString().equals(firmType))) return fail(1, "no such platform");
                String session = UUID.randomUUID().toString().replace("-", "");
                if (u != null) tokens.put(session, u);
                return obj("success", true, "code", 0, "msg", base + "/game/" + firmType + "/" + p.getOrDefault("gameCode", "") + "?token=" + session);
            }
            case "/api/front/thirdapi/queryFirstOrders": {  // the user's third-party orders by day, over the platform asked for (all when none)
                Map<String, JsonObject> m = new LinkedHashMap<>();
                int count = 0;
                double bet = 0, net = 0;
                for (JsonObject o : u.thirdOrders) {
                    if (!p.getOrDefault("firmType", "").isBlank() && !p.get("firmType").equals(o.get("firmType").getAsString())) continue;
                    count++;
                    bet += o.get("betAmount").getAsDouble();
                    net += o.get("netAmount").getAsDouble();
                    JsonObject g = m.computeIfAbsent(o.get("statDate").getAsString(), k -> obj("betCount", 0, "betAmount", 0.0,
                            "validBetAmount", "0", "netAmount", 0.0, "statDate", o.get("statDate").getAsLong(), "firmType", p.getOrDefault("firmType", ""), "userCount", 1));
                    g.addProperty("betCount", g.get("betCount").getAsInt() + 1);
                    g.addProperty("betAmount", round(g.get("betAmount").getAsDouble() + o.get("betAmount").getAsDouble()));
                    g.addProperty("validBetAmount", String.valueOf(g.get("betAmount").getAsDouble()));
                    g.addProperty("netAmount", round(g.get("netAmount").getAsDouble() + o.get("netAmount").getAsDouble()));
                }
                JsonArray a = new JsonArray();
                m.values().forEach(a::add);
                return ok(obj("totalCount", count, "totalBet", round(bet), "totalWin", round(net), "orderList", a));
            }
            case "/api/front/thirdapi/querySecondOrders", "/api/front/thirdapi/queryThirdOrder": {  // the orders of one platform
                JsonArray a = new JsonArray();
                double bet = 0, net = 0;
                for (JsonObject o : u.thirdOrders) {
                    if (!p.getOrDefault("firmType", "").isBlank() && !p.get("firmType").equals(o.get("firmType").getAsString())) continue;
                    a.add(o);
                    bet += o.get("betAmount").getAsDouble();
                    net += o.get("netAmount").getAsDouble();
                }
                return ok(obj("totalCount", a.size(), "totalBet", round(bet), "totalWin", round(net), "orderList", obj("data", a, "totalCount", a.size())));
            }
            case "/api/front/thirdapi/queryTransfers": return rows(List.of(), 0);
            // ---- agents' commission: one percent of what the users below bet, moved to the balance by transferIn
            case "/api/front/memberAgent/overview":
                return ok(obj("levelName", "Agent", "commission", String.valueOf(round(commission(u) - u.commissionPaid)), "totalCommission", String.valueOf(commission(u)),
                        "minCommissionTransfer", "1", "todayData", agentStats(u, dayOf(now()), Long.MAX_VALUE), "monthData", agentStats(u, monthStart(0), Long.MAX_VALUE),
                        "lastMonthData", agentStats(u, monthStart(-1), monthStart(0)), "promoteAppSort", "1", "promotionLink", base + "/register?agent=" + u.id));
            case "/api/front/memberAgent/queryPlan":
                return ok(obj("maxCommissionLimit", "0", "betAmountMultiple", "1", "promoteAppSort", "1", "promotionLink", base + "/register?agent=" + u.id, "minAccumulateRecharge", 0.0,
                        "commissionLevelList", arr(obj("name", "1", "betAmount", "0", "commRate", String.valueOf(AGENT_RATE * 100))), "commissionGameProductList", new JsonArray(),
                        "rechargeCommissionConfigVO", obj("firstRechargeSwitch", "0", "rechargeSwitch", "0")));
            case "/api/front/memberAgent/queryFriendComm", "/api/front/memberAgent/queryLowerBetComm", "/api/front/memberAgent/queryLowerRechComm": {
                List<JsonObject> out = new ArrayList<>();
                double bets = 0, rech = 0, firstRech = 0;
                long from = dayParam(p.get("startTime"), 0), to = dayParam(p.get("endTime"), now()) + 86_400_000L;  // the days asked, all when none
                for (User x : below(u)) {
                    double b = round(betsSince(x, from) - betsSince(x, to)), r = 0;
                    for (JsonObject o : x.recharges) if (o.get("addTime").getAsLong() >= from && o.get("addTime").getAsLong() < to) {
                        r += o.get("money").getAsDouble();
                        if (o == x.recharges.get(x.recharges.size() - 1)) firstRech += o.get("money").getAsDouble();  // the oldest is the first
                    }
                    bets += b;
                    rech += r;
                    out.add(obj("userName", x.name, "nickName", x.nickName, "validBetAmount", String.valueOf(b), "totalValidAmount", String.valueOf(b), "rechAmount", String.valueOf(round(r)),
                            "commRate", String.valueOf(AGENT_RATE * 100), "commission", String.valueOf(round(b * AGENT_RATE)), "lineCommission", String.valueOf(round(b * AGENT_RATE)), "betAmountReward", String.valueOf(round(b * AGENT_RATE)),
                            "statDate", Math.min(to - 86_400_000L, dayOf(now())), "type", path.endsWith("RechComm") ? "3" : "2"));  // a deposit or a bet commission
                }
                JsonObject o = rows(out, -1);
                o.add("other", obj("totalCommAmount", String.valueOf(round(bets * AGENT_RATE)), "totalFirstRechAmount", String.valueOf(round(firstRech)),
                        "totalRechAmount", String.valueOf(round(rech)), "totalValidBetAmount", String.valueOf(round(bets))));
                return o;
            }
            case "/api/front/memberAgent/queryMonth": {
                JsonObject o = rows(arr(monthRow(u, 0), monthRow(u, -1)));
                o.add("other", obj("totalCommission", commission(u), "withdrawnComm", round(u.commissionPaid), "minCommissionTransfer", 1.0));
                return o;
            }
            case "/api/front/memberAgent/transferIn": {
                double due = round(commission(u) - u.commissionPaid);
                if (due < 1) return fail(1, "no commission to transfer");
                u.commissionPaid += due;
                credit(u, due, "agent commission", 6);
                return ok(null);
            }
            case "/api/front/user/invite/index/type": {  // what the users below did, all told
                List<User> below = below(u);
                return ok(obj("registerNum", below.size(), "rechMoney", round(below.stream().mapToDouble(BackendServer::rechTotal).sum()),
                        "betNum", below.stream().mapToLong(x -> x.bets.size()).sum(), "betMoney", round(below.stream().mapToDouble(BackendServer::betTotal).sum()),
                        "winBetMoney", round(below.stream().mapToDouble(BackendServer::winTotal).sum()), "commission", commission(u)));
            }
            case "/api/front/user/invite/sub/bet": {
                List<JsonObject> out = new ArrayList<>();
                for (User x : below(u)) for (JsonObject b : x.bets)
                    out.add(obj("userName", x.name, "gameName", b.get("gameName"), "type", b.get("status"), "betMoney", b.get("totalMoney"), "reward", b.get("winMoney"),
                            "rewardRebate", b.get("winMoney"), "addTime", b.get("addTime"), "commission", round(b.get("totalMoney").getAsDouble() * AGENT_RATE)));
                return page(out, p);
            }
            case "/api/front/user/invite/sub/report": return rowsOf(below(u).stream().map(x -> obj("userName", x.name, "commission", round(betTotal(x) * AGENT_RATE))).toList());
            case "/api/front/user/invite/getGameCate": {
                JsonArray a = new JsonArray();
                for (String c : new String[] {"lottery", "k3", "pk10"}) {
                    JsonArray list = new JsonArray();
                    for (Game g : GAMES) if (g.cate.equals(c)) list.add(game(g));
                    a.add(obj("cateId", a.size() + 1, "gameCate", c, "gameList", list));
                }
                return rows(a);
            }
            case "/api/front/user/invite/getGameRebate": {  // the game's plays at the odds paid here, each at the user's rebate for the game's category
                Game g = game(p);
                double rebate = TOP_REBATE;
                for (JsonElement r : userRebates(u)) if (r.getAsJsonObject().get("gameCate").getAsString().equals(g.cate)) rebate = r.getAsJsonObject().get("rebate").getAsInt();
                JsonArray a = new JsonArray();
                for (String play : oddsQuota().getAsJsonArray("playComList").get((int) g.id - 1).getAsJsonObject().get("plays").getAsString().split(","))
                    a.add(obj("id", a.size() + 1, "gameId", g.id, "gameCode", g.code, "platformId", 1, "comCateName", play.split("#")[0], "comPlayName", play.split("#")[1],
                            "play", play, "plays", play, "odds", ODDS, "maxSetOdds", ODDS, "rebate", rebate, "maxSetRebate", rebate, "maxNum", 1));
                return rows(a);
            }
            // ---- money history: red envelopes (the relief fund's too: it pays out as a red packet, its outGuid) and follow-bet rewards, from the bills
            case "/api/front/user/userPacket/list", "/api/front/user/userFollowBetReward/list": {
                String kind = path.contains("Packet") ? "red envelope|relief fund" : "follow reward";
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : u.bills) if (b.get("reason").getAsString().matches("(?s).*(" + kind + ").*"))
                    out.add(obj("id", b.get("id"), "orderNo", b.get("orderNo"), "money", b.get("money").getAsDouble(), "balance", b.get("afterMoney"), "addTime", b.get("createdAt"),
                            "remark", b.get("reason"), "reason", b.get("reason"), "userId", u.id, "userName", u.name));
                return page(out, p);
            }
            case "/api/front/user/rewardFollowBet": {  // a tip from the follower to the player followed
                User to = users.values().stream().filter(x -> String.valueOf(x.id).equals(p.get("targetUserId"))).findFirst().orElse(null);
                double m = dbl(p, "money", 0);
                if (to == null || to == u) return fail(1, "no such player");
                synchronized (u) {
                    if (m <= 0 || m > u.money) return fail(1, "insufficient balance");
                    credit(u, -m, "follow reward to " + to.name, 6);
                }
                credit(to, m, "follow reward from " + u.name, 6);
                return obj("success", true, "code", 0, "msg", "success", "info", String.valueOf(round(m)));
            }
            // ---- jackpots: each only grows here (no draw wins it), so the history lists the draws and no winners
            case "/api/front/gameJackpot/gameJackpotWinHistory": return rows(draws(game(p), 10, 1));
            case "/api/front/gameJackpot/gameJackpotWinHistoryDetail": return rows(List.of(), 0);
            case "/api/front/gameJackpot/jackpotPrizeInfo": {
                double pot = jackpot(game(p));
                return rows(arr(obj("rewardType", "1", "winMoney", pot, "sort", 1), obj("rewardType", "2", "winMoney", round(pot / 10), "sort", 2)));
            }
            // ---- promotions: the stand-in's own activities and the user's reward log (rewardStatus 4 waits to be collected, 1 paid, 2 recorded, 3 a roulette prize paid out)
            case "/api/front/activity/listinfo": return ok(obj("activityList", activities(), "imageCategoryList", promoCategories(), "imageList", promoImages(p.get("mode"))));
            case "/api/front/activity/listimage": return ok(obj("imageCategoryList", promoCategories(), "imageList", promoImages(p.get("mode"))));
            case "/api/front/rewardlog/bonusCollect": envelopes(u); return page(u.rewards, p);
            case "/api/front/rewardlog/listPeriod": return rowsOf(u.rewards.stream().filter(r -> r.get("periodId").getAsString().equals(p.get("periodId"))).toList());
            case "/api/front/rewardlog/type/list": return page(u.rewards.stream().filter(r -> r.get("activityType").getAsString().equals(p.get("activityType"))).toList(), p);
            case "/api/front/rewardlog/bonusUnCollect": {
                envelopes(u);
                long due = u.rewards.stream().filter(r -> r.get("rewardStatus").getAsInt() == 4).mapToLong(r -> r.get("prizeSpec").getAsLong()).sum();
                return ok(obj("floatButton", due > 0 ? "1" : "0", "name", "Bonus", "reward", String.valueOf(due), "deviceLimit", "1"));
            }
            case "/api/front/rewardlog/applyAward": {
                JsonObject r = u.rewards.stream().filter(x -> x.get("id").getAsString().equals(p.get("awardId")) && x.get("rewardStatus").getAsInt() == 4).findFirst().orElse(null);
                if (r == null) return fail(1, "no such reward to collect");
                collect(u, r);
                return ok(null);
            }
            // ---- the return event (activity 17): a level for every 500 bet (up to 5), each level's reward (5 a level) claimed once
            case "/api/front/returnEvent/getReturnEvent": {
                JsonArray logs = new JsonArray();
                int level = returnLevel(u);
                for (int l = 1; l <= 5; l++) logs.add(obj("id", "re" + l, "prizeType", "1", "prizeSpec", String.valueOf(l * 5), "rewardStatus", l > level ? 1 : u.claimed.contains("re" + l) ? 5 : 4));
                return ok(obj("userId", String.valueOf(u.id), "userName", u.name, "activityId", "17", "name", "Return event", "startDate", LocalDate.ofEpochDay(monthStart(0) / 86_400_000L).toString(),
                        "endDate", LocalDate.ofEpochDay(monthStart(1) / 86_400_000L - 1).toString(), "nowRanking", String.valueOf(level), "maxRanking", "5", "validBetAmount", betTotal(u),
                        "rankUpValidBetAmount", Math.min(5, level + 1) * 500.0, "rewardLogVOList", logs, "eventPageEndTime", monthStart(1) - 1));
            }
            case "/api/front/returnEvent/getDalvoVexInfo":
                return ok(obj("activityDesc", "Lottery bets count 100% toward the return event", "dalvoVexCodeMap", obj("CP", "100", "DZ", "0", "DJ", "0", "BY", "0",
                        "ESPORT", "0", "SP", "0", "LIVE", "0", "QP", "0")));
            case "/api/front/returnEvent/applyAward", "/api/front/returnEvent/applyAllAward": {
                int paid = 0;
                for (int l = 1; l <= returnLevel(u); l++) {
                    if (path.endsWith("applyAward") && !("re" + l).equals(p.get("rewardLogId")) || !u.claimed.add("re" + l)) continue;
                    credit(u, l * 5, "return event reward re" + l, 6);
                    paid++;
                }
                return paid > 0 ? ok(null) : fail(1, "no reward to claim");
            }
            // ---- third-party rebate: half a percent of every round played on a platform, a row each platform, claimed when the user asks
            case "/api/front/rebate/getThirdDebate": {
                JsonArray a = new JsonArray();
                FIRMS.forEach(f -> a.add(obj("firmType", f.get("firmType"), "firmCode", f.get("firmCode"), "thirdDebate", String.valueOf(rebateDue(u, f.get("firmType").getAsString())), "debateLimit", false)));
                return rows(a);
            }
            case "/api/front/rebate/getClaimedThirdDebate": return ok(obj("claimedRebate", String.valueOf(round(u.rebatePaid)), "trialRemainingTime", 0));
            case "/api/front/rebate/thirdDebateClaim": {
                double due = rebateDue(u, null);
                if (due <= 0) return fail(1, "no rebate to claim");
                u.thirdOrders.forEach(o -> u.claimed.add("rebate-" + o.get("orderNo").getAsString()));
                u.rebatePaid += due;
                credit(u, due, "rebate", 6);
                return ok(String.valueOf(due));
            }
            // ---- red envelopes: a rain in the first ten minutes of each hour (its id is the hour), one grab each; a timing envelope on days 1, 8, 15, 22, 29
            case "/api/front/redenp/rain/info": return ok(rain());
            case "/api/front/redenp/rain/snatch": {
                if (rainAt == 0 || !String.valueOf(rainAt / 1000).equals(p.get("id")) || now() < rainAt || now() > rainAt + 600_000L) return fail(1, "this rain is not falling");
                if (!u.claimed.add("rain-" + p.get("id"))) return fail(1, "already grabbed");
                int money = 1 + new Random().nextInt(10);
                credit(u, money, "red envelope rain " + p.get("id"), 6);
                return ok(obj("grabMoney", (double) money, "betMoney", 0.0, "userBetMoney", betTotal(u), "rechMoney", 0.0, "userRechMoney", rechTotal(u)));
            }
            case "/api/front/activity/scheduledRedEnvelope/v2/getCycle", "/api/front/activity/scheduledRedEnvelope/v2/getUserCycle": {
                JsonArray days = new JsonArray();
                envelopeDays.stream().sorted().forEach(d -> days.add(String.valueOf(d)));
                return ok(obj("cycleDays", days));
            }
            case "/api/front/rewardlog/applyAward/scheduledRedEnvelope": {
                List<JsonObject> due = envelopes(u);
                if (due.isEmpty()) return fail(1, "no envelope today");
                for (JsonObject r : due) collect(u, r);
                return ok(null);
            }
            // ---- quests: a daily one (bet 100 today, 5) and a basic one (a deposit after joining, 10); joined first, each reward claimed once
            case "/api/front/quest/info", "/api/front/quest/guest/info": {
                JsonObject daily = quest(u, 1), basic = quest(u, 2);
                JsonArray ready = new JsonArray();
                int unfinished = 0;
                for (JsonObject q : List.of(daily, basic)) {
                    if (q.get("deliverStatus").getAsInt() == 1) ready.add(q);
                    if (q.get("status").getAsInt() < 2) unfinished++;
                }
                return ok(obj("basic", arr(basic), "daily", arr(daily), "weekly", arr(), "monthly", arr(), "limitedTime", arr(), "rewards", ready, "unfinished", unfinished, "blocked", 0));
            }
            case "/api/front/quest/promotionPopups": return ok(obj("blocked", 0, "bettingQuests", arr(quest(u, 1)), "rechargeQuests", arr(quest(u, 2)), "otherQuests", arr()));
            case "/api/front/quest/join": {
                if (!List.of("1", "2").contains(p.get("questId"))) return fail(1, "no such quest");
                u.claimed.add("join-" + p.get("questId"));
                u.questStart.putIfAbsent(Long.parseLong(p.get("questId")), u.recharges.size());
                JsonObject q = quest(u, Long.parseLong(p.get("questId")));
                return ok(obj("status", q.get("status"), "deliverStatus", q.get("deliverStatus"), "rewardIdV2", q.get("rewardIdV2"), "recordIdV2", q.get("recordIdV2")));
            }
            case "/api/front/quest/check": return ok(null);
            case "/api/front/quest/claimReward": return claimQuest(u, p.get("rewardIdV2")) ? ok(null) : fail(1, "nothing to claim");
            case "/api/front/quest/claimAllReward": {
                JsonArray done = new JsonArray(), failed = new JsonArray();
                for (JsonElement id : arrayOf(p.getOrDefault("rewardIdsV2", "[]"))) (claimQuest(u, id.getAsString()) ? done : failed).add(id.getAsString());
                return ok(obj("successV2RewardIds", done, "failedV2RewardIds", failed, "successRewardIds", new JsonArray(), "failedRewardIds", new JsonArray()));
            }
            // ---- VIP: a level-up prize of 10 a level, claimed once
            case "/api/front/vip/queryVipAward": {
                int level = (int) Math.min(VIP_TOP, betTotal(u) / 1000);
                JsonArray a = new JsonArray();
                for (int l = 1; l <= level; l++) a.add(obj("id", l, "vipLevel", l, "amount", l * 10, "achieveGrowth", l * 1000, "currentGrowth", (int) betTotal(u), "current", l == level,
                        "status", u.claimed.contains("vip-" + l) ? 2 : 1, "type", 1, "platformId", 1, "statDate", String.valueOf(now()), "userId", u.id, "userName", u.name));
                return ok(obj("promotionAwardList", a, "weeklyAwardRecord", new JsonArray(), "monthlyAwardRecord", new JsonArray()));
            }
            case "/api/front/vip/applyAward": {
                int l = num(p, "awardId", 0);
                if (l < 1 || l > Math.min(VIP_TOP, betTotal(u) / 1000)) return fail(1, "level not reached");
                if (!u.claimed.add("vip-" + l)) return fail(1, "already claimed");
                credit(u, l * 10, "vip level-up prize " + l, 6);
                return ok(null);
            }
            default:
                break;
        }
        // Paths with no state of their own (activities, agent, VIP, quests, jackpots, ranking): an
        // empty successful envelope, so the screens that ask show an empty list.
        if (path.startsWith("/api/") || path.startsWith("api/")) return obj("success", true, "code", 0, "msg", "success", "rows", new JsonArray(), "total", 0);
        return null;
    }

    // ------------------------------------------------------------------ third-party platforms

    private static JsonObject firmMap() {
        JsonObject m = new JsonObject();
        int sort = 0;
        for (JsonObject f : FIRMS) {
            JsonObject o = obj("firmShowName", f.get("firmName"), "open", 1, "sysOpen", 1, "enableDemo", 1, "guestOpen", 1, "androidOutward", 0,
                    "embeddedNavigate", 0, "enterType", "0", "hot", 1, "debate", "0.005", "sort", ++sort);
            f.entrySet().forEach(e -> { if (!e.getKey().equals("games")) o.add(e.getKey(), e.getValue()); });
            m.add(f.get("firmCode").getAsString(), o);
        }
        return m;
    }

    private static JsonArray firmGames(JsonObject f) {
        JsonArray a = new JsonArray();
        String[] names = f.get("games").getAsString().split(",");
        for (int i = 0; i < names.length; i++)
            a.add(obj("id", f.get("id").getAsLong() * 10 + i, "gameCategory", f.get("gameCateCode"), "firmType", f.get("firmType"), "firmCode", f.get("firmCode"),
                    "gameCode", f.get("firmType").getAsString() + "_" + (i + 1), "chineseName", names[i], "englishName", names[i], "open", 1, "isH5", 1, "sort", i + 1));
        return a;
    }

    private static boolean isWallet(String plat) {
        return plat.equals("CG") || FIRMS.stream().anyMatch(f -> f.get("firmType").getAsString().equals(plat));
    }

    /** A round played on a platform's game page: the stake leaves the platform's wallet; an even second doubles it. */
    private JsonObject thirdBet(User u, String firmType, String gameCode, double amount) {
        synchronized (u) {
            if (amount <= 0 || amount > u.wallets.getOrDefault(firmType, 0.0)) return fail(1, "insufficient balance");
            double net = (now() / 1000) % 2 == 0 ? amount : -amount;
            u.wallets.merge(firmType, net, (a, b) -> round(a + b));
            String time = Instant.now().toString().replace('T', ' ').substring(0, 19);
            JsonObject o = obj("orderNo", "T" + ids.incrementAndGet(), "firmType", firmType, "firmCode", firmType, "platformCode", firmType, "gameType", gameCode,
                    "gameName", gameCode, "betAmount", round(amount), "validBetAmount", round(amount), "netAmount", round(net), "flag", 1, "userId", u.id,
                    "userName", u.name, "betTime", time, "addTime", time, "statDate", dayOf(now()));
            u.thirdOrders.add(0, o);
            return ok(o);
        }
    }

    // ------------------------------------------------------------------ users and money

    private JsonObject login(User u) {
        u.lastLogin = now();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return obj("token", token, "userId", u.id, "userName", u.name, "nickName", u.nickName, "iconUrl", u.iconUrl, "money", round(u.money), "userType", 1, "testFlag", 0);  // testFlag 0: a real player's account, not a test one
    }

    private JsonObject userInfo(User u) {
        return obj("userId", u.id, "userName", u.name, "nickName", u.nickName, "realName", u.nickName, "money", round(u.money),
                "email", u.email, "phone", u.phone, "validPhone", u.validPhone, "fullName", u.fullName, "iconUrl", u.iconUrl, "dateOfBirth", u.birthday, "vipLevel", Math.min(VIP_TOP, (long) betTotal(u) / 1000), "userLevelParam", Math.min(6, (long) betTotal(u) / 1000),  // the badge draws V0-V6
                "updatePayPw", u.fundPassword.isEmpty() ? 1 : 0, "hideInfo", u.hideInfo, "isModfiyOdds", "0", "userRebateList", userRebates(u));
    }

    /** The user's rebate per game category (getGameCate's): the code's they joined with, else the top rebate. */
    private static JsonArray userRebates(User u) {
        JsonArray a = new JsonArray();
        String[] cates = {"lottery", "k3", "pk10"};
        for (int i = 0; i < cates.length; i++) {
            int cateId = i + 1, rebate = TOP_REBATE;
            if (u.rebates != null) for (JsonElement r : u.rebates) if (r.getAsJsonObject().has("cateId") && r.getAsJsonObject().get("cateId").getAsInt() == cateId) rebate = r.getAsJsonObject().get("rebate").getAsInt();
            a.add(obj("cateId", cateId, "gameCate", cates[i], "rebate", rebate, "max", rebate, "min", 0));
        }
        return a;
    }

    /** A code's rebates as the app sends them (cateId, rebate), each with its category's name (userRebates' gameCate). */
    private static JsonArray named(User u, JsonArray rebates) {
        for (JsonElement r : rebates) for (JsonElement c : userRebates(u))
            if (r.getAsJsonObject().has("cateId") && r.getAsJsonObject().get("cateId").getAsInt() == c.getAsJsonObject().get("cateId").getAsInt())
                r.getAsJsonObject().add("gameCate", c.getAsJsonObject().get("gameCate"));
        return rebates;
    }

    private JsonObject timeline(User u) {
        if (u != null) settle(u);
        return obj("serverTime", System.currentTimeMillis(), "jsonVersions", obj("oddsVersion", "1", "thirdDictVersion", "1"),
                "userMoney", u == null ? null : round(u.money), "unsettleMoney", u == null ? 0.0 : unsettled(u),
                "betWinNotices", u == null ? new JsonArray() : drain(u.unannounced), "userNotices", u == null ? new JsonArray() : newNotices(u),
                "firstPixelVO", u == null ? null : pixel(u, true), "pixelVOList", u == null ? null : pixelList(u), "redEnpRainVO", u == null ? null : rain(),
                "activityEventVOList", u == null ? null : envelopes(u).stream().map(r -> obj("activityType", "10", "name", r.get("activityName"), "reward", r.get("prizeSpec").getAsString(), "isCollected", "0")).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
    }

    /** Deposits not yet acknowledged by the app (firstPixelVO / pixelVOList). */
    private static JsonObject pixel(User u, boolean first) {
        return u.pixels.stream().filter(x -> x.get("first").getAsBoolean() == first).findFirst().map(x -> obj("orderNo", x.get("orderNo"), "money", x.get("money"))).orElse(null);
    }

    private static JsonArray pixelList(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject x : u.pixels) if (!x.get("first").getAsBoolean()) a.add(obj("orderNo", x.get("orderNo"), "money", x.get("money")));
        return a;
    }

    /** Wins settled since the last poll, each told once. */
    private static JsonArray drain(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
            list.remove(o);
        }
        return a;
    }

    /** Notices not yet handed to a poll. */
    private static JsonArray newNotices(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject n : u.notices) if (u.announcedNotices.add(n.get("id").getAsString())) a.add(n);
        return a;
    }

    private void credit(User u, double amount, String remark, int type) {
        synchronized (u) {
            u.money = round(u.money + amount);
            u.bills.add(0, obj("id", ids.incrementAndGet(), "tranType", String.valueOf(type), "tranTypeName", TRAN_TYPES[type],
                    "money", String.valueOf(round(amount)), "afterMoney", u.money, "reason", remark, "orderNo", remark.substring(remark.lastIndexOf(' ') + 1),
                    "addTime", String.valueOf(now()), "createdAt", now(), "userName", u.name, "userId", String.valueOf(u.id)));
        }
    }

    private void notice(User u, String title, String content) {
        u.notices.add(0, obj("id", ids.incrementAndGet(), "title", title, "content", content, "message", content, "isRead", 0, "addDate", now(),
                "addTime", now(), "noticeType", 1, "msgShowType", 1, "msgType", 1, "type", 1, "userId", u.id, "userName", u.name));
    }

    /** A one-time code sent to the account (printed on the console, as no SMS goes out) matches once. */
    private boolean otpMatches(String account, String code) {
        return code != null && code.equals(otps.get(account)) && otps.remove(account) != null;
    }

    private static long points(User u) {
        return (long) (betTotal(u) / 10) - u.pointsSpent;
    }

    private static int spinsLeft(User u) {
        return 1 + (int) (betTotal(u) / 100) - u.spins;
    }

    private JsonObject roulette(User u) {
        return obj("id", 1, "userId", u == null ? null : u.id, "userName", u == null ? null : u.name, "rewardMoneyLimit", ROULETTE_LIMIT,
                "rewardMoney", u == null ? 0.0 : u.rouletteMoney, "playTimes", u == null ? 0 : spinsLeft(u), "status", 1, "cycleDays", "30",
                "startTime", String.valueOf(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()),
                "endTime", String.valueOf(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - 1),
                "promotionLink", base + "/register");
    }

    /** The chat's key for a user: platform code and user id. */
    private static String fk(User u) {
        return "def-" + u.id;
    }

    private static double winTotal(User u) {
        return round(u.bets.stream().mapToDouble(b -> b.get("winMoney").getAsDouble()).sum());
    }

    /** The rebate not yet claimed on the rounds played on the platform [firmType] (null: on every platform). */
    private static double rebateDue(User u, String firmType) {
        return round(u.thirdOrders.stream().filter(o -> !u.claimed.contains("rebate-" + o.get("orderNo").getAsString()) && (firmType == null || o.get("firmType").getAsString().equals(firmType)))
                .mapToDouble(o -> o.get("validBetAmount").getAsDouble()).sum() * REBATE_RATE);
    }

    private static double betTotal(User u) {
        return round(u.bets.stream().filter(b -> b.get("status").getAsInt() != 3).mapToDouble(b -> b.get("totalMoney").getAsDouble()).sum());
    }

    /** The net win (negative: a loss) of the bets placed on the given day, cancelled ones left out. */
    private static double dayNet(User u, long day) {
        return round(u.bets.stream().filter(b -> b.get("status").getAsInt() != 3 && dayOf(b.get("addTime").getAsLong()) == day)
                .mapToDouble(b -> b.get("winMoney").getAsDouble() - b.get("totalMoney").getAsDouble()).sum());
    }

    /** The relief for a net result: the amount of the highest level its loss reaches, 0 below the lowest. */
    private static double relief(double net) {
        double r = 0;
        for (double[] l : RELIEF_LEVELS) if (-net >= l[0]) r = l[1];
        return r;
    }

    private static double unsettled(User u) {
        return round(u.bets.stream().filter(b -> b.get("status").getAsInt() == 0).mapToDouble(b -> b.get("totalMoney").getAsDouble()).sum());
    }

    // ------------------------------------------------------------------ activities, agents, rewards

    /** The stand-in's activities (PromotionActivity): the roulette (8), the rescue fund (9) and the return event (17). */
    private static JsonArray activities() {
        JsonArray a = new JsonArray();
        String[] names = {"Roulette", "Rescue fund", "Return event"};
        int[] types = {8, 9, 17};
        JsonArray levels = new JsonArray(), prizes = new JsonArray();  // the rescue fund's info is its settings as JSON (DranoDor)
        for (double[] l : RELIEF_LEVELS) {
            levels.add(obj("requireAmount", String.valueOf(l[0]), "rescueAmount", String.valueOf(l[1]), "prizeCfgId", String.valueOf((long) l[0])));
            prizes.add(obj("name", "Rescue " + (long) l[1], "prizeType", 1, "prizeSpec", String.valueOf((long) l[1])));
        }
        String[] infos = {names[0], obj("rescueAmountType", "2", "settleFrequency", "1", "levelSettings", levels).toString(), names[2]};
        for (int i = 0; i < types.length; i++)
            a.add(obj("id", types[i], "activityType", types[i], "name", names[i], "activityDesc", names[i], "info", infos[i], "activitySort", i + 1, "isOpen", 1, "isShow", 1,
                    "deviceLimit", "1", "beginAt", String.valueOf(monthStart(0)), "endAt", String.valueOf(monthStart(1) - 1),
                    "rewardMoneyLimit", types[i] == 8 ? ROULETTE_LIMIT : null, "prizeList", types[i] == 9 ? prizes : new JsonArray()));
        return a;
    }

    private static JsonArray promoCategories() { return arr(obj("id", 1, "sort", 1, "status", 1, "typeName", "Activities")); }

    /** The general promotions (image type 5): one for each activity, with its text and its month as the effect time. */
    private JsonArray promoImages(String lang) {
        JsonArray images = new JsonArray();
        for (JsonElement e : activities()) {
            JsonObject a = e.getAsJsonObject();
            images.add(obj("id", a.get("id"), "activityId", a.get("id").getAsString(), "category", "1", "imageUrl", base + "/promo/" + a.get("id") + ".png",
                    "imageName1", "/promo/" + a.get("id") + ".png", "imageText1", a.get("name"), "imageText2", "<p>" + a.get("activityDesc").getAsString() + "</p>",
                    "startEffectTime", a.get("beginAt"), "endEffectTime", a.get("endAt"), "imageSort", a.get("activitySort"), "imageStatus", "1", "imageType", 5, "lang", lang));
        }
        return images;
    }

    /** A reward in the user's reward log: status 4 waits to be collected, 1 is paid now, 2 is only recorded. */
    private JsonObject reward(User u, int activityType, String name, long money, int status) {
        JsonObject r = obj("id", ids.incrementAndGet(), "userId", u.id, "userName", u.name, "nickName", u.nickName, "activityId", activityType, "activityType", activityType,
                "activityName", name, "prizeType", 1, "prizeSpec", money, "prizeDesc", String.valueOf(money), "rewardStatus", status, "createdAt", now(),
                "periodId", dayOf(now()) / 86_400_000L, "sourceType", 1, "applyType", status == 4 ? 1 : 4, "pageBean", new JsonObject());
        if (status == 1) {
            r.addProperty("getedAt", now());
            credit(u, money, name.toLowerCase() + " reward", 6);
        }
        u.rewards.add(0, r);
        return r;
    }

    /** Pays a reward that waited to be collected. */
    private void collect(User u, JsonObject r) {
        r.addProperty("rewardStatus", 1);
        r.addProperty("applyType", 4);
        r.addProperty("getedAt", now());
        credit(u, r.get("prizeSpec").getAsLong(), r.get("activityName").getAsString().toLowerCase() + " reward", 6);
    }

    /** On a timing-envelope day the user's envelope (5) waits to be collected; the ones waiting now. */
    private List<JsonObject> envelopes(User u) {
        synchronized (u) {
            if (envelopeDays.contains(LocalDate.now(ZoneOffset.UTC).getDayOfMonth()) && u.claimed.add("envelope-" + LocalDate.now(ZoneOffset.UTC)))
                reward(u, 10, "Timing red envelope", 5, 4);
        }
        return u.rewards.stream().filter(r -> r.get("activityType").getAsInt() == 10 && r.get("rewardStatus").getAsInt() == 4).toList();
    }

    /** The red-envelope rain on now or next: from rainAt, falling a minute, then grabbed until ten minutes are up. */
    private JsonObject rain() {
        return rainAt == 0 ? null : obj("redenpId", rainAt / 1000, "redenpStartTime", rainAt, "redenpDisplayTime", rainAt + 60_000L, "redenpEndTime", rainAt + 600_000L, "serverTime", now());
    }

    /** A quest as [u] sees it (QuestInfoDetailData): joined or not, its progress, and whether its reward is ready or taken. */
    private JsonObject quest(User u, long id) {
        boolean daily = id == 1;
        double target = daily ? 100 : 1, progress = u == null ? 0 : daily ? betsSince(u, dayOf(now())) : u.recharges.size() - u.questStart.getOrDefault(id, u.recharges.size());
        String rewardId = id + "-" + (daily ? dayOf(now()) : 0);
        boolean joined = u != null && u.claimed.contains("join-" + id), done = joined && progress >= target;
        return obj("questId", id, "questName", daily ? "Bet 100 today" : "Make a deposit", "timeType", daily ? 1 : 0, "conditionType", "F", "conditionValue", String.valueOf((long) target),
                "progressValue", String.valueOf(Math.min(progress, target)), "status", !joined ? 0 : done ? 2 : 1,
                "deliverStatus", u != null && u.claimed.contains("quest-" + rewardId) ? 3 : done ? 1 : 0, "rewardType", 0, "rewardValue", daily ? 5.0 : 10.0, "redirectType", daily ? 0 : 1,
                "rewardId", id, "rewardIdV2", rewardId, "recordIdV2", rewardId, "sort", id, "startDate", dayOf(now()), "endDate", dayOf(now()) + 86_399_999L,
                "expiredDate", dayOf(now()) + 86_399_999L);
    }

    private boolean claimQuest(User u, String rewardId) {
        for (long id = 1; id <= 2; id++) {
            JsonObject q = quest(u, id);
            if (q.get("rewardIdV2").getAsString().equals(rewardId) && q.get("deliverStatus").getAsInt() == 1 && u.claimed.add("quest-" + rewardId)) {
                credit(u, q.get("rewardValue").getAsDouble(), "quest reward " + rewardId, 6);
                return true;
            }
        }
        return false;
    }

    private List<User> below(User u) {
        return users.values().stream().filter(x -> x.parent == u).toList();
    }

    private double commission(User u) {
        return round(below(u).stream().mapToDouble(x -> betTotal(x) * AGENT_RATE).sum());
    }

    /** What the users below [u] did between two times (AgentStatisticsEntity). */
    private JsonObject agentStats(User u, long from, long to) {
        int registered = 0, players = 0;
        double bet = 0;
        for (User x : below(u)) {
            if (x.addTime >= from && x.addTime < to) registered++;
            double b = betsSince(x, from) - betsSince(x, to);
            if (b > 0) players++;
            bet += b;
        }
        return obj("newRegister", String.valueOf(registered), "validPlayer", String.valueOf(players), "validBetAmount", String.valueOf(round(bet)),
                "commission", String.valueOf(round(bet * AGENT_RATE)));
    }

    /** One month (0 this month, -1 the last) of the agent's report (NewAgentLowerEntity): agentStats and the members' recharges and wins. */
    private JsonObject monthRow(User u, int months) {
        long from = monthStart(months), to = months == 0 ? Long.MAX_VALUE : monthStart(months + 1);
        double rech = 0, firstRech = 0, win = 0;
        for (User x : below(u)) {
            for (JsonObject r : x.recharges) {
                long t = r.get("addTime").getAsLong();
                if (t < from || t >= to) continue;
                rech += r.get("money").getAsDouble();
                if (r == x.recharges.get(x.recharges.size() - 1)) firstRech += r.get("money").getAsDouble();  // the oldest is the first
            }
            for (JsonObject b : x.bets) {
                long t = b.get("addTime").getAsLong();
                if (b.get("status").getAsInt() != 3 && t >= from && t < to) win += b.get("winMoney").getAsDouble();
            }
        }
        JsonObject o = agentStats(u, from, to);
        o.addProperty("statDate", LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(months).toString().substring(0, 7));
        o.addProperty("firstRechAmount", String.valueOf(round(firstRech)));
        o.addProperty("rechAmount", String.valueOf(round(rech)));
        o.addProperty("winMoney", String.valueOf(round(win)));
        o.addProperty("commRate", String.valueOf(AGENT_RATE * 100));
        return o;
    }

    /** What the user bet (not cancelled) from the given time on. */
    private static double betsSince(User u, long from) {
        return round(u.bets.stream().filter(b -> b.get("status").getAsInt() != 3 && b.get("addTime").getAsLong() >= from).mapToDouble(b -> b.get("totalMoney").getAsDouble()).sum());
    }

    private static double rechTotal(User u) {
        return round(u.recharges.stream().mapToDouble(o -> o.get("money").getAsDouble()).sum());
    }

    private static int returnLevel(User u) {
        return (int) Math.min(5, betTotal(u) / 500);
    }

    /** The start (UTC, in ms) of this month, or of the month so many months away. */
    private static long monthStart(int months) {
        return LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(months).atStartOfDay(ZoneOffset.UTC).toEpochSecond() * 1000;
    }

    /** The VIP levels (VipPrivilege), vipId being the level: 1000 growth from one to the next, a level-up prize of 10 a level, half its threshold in growth to keep it. */
    private static JsonArray vipLevels() {
        JsonArray a = new JsonArray();
        for (int l = 0; l <= VIP_TOP; l++)
            a.add(obj("vipId", String.valueOf(l), "vipLevel", String.valueOf(l), "vipName", "VIP" + l, "levelUpgradeRequireValue", l == 0 ? "0" : "1000",
                    "levelUpPrize", String.valueOf(l * 10), "downgradeReserveValue", "0", "relegationRequireValue", String.valueOf(l * 500), "monthSalary", "0", "monthSalaryRequireGrowthValue", "0",
                    "weekSalary", "0", "weekSalaryRequireGrowthValue", "0", "privateCustomerService", "0", "speedWithdraw", "0", "status", "1"));
        return a;
    }

    /** One page (page, pageSize) of a list. */
    private JsonObject page(List<JsonObject> list, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1)), size = num(p, "pageSize", 1000);
        return rows(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)), list.size());
    }

    // ------------------------------------------------------------------ games, draws, bets

    private Game game(Map<String, String> p) {
        String id = first(p, "gameId", "id");
        return id == null ? GAMES.get(0) : gameById(Long.parseLong(id.replaceAll("\\D", "").isEmpty() ? "1" : id.replaceAll("\\D", "")));
    }

    private static Game gameById(long id) {
        return GAMES.stream().filter(g -> g.id == id).findFirst().orElse(GAMES.get(0));
    }

    private static long turn(Game g) {
        return System.currentTimeMillis() / 1000 / g.periodSec;
    }

    private static String turnNum(Game g, long n) {
        long start = n * g.periodSec;
        LocalDate day = Instant.ofEpochSecond(start).atZone(ZoneOffset.UTC).toLocalDate();
        long seq = (start - day.atStartOfDay(ZoneOffset.UTC).toEpochSecond()) / g.periodSec + 1;
        return day.toString().replace("-", "") + String.format("%04d", seq);
    }

    private static List<Integer> numbers(Game g, long n) {
        Random r = new Random(g.id * 1_000_003L + n);
        List<Integer> out = new ArrayList<>();
        if (g.cate.equals("pk10")) {  // a race: each of the ten cars finishes once, the draw is their order
            for (int x = g.min; x <= g.max; x++) out.add(x);
            Collections.shuffle(out, r);
            return out;
        }
        for (int i = 0; i < g.balls; i++) out.add(g.min + r.nextInt(g.max - g.min + 1));
        return out;
    }

    /** A turn (GameTimeOutputData / ChaseData): bets close five seconds before the draw. */
    private JsonObject turnInfo(Game g, long n) {
        long start = n * g.periodSec * 1000L, end = (n + 1) * g.periodSec * 1000L;
        return obj("id", n, "gameId", g.id, "turnNum", turnNum(g, n), "betStartTime", start, "betEndTime", end - 5000, "openTime", end,
                "closeStartTime", end - 5000, "closeEndTime", end, "turnDate", dayOf(start), "serverTime", System.currentTimeMillis(),
                "lastTurnNum", turnNum(g, n - 1), "lastOpenTime", start);
    }

    private JsonObject gameTime(Game g) {
        long n = turn(g);
        JsonObject o = turnInfo(g, n);
        o.addProperty("gameCode", g.code);
        o.addProperty("gameName", g.name);
        return o;
    }

    private JsonObject draw(Game g, long n) {
        StringBuilder s = new StringBuilder();
        List<Integer> drawn = numbers(g, n);
        for (int x : drawn) s.append(s.length() == 0 ? "" : ",").append(x);
        // detail: the prize rows as a JSON array of strings (the app parses it with JSONArray); one row, the draw as one number.
        JsonArray detail = new JsonArray();
        detail.add(s.toString().replace(",", ""));
        JsonObject o = obj("id", n, "gameId", g.id, "gameCode", g.code, "gameName", g.name, "turnNum", turnNum(g, n), "openNum", s.toString(),
                "detail", detail.toString(), "status", 1, "openTime", (n + 1) * g.periodSec * 1000L);
        for (int i = 0; i < Math.min(6, drawn.size()); i++) o.addProperty("num" + (i + 1), drawn.get(i));
        return o;
    }

    private JsonArray draws(Game g, int count, int from) {
        JsonArray a = new JsonArray();
        long n = turn(g);
        for (int i = 0; i < count; i++) a.add(draw(g, n - from - i));
        return a;
    }

    /** A game's road (RoadMapOutput.t), oldest draw first: "big" or "small" by the draw's sum, then the sum, e.g. "big:12". */
    private List<String> road(Game g, int count) {
        List<String> out = new ArrayList<>();
        long n = turn(g);
        for (long i = n - count; i < n; i++) {
            int sum = numbers(g, i).stream().mapToInt(Integer::intValue).sum();
            out.add((sum * 2 > (g.min + g.max) * g.balls ? "big:" : "small:") + sum);
        }
        return out;
    }

    /** How often each number came out in the last 100 draws. */
    private JsonObject analysis(Game g) {
        int[] hits = new int[g.max + 1];
        long n = turn(g);
        for (int i = 1; i <= 100; i++) for (int x : numbers(g, n - i)) hits[x]++;
        JsonArray a = new JsonArray();
        for (int x = g.min; x <= g.max; x++) a.add(obj("num", x, "count", hits[x]));
        return obj("gameId", g.id, "stats", a);
    }

    /** A game's jackpot: a base plus one percent of everything bet on it. */
    private double jackpot(Game g) {
        double bets = 0;
        for (User x : users.values()) for (JsonObject b : x.bets) if (b.get("gameId").getAsLong() == g.id && b.get("status").getAsInt() != 3) bets += b.get("totalMoney").getAsDouble();
        return round(10000 + bets / 100);
    }

    private JsonArray games() {
        JsonArray a = new JsonArray();
        for (Game g : GAMES) a.add(game(g));
        return a;
    }

    private JsonObject game(Game g) {
        return obj("id", g.id, "gameId", g.id, "code", g.code, "gameCode", g.code, "name", g.name, "gameName", g.name,
                "platformGameName", g.name, "cate", g.cate.equals("lottery") ? 1 : 2, "cateCode", g.cate, "cateName", g.cate, "open", 1,
                "sysOpen", 1, "chaseable", "1", "gameOnlineUserCount", String.valueOf(tokens.size()), "nextTurnTime",
                String.valueOf((turn(g) + 1) * g.periodSec * 1000L), "isMiniGame", 0, "liveGame", g.code.startsWith("vnlive") ? 1 : 0, "liveOpen", g.code.startsWith("vnlive") ? 1 : 0,
                "gameProcessType", g.cate.equals("color") ? "1" : "0", "instantGame", 0, "period", g.periodSec, "lotteryDaily", "0");
    }

    private JsonObject cateInfo() {
        JsonArray cates = new JsonArray();
        for (String c : new String[] {"lottery", "k3", "pk10", "obsanor", "color"}) {
            StringBuilder ids = new StringBuilder();
            for (Game g : GAMES) if (g.cate.equals(c)) ids.append(ids.length() == 0 ? "" : ",").append(g.id);
            cates.add(obj("id", cates.size() + 1, "gameCate", c, "gameCateCode", c, "gameIds", ids.toString(), "seq", cates.size() + 1));
        }
        return obj("gameCates", cates, "games", games());
    }

    /** One entry of the open-game lists (TodayOpenGameData): the game, its current turn and last draw. */
    private JsonObject openGame(Game g) {
        return obj("game", game(g), "gameTime", gameTime(g), "lastLottery", draw(g, turn(g) - 1));
    }

    /** Odds and bet limits (OddsAndQuotaData): one entry a game, the odds this stand-in pays. */
    private JsonObject oddsQuota() {
        JsonArray odds = new JsonArray(), quotas = new JsonArray();
        for (Game g : GAMES) {
            // The bet pages find their plays by "<playCate>#<play>" in this list (the play assets' codes).
            String plays = switch (g.cate) {
                case "lottery" -> "BL#L2S,BL#L3S,DD#DDB,DD#DDD,GDL2S#LON,GDL2S#NHO,GDL2S#LE,GDL2S#CHAN,GDL2STGT#9,GDL2STGT#10,GDL2STGT#11";
                case "k3" -> "DXDS#LON,DXDS#NHO,DXDS#LE,DXDS#CHAN,SUM#9,SUM#10,SUM#11";
                default -> "DXDS#LON,DXDS#NHO,DXDS#LE,DXDS#CHAN";
            };
            odds.add(obj("id", g.id, "gameId", g.id, "gameCode", g.code, "plays", plays, "odds", ODDS));
            quotas.add(obj("id", g.id, "quotaComId", g.id, "gameId", g.id, "gameCode", g.code, "plays", plays, "minMoney", 1.0, "maxMoney", 100000.0, "maxTurnMoney", 1000000.0));
        }
        return obj("oddsVersion", "1", "playComList", odds, "playQuotaComList", quotas, "playQuotaComUserList", new JsonArray());
    }

    /** Places the bets of one turn (or of the turn given): the money leaves the balance at once. */
    private JsonObject addBet(User u, Map<String, String> p, Long atTurn) {
        Game g = game(p);
        long now = turn(g), n = atTurn != null ? atTurn : now;
        String wanted = p.get("turnNum");
        if (atTurn == null && wanted != null && !wanted.isBlank() && !wanted.equals(turnNum(g, now))) return fail(1, "turn " + wanted + " is closed");
        JsonArray bets = arrayOf(p.getOrDefault("bets", p.getOrDefault("betList", "[]")));
        for (int i = 0; p.containsKey("betBean[" + i + "].money"); i++) {  // BetInput's form: betBean[i].betInfo / money / playId
            bets.add(obj("play", p.get("betBean[" + i + "].playId"), "playCate", p.get("betBean[" + i + "].playId"), "betInfo", p.get("betBean[" + i + "].betInfo"),
                    "betNum", 1, "multiple", 1, "money", dbl(p, "betBean[" + i + "].money", 0)));
        }
        if (bets.isEmpty()) return fail(1, "no bets");
        double total = 0;
        for (JsonElement e : bets) total += amount(e.getAsJsonObject());
        if (total <= 0) return fail(1, "bet amount required");
        synchronized (u) {
            if (total > u.money + 1e-9) return fail(1, "insufficient balance");
            String batch = "B" + ids.incrementAndGet();
            for (JsonElement e : bets) {
                JsonObject b = e.getAsJsonObject();
                String no = "O" + ids.incrementAndGet();
                JsonObject rec = obj("orderNo", no, "uniqNo", no, "batchNo", batch, "gameId", g.id, "gameCode", g.code, "gameName", g.name,
                        "gameCateCode", g.cate, "turnNum", turnNum(g, n), "turnIndex", n, "play", str(b, "play"), "playCate", str(b, "playCate"),
                        "betInfo", str(b, "betInfo"), "betInfoCode", str(b, "betInfo"), "betNum", b.has("betNum") ? b.get("betNum").getAsLong() : 1,
                        "multiple", b.has("multiple") ? b.get("multiple").getAsInt() : 1, "money", b.has("money") ? b.get("money").getAsDouble() : 0,
                        "totalMoney", round(amount(b)), "validBetAmount", round(amount(b)), "odds", ODDS, "winnable", round(amount(b) * ODDS), "winMoney", 0.0,
                        "rewardRebate", 0.0, "status", 0, "addTime", now(), "turnDate", dayOf(n * g.periodSec * 1000L), "openTime", (n + 1) * g.periodSec * 1000L);
                if (p.containsKey("chaseId")) rec.addProperty("chaseId", p.get("chaseId"));
                u.bets.add(0, rec);
            }
            credit(u, -total, "bet " + g.name + " " + turnNum(g, n), 3);
            return ok(obj("batchNo", batch, "money", round(u.money)));
        }
    }

    private static double amount(JsonObject b) {
        double money = b.has("money") ? b.get("money").getAsDouble() : 0;
        long num = b.has("betNum") ? b.get("betNum").getAsLong() : 1;
        int mult = b.has("multiple") ? b.get("multiple").getAsInt() : 1;
        return money * num * mult;
    }

    /**
     * Settles every open bet whose turn has been drawn: a bet wins when one of its numbers was
     * drawn, or when it named the sum of the draw (big or small, odd or even).
     */
    private synchronized void settle(User u) {  // one settler at a time, so no bet is paid twice
        for (JsonObject b : u.bets) {
            if (b.get("status").getAsInt() != 0) continue;
            Game g = gameById(b.get("gameId").getAsLong());
            long n = b.get("turnIndex").getAsLong();
            if (n >= turn(g)) continue;
            List<Integer> drawn = numbers(g, n);
            boolean win = false;
            int sum = drawn.stream().mapToInt(Integer::intValue).sum();
            boolean big = sum * 2 > g.balls * (g.min + g.max);
            for (String x : b.get("betInfo").getAsString().split("[,|\\s]+")) {
                String w = x.toLowerCase();
                if (!x.isEmpty() && x.chars().allMatch(Character::isDigit) && drawn.contains(Integer.parseInt(x))) win = true;
                // the sum of the draw: big/small and odd/even (also as 大/小/单/双 and tài/xỉu/lẻ/chẵn)
                if (List.of("big", "大", "tài", "tai").contains(w) && big || List.of("small", "小", "xỉu", "xiu").contains(w) && !big) win = true;
                if (List.of("odd", "单", "lẻ", "le").contains(w) && sum % 2 == 1 || List.of("even", "双", "chẵn", "chan").contains(w) && sum % 2 == 0) win = true;
            }
            double pay = win ? round(b.get("totalMoney").getAsDouble() * ODDS) : 0;
            b.addProperty("status", win ? 1 : 2);
            b.addProperty("winMoney", pay);
            b.addProperty("rewardRebate", round(pay - b.get("totalMoney").getAsDouble()));
            b.addProperty("openNum", draw(g, n).get("openNum").getAsString());
            if (win) {
                credit(u, pay, "win " + b.get("orderNo").getAsString(), 5);
                notice(u, "Win", b.get("gameName").getAsString() + " " + b.get("turnNum").getAsString() + ": " + pay);
            }
            if (win) {
                u.unannounced.add(obj("gameId", b.get("gameId"), "gameName", b.get("gameName"), "gameCateCode", b.get("gameCateCode"),
                        "turnNum", b.get("turnNum"), "rewardRebate", pay, "play", b.get("play"), "playCate", b.get("playCate")));
            }
            if (win && b.has("chaseId")) stopChaseOnWin(u, b.get("chaseId").getAsString());
        }
        for (JsonObject c : u.chases) {
            boolean open = u.bets.stream().anyMatch(b -> b.has("chaseId") && b.get("chaseId").equals(c.get("chaseId")) && b.get("status").getAsInt() == 0);
            if (!open && c.get("status").getAsInt() == 0) c.addProperty("status", 1);
        }
    }

    /** A chase that stops on a win gives back the money of the turns not yet drawn. */
    private void stopChaseOnWin(User u, String chaseId) {
        for (JsonObject c : u.chases) {
            String stop = c.get("chaseId").getAsString().equals(chaseId) ? c.get("stopWhenWin").getAsString() : "0";
            if (!(stop.equals("1") || stop.equals("true"))) continue;
            double back = 0;
            for (JsonObject b : u.bets) {
                if (b.has("chaseId") && b.get("chaseId").getAsString().equals(chaseId) && b.get("status").getAsInt() == 0
                        && b.get("turnIndex").getAsLong() >= turn(gameById(b.get("gameId").getAsLong()))) {
                    b.addProperty("status", 3);
                    back += b.get("totalMoney").getAsDouble();
                }
            }
            c.addProperty("status", 2);
            if (back > 0) credit(u, back, "chase stopped on a win " + chaseId, 4);
        }
    }

    /** settled: true for settled bets, false for open ones, null for all; filtered by game when given. */
    private JsonObject betRows(User u, Map<String, String> p, Boolean settled) {
        settle(u);
        List<JsonObject> out = new ArrayList<>();
        String gameId = p.get("gameId");
        for (JsonObject b : u.bets) {
            int s = b.get("status").getAsInt();
            if (settled != null && settled != (s == 1 || s == 2)) continue;
            if (settled != null && !settled && s != 0) continue;
            if (gameId != null && !gameId.isBlank() && !gameId.equals(b.get("gameId").getAsString())) continue;
            out.add(b);
        }
        int page = num(p, "page", 1), size = num(p, "pageSize", 1000);
        List<JsonObject> slice = out.subList(Math.min(out.size(), (page - 1) * size), Math.min(out.size(), page * size));
        JsonObject o = rows(slice, out.size());
        double total = round(out.stream().mapToDouble(b -> b.get("totalMoney").getAsDouble()).sum());
        o.add("other", obj("totalMoney", total, "validBetAmount", total, "rewardRebate", round(out.stream().mapToDouble(b -> b.get("rewardRebate").getAsDouble()).sum()),
                "rebateMoney", 0.0, "winnable", round(total * ODDS), "unSettleCount", out.stream().filter(b -> b.get("status").getAsInt() == 0).count(),
                "canceledCount", out.stream().filter(b -> b.get("status").getAsInt() == 3).count(), "count", out.size()));
        return o;
    }

    /** The last seven days, one row a day (BetWeekReportDetailData). */
    private List<JsonObject> weekReport(User u) {
        settle(u);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = LocalDate.now(ZoneOffset.UTC).minusDays(i);
            double bet = 0, win = 0;
            int count = 0;
            for (JsonObject b : u.bets) if (b.get("status").getAsInt() != 3 && b.get("turnDate").getAsLong() == d.atStartOfDay(ZoneOffset.UTC).toEpochSecond() * 1000) {
                bet += b.get("totalMoney").getAsDouble();
                win += b.get("rewardRebate").getAsDouble();
                count++;
            }
            out.add(obj("turnDate", d.atStartOfDay(ZoneOffset.UTC).toEpochSecond() * 1000, "totalMoney", round(bet), "validBetAmount", round(bet),
                    "rewardRebate", round(win), "rebateMoney", 0.0, "count", count));
        }
        return out;
    }

    /** One day's bets by game (BetDailyReportOutput.Data). */
    private List<JsonObject> dailyReport(User u, long day) {
        settle(u);
        Map<Long, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject b : u.bets) {
            if (b.get("status").getAsInt() == 3 || b.get("turnDate").getAsLong() != day) continue;
            JsonObject r = m.computeIfAbsent(b.get("gameId").getAsLong(), id -> obj("gameId", id, "gameName", b.get("gameName"), "count", 0,
                    "totalMoney", 0.0, "rewardRebate", 0.0, "rebateMoney", 0.0));
            r.addProperty("count", r.get("count").getAsInt() + 1);
            r.addProperty("totalMoney", round(r.get("totalMoney").getAsDouble() + b.get("totalMoney").getAsDouble()));
            r.addProperty("rewardRebate", round(r.get("rewardRebate").getAsDouble() + b.get("rewardRebate").getAsDouble()));
        }
        return new ArrayList<>(m.values());
    }

    /**
     * A chase plan: one bet (gameId, playCate, play, betInfo, money, betNum at the top) placed on
     * each chosen coming turn ("bets": [{turnNum, multiple}]), all paid for up front.
     */
    private JsonObject addChase(User u, Map<String, String> p) {
        Game g = game(p);
        long now = turn(g);
        JsonArray turns = arrayOf(p.getOrDefault("bets", p.getOrDefault("chaseBets", "[]")));
        if (turns.isEmpty()) return fail(1, "no turns chosen");
        String id = String.valueOf(ids.incrementAndGet());  // numeric, as the app's chase ids are
        double total = 0;
        List<long[]> plan = new ArrayList<>();  // turn index, multiple
        for (JsonElement e : turns) {
            JsonObject t = e.getAsJsonObject();
            long n = -1;
            for (long k = now; k < now + 120 && n < 0; k++) if (turnNum(g, k).equals(str(t, "turnNum"))) n = k;
            if (n < 0) return fail(1, "turn " + str(t, "turnNum") + " is closed");
            long mult = t.has("multiple") ? t.get("multiple").getAsLong() : 1;
            plan.add(new long[] {n, mult});
            total += dbl(p, "money", 0) * num(p, "betNum", 1) * mult;
        }
        if (total <= 0) return fail(1, "bet amount required");
        if (total > u.money + 1e-9) return fail(1, "insufficient balance");
        for (long[] t : plan) {
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("chaseId", id);
            q.put("bets", "[" + obj("playCate", p.get("playCate"), "play", p.get("play"), "betInfo", p.get("betInfo"),
                    "betNum", num(p, "betNum", 1), "multiple", t[1], "money", dbl(p, "money", 0)) + "]");
            addBet(u, q, t[0]);
        }
        u.chases.add(0, obj("chaseId", id, "id", id, "orderNo", id, "num", plan.size(), "gameId", g.id, "gameName", g.name, "startTurnNum", turnNum(g, plan.get(0)[0]),
                "chaseCount", plan.size(), "totalMoney", round(total), "status", 0, "stopWhenWin", p.getOrDefault("stopWhenWin", "0"),
                "betInfo", p.get("betInfo"), "addTime", now()));
        return ok(null);
    }

    private static JsonObject chase(User u, Map<String, String> p) {
        String id = first(p, "chaseId", "id", "orderNo");
        return u.chases.stream().filter(c -> c.get("chaseId").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** Every winning bet of every user (BetWinOutput), after settling what has been drawn. */
    private JsonArray winners() {
        JsonArray a = new JsonArray();
        for (User x : users.values()) {
            settle(x);
            for (JsonObject b : x.bets) if (b.get("status").getAsInt() == 1)
                a.add(obj("userId", x.id, "userName", x.name, "nickName", x.nickName, "iconUrl", x.iconUrl, "gameId", b.get("gameId"),
                        "gameName", b.get("gameName"), "turnNum", b.get("turnNum"), "rewardRebate", b.get("winMoney"), "openTime", b.get("addTime").getAsString()));
        }
        return a;
    }

    // ------------------------------------------------------------------ config

    private JsonObject config() {
        return obj("serverTime", System.currentTimeMillis(), "currency", obj("currency", "VND", "baseMoney", 1000), "chatHost", base, "captchaServerUrl", base, "resServerHost", base,
                "miniGameHost", base, "customerServiceUrl", base + "/cs", "customerServiceUrl2", base + "/cs2", "customerFloatingButton", "1", "registerServiceUrl", base + "/cs",
                "registerServiceUrl2", base + "/cs", "agentUrl", base + "/agent", "exclusiveAgentUrl", base + "/agent",
                "mobileAppDownUrl", base + "/cp.apk", "mobileAppBackupDownUrl", base + "/cp.apk", "lotteryLiveUrl", base + "/live",
                "videoLotteryLiveUrl", base + "/live", "sponsorUrlForPc", base, "jsonVersions", obj("oddsVersion", "1", "thirdDictVersion", "1"),
                "chatOpen", "1", "chatAutoConnect", "1", "chatAutoLogin", "1", "chatMinBetMoney", "0", "questSystemOpen", "1",
                "pointSystemOpen", "1", "thirdOpen", "1", "allAgentFlag", "1", "vipFlag", "1", "realTimeRebate", "1", "rebateRatio", String.valueOf(REBATE_RATIO), "roulettePopup", 1,
                "enableValidPhone", "1", "enableEasyPay", "1", "rankingOpen", "1", "cancelOrder", "1", "agentRegisterFlag", "1", "enableQuickRegister", "0", "enableRegValidCode", "0",
                "enableLoginCaptcha", "0", "enableRegCaptcha", "0", "enableSystemCaptcha", "0", "maintainStatus", "0",
                "loginAndRegisterPromptWindowSwitch", "0", "a88payEntranceStatus", "0", "flyOpen", "0", "favoriteMaxLimit", 20,
                "zalo", "0901234567", "telegram", "@standin", "telegramLink", base + "/telegram", "whatsApp", "+84901234567", "whatsAppLink", base + "/whatsapp",
                "defaultLanguage", "vi", "timeZone", "UTC", "platformCode", "def", "platformName", "Stand-in",
                "isWithdrawalDoubleCheck", false, "isWithdrawalAllowed", true, "bottomNavVOList", bottomNav("HOME", "LOTTERY", "VIP", "CHAT", "FUNDS", "MINE"));
    }

    /** The bottom tabs (ConfigOutput.BottomNav), in the order given. */
    private static JsonArray bottomNav(String... values) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < values.length; i++) a.add(obj("id", i + 1, "entranceName", values[i], "value", values[i], "status", 1, "sort", i + 1));
        return a;
    }

    // ------------------------------------------------------------------ chat REST (*.do on the chat host)

    private JsonObject chat(String path, Map<String, String> p) {
        User u = chatTokens.get(String.valueOf(p.get("token")));
        if (path.endsWith("/chat/init.do")) {
            User x = users.get(String.valueOf(p.get("userName")));
            boolean guest = path.startsWith("/guest");
            if (!guest && (x == null || !md5(x.name + ":" + x.id).equals(p.get("sign")))) return fail(1201, "sign invalid");
            String token = UUID.randomUUID().toString().replace("-", "");
            if (x != null) chatTokens.put(token, x);
            return obj("sid", UUID.randomUUID().toString(), "token", token, "chatUserId", x == null ? 0 : x.id, "userName", x == null ? "guest" : x.name,
                    "nickName", x == null ? "guest" : x.nickName, "iconUrl", x == null ? "" : x.iconUrl, "fk", x == null ? "" : fk(x),
                    "room", obj("id", 1, "name", "Public room", "platCode", "def", "isOpen", "1", "isSpeak", "1", "onlineCount", conns.size()),
                    "role", obj("id", guest ? 0 : 1, "type", guest ? "0" : x.chatRole, "isSendImg", "1", "name", guest ? "guest" : x.chatRole.equals("2") ? "service" : "member"),
                    "roleList", new JsonArray(), "packetList", new JsonArray(), "pushBet", x == null ? "0" : x.pushBet, "chatSpeak", !guest, "serviceGroupChatOpen", 1);
        }
        if (path.endsWith("/chat/updatePushBet.do") && u != null) {  // whether the user's bets are shown in the chat; init.do reports it
            u.pushBet = p.getOrDefault("pushBet", "0");
            return obj("success", true, "code", 0, "msg", "success");
        }
        if (path.endsWith("/front/token/check.do")) return obj("status", u == null ? 1201 : 1);  // 1: the token holds (ChatService.onCheckChatTokenResult)
        if (path.endsWith("/chat/getLikeCountByUser.do")) return obj("likeCount", u == null ? 0 : likes.getOrDefault(fk(u), 0));
        if (path.endsWith("/chat/like.do")) return obj("likeCount", likes.merge(String.valueOf(p.get("likeUserFk")), 1, Integer::sum));
        if (path.endsWith("/follower/follow.do") || path.endsWith("/follower/unfollow.do")) {
            if (u == null) return fail(1201, "token expired");
            java.util.Set<String> f = follows.computeIfAbsent(u.id, k -> ConcurrentHashMap.newKeySet());
            if (path.endsWith("/follow.do")) f.add(p.get("followingUserFk")); else f.remove(p.get("followingUserFk"));
            return obj("success", true, "code", 0, "msg", "success");
        }
        if (path.endsWith("/chat/queryFollowingUsers.do") || path.endsWith("/chat/getRanksByUser.do")) {
            java.util.Set<String> f = u == null ? java.util.Set.of() : follows.getOrDefault(u.id, java.util.Set.of());
            boolean ranks = path.endsWith("getRanksByUser.do");
            List<User> list = new ArrayList<>();
            for (User x : users.values()) if (ranks ? x.bets.stream().anyMatch(b -> b.get("status").getAsInt() == 1) : f.contains(fk(x))) list.add(x);
            list.sort((a, b) -> Double.compare(winTotal(b), winTotal(a)));
            JsonArray a = new JsonArray();
            for (User x : list) a.add(obj("rank", a.size() + 1, "userFk", fk(x), "userId", x.id, "nickName", x.nickName, "iconUrl", x.iconUrl,
                    "likeCount", likes.getOrDefault(fk(x), 0), "followed", f.contains(fk(x)), "winMoney", winTotal(x), "roleId", 1));
            return obj("__array", a);
        }
        if (path.endsWith("/upload/audio.do")) return p.containsKey("__file") ? obj("audioUrl", base + "/upload/" + p.get("__file"), "code", "0") : obj("code", "1");
        // red packets: a group member's money split into shares; every other user grabs one share, once
        if (path.endsWith("/groupPacket/addPacket.do")) {
            double total = dbl(p, "totalMoney", 0);
            int count = num(p, "totalNum", 0);
            if (u == null) return fail(1201, "token expired");
            String id = String.valueOf(ids.incrementAndGet());
            synchronized (u) {
                if (total <= 0 || count <= 0 || total > u.money) return fail(1, "insufficient balance");
                credit(u, -total, "red envelope sent " + id, 6);
            }
            packets.put(id, obj("id", Long.parseLong(id), "groupId", p.get("groupId"), "packetType", p.getOrDefault("packetType", "1"), "money", total, "num", count,
                    "grabbed", arr(), "sender", u.id));
            return obj("success", true, "code", 0, "msg", "success");
        }
        if (path.endsWith("UnPacketIds.do")) {
            JsonArray a = new JsonArray();
            for (JsonObject k : packets.values())
                if (k.get("num").getAsInt() > 0 && str(k, "groupId").equals(p.getOrDefault("groupId", "")) && (u == null || !k.getAsJsonArray("grabbed").contains(new com.google.gson.JsonPrimitive(u.id))))
                    a.add(obj("id", k.get("id"), "packetType", k.get("packetType")));
            return obj("__array", a);
        }
        // the public room's packets open through /chat/luckyBag.do, a group's through /groupPacket/luckyBag.do
        if (path.endsWith("/chat/luckyBag.do") || path.endsWith("/groupPacket/luckyBag.do")) {
            JsonObject k = packets.get(String.valueOf(p.get("packetId")));
            if (k != null && str(k, "groupId").isEmpty() == path.endsWith("/groupPacket/luckyBag.do")) k = null;
            if (u == null || k == null) return obj("result", 1, "msg", "no such packet", "currency", "VND");
            synchronized (k) {
                int left = k.get("num").getAsInt();
                double money = k.get("money").getAsDouble();
                if (left == 0 || k.get("sender").getAsLong() == u.id || k.getAsJsonArray("grabbed").contains(new com.google.gson.JsonPrimitive(u.id))) {
                    return obj("result", 5, "msg", "no share for you", "currency", "VND");
                }
                double share = left == 1 ? money : Math.max(1, Math.min(money - (left - 1), Math.floor(new Random().nextDouble() * 2 * money / left)));  // whole units, as the app shows them
                k.addProperty("num", left - 1);
                k.addProperty("money", round(money - share));
                k.getAsJsonArray("grabbed").add(u.id);
                credit(u, share, "red envelope " + k.get("id").getAsString(), 6);
                return obj("result", 0, "money", share, "msg", "success", "currency", "VND");
            }
        }
        return obj("success", true, "code", 0, "msg", "success");
    }

    // ------------------------------------------------------------------ chat socket: STOMP over WebSocket

    private final class Stomp extends WebSocketListener {
        private Conn conn;

        @Override
        public void onOpen(WebSocket ws, Response response) {
            conn = new Conn(ws);
            conns.add(conn);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            for (String raw : text.split("\u0000")) {
                String f = raw.replaceFirst("^[\\r\\n]+", "");
                if (f.isEmpty()) continue;  // heart-beat
                int split = f.indexOf("\n\n");
                String head = split < 0 ? f : f.substring(0, split), body = split < 0 ? "" : f.substring(split + 2);
                String[] lines = head.split("\r?\n");
                Map<String, String> h = new LinkedHashMap<>();
                for (int i = 1; i < lines.length; i++) {
                    int c = lines[i].indexOf(':');
                    boolean plain = lines[0].trim().equals("CONNECT") || lines[0].trim().equals("STOMP");
                    if (c > 0) h.putIfAbsent(plain ? lines[i].substring(0, c) : unescape(lines[i].substring(0, c)), plain ? lines[i].substring(c + 1) : unescape(lines[i].substring(c + 1)));
                }
                frame(lines[0].trim(), h, body);
            }
        }

        private void frame(String command, Map<String, String> h, String body) {
            switch (command) {
                case "CONNECT", "STOMP" -> {
                    conn.token = h.getOrDefault("token", "");
                    conn.roomId = h.getOrDefault("roomId", "1");
                    conn.ws.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                }
                case "SUBSCRIBE" -> {
                    String dest = h.getOrDefault("destination", "");
                    conn.subs.add(Map.entry(h.getOrDefault("id", dest), dest));
                    if (dest.equals("/app/init")) {
                        JsonArray a = new JsonArray();
                        rooms.getOrDefault(conn.roomId, List.of()).forEach(a::add);
                        send(conn, dest, obj("roomId", conn.roomId, "messageList", a).toString());  // the app reads a ServerChatMessage
                    }
                }
                case "UNSUBSCRIBE" -> {
                    // With one id on several topics, only a named destination says which one goes.
                    List<Map.Entry<String, String>> same = conn.subs.stream().filter(e -> e.getKey().equals(h.get("id"))).toList();
                    if (same.size() == 1) conn.subs.remove(same.get(0));
                    else if (h.containsKey("destination")) conn.subs.remove(Map.entry(String.valueOf(h.get("id")), h.get("destination")));
                }
                case "SEND" -> onSend(h.getOrDefault("destination", ""), h, body);
                case "DISCONNECT" -> {
                    if (h.containsKey("receipt")) conn.ws.send("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n\u0000");
                    conn.ws.close(1000, null);
                }
                default -> { }
            }
        }

        /** A message sent to a room comes back to every socket subscribed to that room. */
        private void onSend(String dest, Map<String, String> h, String body) {
            String topic = null, room = null;
            if (dest.startsWith("/app/groupChat/") && !dest.endsWith("/sendMessage")) {
                groupCommand(dest.substring("/app/groupChat/".length()), body);
                return;
            }
            if (dest.startsWith("/pm/")) {
                privateCommand(dest.substring(4), body);
                return;
            }
            if (dest.equals("/app/send")) {
                room = h.getOrDefault("roomId", conn.roomId);
                topic = "/server/message/" + room;
            } else if (dest.matches("/app/groupChat/[^/]+/sendMessage")) {
                room = "g" + dest.split("/")[3];
                topic = "/server/groupRoom/" + dest.split("/")[3] + "/message";
            } else if (dest.startsWith("/app/liveGameChat/")) {
                String code = dest.split("/")[3];
                if (dest.endsWith("/queryHistory")) {
                    JsonArray a = new JsonArray();
                    rooms.getOrDefault("l" + code, List.of()).forEach(a::add);
                    conn.subs.stream().map(Map.Entry::getValue).distinct().filter(d -> d.startsWith("/user/liveGame/" + code + "/")).forEach(d -> send(conn, d, obj("resType", 2, "messageList", a).toString()));  // a ChatLiveMessage
                    return;
                }
                room = "l" + code;
                topic = "/server/liveGame/" + code + "/";
            }
            if (topic == null) return;
            JsonObject m = message(body, room);
            rooms.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(m);
            for (Conn c : conns) {
                for (String d : c.subs.stream().map(Map.Entry::getValue).distinct().toList()) {
                    if (d.equals(topic) || (topic.endsWith("/") && d.startsWith(topic))) send(c, d, m.toString());
                }
            }
        }

        private JsonObject message(String body, String room) {
            JsonObject m;
            try {
                JsonElement e = JsonParser.parseString(body);
                m = e.isJsonObject() ? e.getAsJsonObject() : obj("content", body);
            } catch (RuntimeException e) {
                m = obj("content", body);
            }
            User u = chatTokens.get(conn.token);
            if (!m.has("id")) m.addProperty("id", ids.incrementAndGet());
            m.addProperty("roomId", room.replaceFirst("^[gpl]", ""));
            if (u != null) {
                m.addProperty("userId", u.id);
                m.addProperty("userName", u.name);
                m.addProperty("nickName", u.nickName);
                m.addProperty("iconUrl", u.iconUrl);
            }
            if (!m.has("sendTime")) m.addProperty("sendTime", System.currentTimeMillis());
            if (!m.has("chatType")) m.addProperty("chatType", "1");  // a text message
            if (room.startsWith("g")) {  // a group message (GroupMessageEntity)
                m.addProperty("groupId", room.substring(1));
                m.addProperty("resType", "2");
                m.addProperty("curTime", String.valueOf(System.currentTimeMillis()));
                if (u != null) {
                    m.addProperty("chatUserId", String.valueOf(u.id));
                    m.addProperty("fk", fk(u));
                }
            }
            return m;
        }

        /** Group rooms: create, list, join (with the room's password), quit; answers go to the user's group topic. */
        private void groupCommand(String command, String body) {
            User u = chatTokens.get(conn.token);
            if (u == null) return;
            String mine = "/user/group/" + fk(u) + "/topic";
            JsonObject in;
            try {
                JsonElement e = JsonParser.parseString(body);
                in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                in = new JsonObject();
            }
            String[] parts = command.split("/");
            if (command.equals("createGroup")) {
                String id = String.valueOf(ids.incrementAndGet());
                JsonObject g = obj("groupId", id, "groupName", str(in, "groupName"), "groupType", str(in, "groupType"), "imageSrc", str(in, "imageSrc"),
                        "openType", str(in, "openType"), "ownerId", String.valueOf(u.id), "members", arr(), "addTime", now());
                g.getAsJsonArray("members").add(fk(u));
                if (in.has("userIds")) for (JsonElement m : in.getAsJsonArray("userIds"))  // the members the creator chose, by chat user id
                    users.values().stream().filter(x -> String.valueOf(x.id).equals(m.getAsString())).filter(x -> x != u).forEach(x -> g.getAsJsonArray("members").add(fk(x)));
                groups.put(id, g);
                groupPasswords.put(id, str(in, "password"));
                JsonObject out = g.deepCopy();
                out.addProperty("resType", 9);
                publish(mine, out.toString());
                // resType 1 has each member's app subscribe to the room's messages.
                g.getAsJsonArray("members").forEach(m -> publish("/user/group/" + m.getAsString() + "/topic", obj("resType", 1, "groupId", id).toString()));
                publish("/server/groupRoom/" + conn.roomId + "/public", out.toString());
                publish(mine, obj("resType", 11, "groupId", id, "groupRoom", obj("id", id, "groupName", g.get("groupName"), "imageSrc", g.get("imageSrc"),
                        "openType", g.get("openType"), "adminId", String.valueOf(u.id), "isPassword", !str(in, "password").isEmpty(), "isJoined", true,
                        "userCount", g.getAsJsonArray("members").size())).toString());
            } else if (command.equals("queryOnlineUser")) {  // the users on the chat socket but the asker, to choose a group's members from
                JsonArray a = new JsonArray();
                conns.stream().map(c -> chatTokens.get(c.token)).filter(x -> x != null && x != u).distinct()
                        .forEach(x -> a.add(obj("userId", String.valueOf(x.id), "nickName", x.nickName, "iconUrl", x.iconUrl, "userType", x.chatRole)));
                publish(mine, obj("resType", 14, "groupUsers", a).toString());
            } else if (command.equals("queryAllGroup") || command.equals("queryGroupList")) {
                JsonArray others = new JsonArray(), joined = new JsonArray();
                for (JsonObject g : groups.values()) {
                    boolean member = g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(fk(u)));
                    (member ? joined : others).add(obj("id", g.get("groupId"), "groupName", g.get("groupName"), "imageSrc", g.get("imageSrc"), "openType", g.get("openType"),
                            "adminId", g.get("ownerId"), "isPassword", !groupPasswords.getOrDefault(g.get("groupId").getAsString(), "").isEmpty(), "isJoined", member,
                            "userCount", g.getAsJsonArray("members").size()));
                }
                publish(mine, obj("resType", 0, "joinedGroupList", joined, "unJoinedGroupList", others).toString());
            } else if (parts.length == 2 && parts[0].equals("joinGroup")) {
                JsonObject g = groups.get(parts[1]);
                if (g == null) return;
                String pw = groupPasswords.getOrDefault(parts[1], "");
                if (!pw.isEmpty() && !pw.equals(str(in, "password"))) {
                    publish(mine, obj("resType", 16, "groupId", parts[1]).toString());
                    return;
                }
                if (!g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(fk(u)))) g.getAsJsonArray("members").add(fk(u));
                publish(mine, obj("resType", 1, "groupId", parts[1]).toString());
                publish(mine, obj("resType", 15, "groupId", parts[1]).toString());
            } else if (parts.length == 2 && (parts[1].equals("quitGroup") || parts[1].equals("disband"))) {
                JsonObject g = groups.get(parts[0]);
                if (g == null) return;
                if (parts[1].equals("disband") && g.get("ownerId").getAsString().equals(String.valueOf(u.id))) groups.remove(parts[0]);
                else g.getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(fk(u)));
                JsonObject out = g.deepCopy();
                out.addProperty("resType", 4);
                publish(mine, out.toString());
            } else if (parts.length == 2 && parts[1].equals("queryGroupChatHistory")) {
                JsonArray a = new JsonArray();
                rooms.getOrDefault("g" + parts[0], List.of()).forEach(a::add);
                publish(mine, obj("resType", 3, "groupId", parts[0], "messageList", a).toString());
            }
        }

        /**
         * Private rooms between two users: list, open (toPrivateMessage / startmessage with the
         * other user), history, messages and read marks; answers go to the user's topic.
         */
        private void privateCommand(String command, String body) {
            User u = chatTokens.get(conn.token);
            if (u == null) return;
            JsonObject in;
            try {
                JsonElement e = JsonParser.parseString(body);
                in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                in = new JsonObject();
            }
            String mine = "/user/" + fk(u) + "/topic";
            String[] parts = command.split("/");
            if (command.equals("list")) {
                JsonArray list = new JsonArray();
                for (String code : pmRooms.keySet()) if (pmRooms.get(code)[0] == u.id || pmRooms.get(code)[1] == u.id) list.add(roomView(code, u));
                publish(mine, obj("resType", 0, "roomList", list).toString());
            } else if (command.equals("toPrivateMessage") || command.equals("startmessage")) {
                long other = in.has("userList") && !in.getAsJsonArray("userList").isEmpty() ? in.getAsJsonArray("userList").get(0).getAsLong()
                        : in.has("chatUserId") ? in.get("chatUserId").getAsLong() : -1;
                if (other < 0 || other == u.id) return;
                String code = "pm" + Math.min(u.id, other) + "-" + Math.max(u.id, other);
                pmRooms.putIfAbsent(code, new long[] {Math.min(u.id, other), Math.max(u.id, other)});
                JsonObject view = roomView(code, u);
                view.addProperty("resType", 1);
                publish(mine, view.toString());
                // The room is open (resType 4): the app asks for its messages, and its page stops loading on them.
                publish(mine, obj("resType", 4, "roomCode", code).toString());
            } else if (parts.length == 2 && pmRooms.containsKey(parts[0])) {
                String code = parts[0];
                List<JsonObject> history = rooms.computeIfAbsent("p" + code, k -> new CopyOnWriteArrayList<>());
                if (parts[1].equals("messageList")) {
                    JsonArray a = new JsonArray();
                    history.forEach(a::add);
                    publish(mine, obj("resType", 3, "roomCode", code, "messageList", a).toString());
                } else if (parts[1].equals("read")) {
                    unread.remove(code + ":" + u.id);
                } else if (parts[1].equals("message")) {
                    JsonObject m = obj("id", String.valueOf(ids.incrementAndGet()), "chatType", in.has("chatType") ? in.get("chatType").getAsInt() : 1,
                            "resType", 2, "roomCode", code, "chatUserId", u.id, "roleId", 1, "curTime", now(), "content", str(in, "content").isEmpty() ? body : str(in, "content"),
                            "nickName", u.nickName, "iconUrl", u.iconUrl);
                    history.add(m);
                    long otherId = pmRooms.get(code)[0] == u.id ? pmRooms.get(code)[1] : pmRooms.get(code)[0];
                    unread.merge(code + ":" + otherId, 1, Integer::sum);
                    String roomTopic = "/server/privateRoom/" + code + "/message";
                    publish(roomTopic, m.toString());
                    // The app takes a room's messages on the room's topic once it has entered the room
                    // (ChatService.enterPrivateRoom); a receiver who has not hears of it on his own topic, as resType 5.
                    User other = users.values().stream().filter(x -> x.id == otherId).findFirst().orElse(null);
                    if (other != null) {
                        JsonObject copy = m.deepCopy();
                        copy.addProperty("resType", 5);
                        for (Conn c : conns)
                            if (chatTokens.get(c.token) == other && c.subs.stream().noneMatch(e -> e.getValue().equals(roomTopic)))
                                send(c, "/user/" + fk(other) + "/topic", copy.toString());
                    }
                }
            }
        }

        /** A private room as [u] sees it: the other user, the last message and u's unread count. */
        private JsonObject roomView(String code, User u) {
            long otherId = pmRooms.get(code)[0] == u.id ? pmRooms.get(code)[1] : pmRooms.get(code)[0];
            User other = users.values().stream().filter(x -> x.id == otherId).findFirst().orElse(null);
            List<JsonObject> history = rooms.getOrDefault("p" + code, List.of());
            JsonObject last = history.isEmpty() ? null : history.get(history.size() - 1);
            boolean online = conns.stream().anyMatch(c -> chatTokens.get(c.token) == other);
            return obj("roomCode", code, "chatUserId", otherId, "nickName", other == null ? "" : other.nickName, "iconUrl", other == null ? "" : other.iconUrl,
                    "online", online ? 1 : 0, "unread", unread.getOrDefault(code + ":" + u.id, 0), "isMute", 0, "roleId", 1,
                    "lastMessage", last == null ? null : last.get("content"), "lastMessageTime", last == null ? null : last.get("curTime"),
                    "lastChatType", last == null ? null : last.get("chatType"));
        }

        private void publish(String dest, String body) {
            for (Conn c : conns) send(c, dest, body);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            conns.remove(conn);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            conns.remove(conn);
        }
    }

    private final AtomicLong messageIds = new AtomicLong();

    private void send(Conn c, String dest, String body) {
        for (var s : c.subs) {
            if (!s.getValue().equals(dest)) continue;
            c.ws.send("MESSAGE\ndestination:" + escape(dest) + "\nsubscription:" + escape(s.getKey()) + "\nmessage-id:" + messageIds.incrementAndGet()
                    + "\ncontent-type:application/json\n\n" + body + "\u0000");
        }
    }

    /** STOMP 1.2 header escapes (not used in CONNECT and CONNECTED frames). */
    private static String escape(String v) {
        return v.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String v) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < v.length(); i++) {
            char c = v.charAt(i);
            if (c != '\\' || i + 1 == v.length()) { out.append(c); continue; }
            char n = v.charAt(++i);
            out.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
        }
        return out.toString();
    }

    // ------------------------------------------------------------------ JSON helpers

    private JsonObject ok(Object t) {
        JsonObject o = obj("success", true, "code", 0, "msg", "success");
        if (t != null) o.add("t", gson.toJsonTree(t));
        return o;
    }

    private JsonObject rows(List<?> list, int total) {
        JsonArray a = new JsonArray();
        for (Object x : list) a.add(x instanceof JsonElement e ? e : gson.toJsonTree(x));
        return obj("success", true, "code", 0, "msg", "success", "rows", a, "total", total < 0 ? a.size() : total);
    }

    private JsonObject rows(JsonArray a) {
        return obj("success", true, "code", 0, "msg", "success", "rows", a, "total", a.size());
    }

    private JsonObject rowsOf(List<JsonObject> list) {
        return rows(list, -1);
    }

    private static JsonObject fail(int code, String msg) {
        return obj("success", false, "code", code, "msg", msg);
    }

    /** Key-value pairs into a JSON object; null values are left out, as the app's models want. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = String.valueOf(kv[i]);
            if (v == null) continue;
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    static JsonArray arr(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonArray arrayOf(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.get(k) != null) return p.get(k);
        return null;
    }

    private static int num(Map<String, String> p, String k, int dflt) {
        try {
            return Integer.parseInt(p.get(k));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static double dbl(Map<String, String> p, String k, double dflt) {
        try {
            return Double.parseDouble(p.get(k));
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The start (UTC, in ms) of a day sent as a date (yyyy-MM-dd) or in ms, or of the day holding [dflt] when none is sent. */
    private static long dayParam(String d, long dflt) {
        return d == null || d.isBlank() ? dayOf(dflt) : d.matches("\\d+") ? dayOf(Long.parseLong(d)) : LocalDate.parse(d.substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toEpochSecond() * 1000;
    }

    /** The start (UTC) of the day holding the given time, in ms. */
    private static long dayOf(long ms) {
        return ms - Math.floorMod(ms, 86_400_000L);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** Passwords arrive MD5-hashed (lower-case hex), as the app's Md5Utils sends them. */
    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
