package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (the real one is not available): answers every request the app's
 * AutoRequest makes from state it keeps, seeded from stubs/server/seed.json. Requests are
 * {@code POST /<requestName>} with a JSON body (gzip when Content-Encoding says so) or a query
 * string; answers are the app's envelope {@code {"code", "message", "data"}}, code 0 = success.
 * SMS codes are generated and printed, never sent. Orders stay unpaid until {@link #markOrderPaid}.
 * It also serves the H5 pages ({@code /h5/<page>} from stubs/server/h5) and the offline packages
 * ({@code /offline/<project>.json} its config, {@code /offline/<project>.zip} zipped from stubs/server/offline/<project> at start),
 * and stands in for Qiniu's upload host: a multipart {@code POST /} with a token from {@code getUploadToken}.
 *
 * <p>Start: {@code java ... server.BackendServer [port] [seed.json]} (README "Backend stand-in");
 * tests: {@code BackendServer.start(0)} then {@link #baseUrl()}.
 */
public final class BackendServer {
    /** Error codes in the envelope. */
    public static final int NEED_LOGIN = 401;
    public static final int BAD_PARAM = 1000;
    public static final int WRONG_CODE = 1001;
    public static final int EXPIRED_CODE = 1002;
    public static final int WECHAT_TAKEN = 1003;
    public static final int NOT_FOUND = 2001;
    public static final int UNKNOWN_REQUEST = 404;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path root;
    private final JsonObject seed;
    private final HttpServer http;

    // state
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();          // customerId -> user
    private final Map<String, String> tokens = new ConcurrentHashMap<>();             // token -> customerId
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();         // mobile -> {code, expiresAtMillis}
    private final Map<String, JsonObject> pendingWechat = new ConcurrentHashMap<>();  // unionId -> WeChat profile
    private final Map<String, List<String>> enrolled = new ConcurrentHashMap<>();     // customerId -> courseIds
    private final Map<String, Map<String, String>> campChoice = new ConcurrentHashMap<>(); // customerId -> courseId -> campDateId
    private final Map<String, Boolean> agreementSigned = new ConcurrentHashMap<>();
    private final Map<String, List<String>> npsAnswered = new ConcurrentHashMap<>();  // customerId -> courseIds answered
    private final Map<String, JsonObject> themes = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, List<String>> likes = new ConcurrentHashMap<>();        // themeId -> customerIds
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> offlineZips = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();            // Qiniu key -> file
    private final byte[] uploadSecret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private static final String UPLOAD_ACCESS_KEY = "stand-in";
    private static final String UPLOAD_BUCKET = "velvivia";
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private int nextId = 1;

    /** One request as the server saw it (for tests: headers, decoded params). */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final JsonObject params;

        Received(String method, String path, Map<String, String> headers, JsonObject params) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.params = params;
        }
    }

    private BackendServer(int port, Path seedFile) throws IOException {
        root = seedFile.toAbsolutePath().getParent();
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        load();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on {@code port} (0 = a free one) with stubs/server/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
    }

    public static BackendServer start(int port, Path seedFile) throws IOException {
        return new BackendServer(port, seedFile);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in on " + s.baseUrl() + " (H5 pages under " + s.baseUrl() + "h5/)");
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The API base URL, with its trailing slash. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last "sent" to this number (also printed), or null. */
    public String lastSmsCode(String mobile) {
        String[] c = smsCodes.get(mobile);
        return c == null ? null : c[0];
    }

    /** What the pay result would set: the order becomes paid (status 2). */
    public void markOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o != null) o.addProperty("status", 2);
    }

    public JsonObject order(String orderId) {
        return orders.get(orderId);
    }

    /** A file uploaded through the Qiniu form upload under [key], or null. */
    public byte[] uploaded(String key) {
        return uploads.get(key);
    }

    public List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    public List<Received> received() {
        return new ArrayList<>(received);
    }

    public Received lastReceived(String name) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals("/" + name)) return received.get(i);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // seed

    private void load() throws IOException {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(str(u, "customerId"), u);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("enrolled").entrySet()) {
            List<String> ids = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            enrolled.put(e.getKey(), ids);
        }
        for (JsonElement e : seed.getAsJsonArray("themes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            themes.put(str(t, "id"), t);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(e.getAsJsonObject().deepCopy());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("likes").entrySet()) {
            List<String> ids = Collections.synchronizedList(new ArrayList<>());
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            likes.put(e.getKey(), ids);
        }
        for (JsonElement e : seed.getAsJsonArray("offlinePackages")) {
            String project = str(e.getAsJsonObject(), "project");
            offlineZips.put(project, zipDir(root.resolve("offline").resolve(project)));
        }
    }

    private static byte[] zipDir(Path dir) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out); Stream<Path> files = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(dir.relativize(f).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(f));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/h5")) {
                servePage(ex, path);
            } else if (path.startsWith("/offline/") && path.endsWith(".json")) {
                JsonObject pkg = offlinePackage(path.substring("/offline/".length()).replace(".json", ""));
                if (pkg == null) send(ex, 404, "text/plain", "no such package".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(absolute(pkg)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/offline/")) {
                String project = path.substring("/offline/".length()).replace(".zip", "");
                byte[] zip = offlineZips.get(project);
                if (zip == null) send(ex, 404, "text/plain", "no such package".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/zip", zip);
            } else if (path.equals("/") && String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/form-data")) {
                qiniuUpload(ex);
            } else if (path.startsWith("/apps/latest/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(absolute(seed.get("testPackage"))).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                send(ex, 200, "application/octet-stream", ("stand-in file " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                answerApi(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void servePage(HttpExchange ex, String path) throws IOException {
        String name = path.replaceFirst("^/h5/?", "");
        if (name.isEmpty()) name = "index";
        Path file = root.resolve("h5").resolve(name.endsWith(".html") ? name : name + ".html").normalize();
        if (file.startsWith(root.resolve("h5")) && Files.isRegularFile(file)) {
            send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(file));
        } else if (name.startsWith("img/") || name.startsWith("video/")) {
            send(ex, 200, name.startsWith("img/") ? "image/png" : "video/mp4", PNG_1X1);
        } else {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final byte[] PNG_1X1 = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private void answerApi(HttpExchange ex, String path) throws IOException {
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        JsonObject p = params(ex, headers);
        received.add(new Received(ex.getRequestMethod(), path, headers, p));
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object answer;
        try {
            answer = route(name, path, p, headers.getOrDefault("token", ""));
        } catch (Refusal r) {
            answer = envelope(r.code, r.getMessage(), null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(absolute((JsonElement) answer)).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject params(HttpExchange ex, Map<String, String> headers) throws IOException {
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, p);
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(headers.getOrDefault("content-encoding", ""))) in = new GZIPInputStream(in);
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (!body.isEmpty()) {
            form(body, p);
        }
        return p;
    }

    private static void form(String s, JsonObject into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Relative links of the seed ("/h5/...", "/files/...", "/offline/...") made absolute for this server. */
    private JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), absolute(en.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/h5") || s.startsWith("/files/") || s.startsWith("/offline/")) {
                return new JsonPrimitive("http://localhost:" + port() + s);
            }
        }
        return e;
    }

    // ------------------------------------------------------------------------------------------
    // envelope and checks

    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject ok(Object data) {
        return envelope(0, "success", data);
    }

    private JsonObject userOf(String token) {
        if (token == null || token.isEmpty()) throw new Refusal(NEED_LOGIN, "请先登录");
        String id = tokens.get(token);
        if (id == null) throw new Refusal(NEED_LOGIN, "登录已过期，请重新登录");
        return users.get(id);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String need(JsonObject p, String key) {
        String v = str(p, key);
        if (v.isEmpty()) throw new Refusal(BAD_PARAM, "缺少参数 " + key);
        return v;
    }

    private static int num(JsonObject p, String key, int def) {
        try {
            String v = str(p, key);
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Refusal(BAD_PARAM, "参数 " + key + " 不是数字");
        }
    }

    private synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    // ------------------------------------------------------------------------------------------
    // requests

    private Object route(String name, String path, JsonObject p, String token) {
        if (path.startsWith("/event/")) return reportEvent(path, p);
        switch (name) {
            // account
            case "sendSmsCode": return sendSmsCode(p);
            case "mobileLogin": return phoneLogin(p, true);
            case "bindMobileLogin": return phoneLogin(p, false);
            case "appAuthorization": return appAuthorization(p);
            case "bindWechat": return bindWechat(p, userOf(token));
            case "logoutApi": userOf(token); tokens.remove(token); return ok("");
            case "requestUserProfile": return ok(customerData(userOf(token), token));
            // config, update, startup
            case "checkAppUpdate": return ok(update(num(p, "versionCode", 0)));
            case "requestAppConfig": return ok(appConfig());
            case "requestAppConfigSetting": return ok(seed.get("appConfigSetting"));
            case "reportLaunch": events.add(named("launch", p)); return ok("");
            case "requestMessageUnread": return ok(seed.getAsJsonObject("unread").has(str(userOf(token), "customerId"))
                    ? seed.getAsJsonObject("unread").get(str(userOf(token), "customerId")) : new JsonPrimitive(0));
            case "requestStudyTourContactInfo": userOf(token); return ok(seed.get("studyTour"));
            case "getUploadToken": return uploadToken(userOf(token));
            // learn centre
            case "getLearnTaskList": return learnTasks(userOf(token), p);
            case "getSkuTools": userOf(token); JsonObject tools = new JsonObject(); tools.add("tools", seed.get("tools")); return ok(tools);
            case "getNpsPopup": return npsPopup(userOf(token), p);
            case "submitNpsAnswer": return submitNps(userOf(token), p);
            case "getPracticeClockInfo": return practiceClock(userOf(token));
            case "requestCommentPop": return ok(npsAnswered.getOrDefault(str(userOf(token), "customerId"), List.of()).isEmpty() ? 0 : 1);
            case "requestJoinGroup": return joinGroup(userOf(token));
            case "getTrainCourseList": return courseGroups(userOf(token), "train");
            case "getMyCourseList": return courseGroups(userOf(token), "selected");
            case "signUpCourse": return signUp(userOf(token), p);
            case "getARCourse": return arCourse(p);
            // camps
            case "getCampDateList": return campDateList(userOf(token), p);
            case "getCampAggregation": return campAggregation(userOf(token));
            case "confirmCampStatus": agreementSigned.put(str(userOf(token), "customerId"), true); return ok("");
            case "submitCampInfo": return submitCampInfo(userOf(token), p);
            case "submitCampDates": return submitCampDates(userOf(token), p);
            // circle
            case "requestCircleTags": return ok(seed.get("circleTags"));
            case "getCircleList": return circleList(token, p, null);
            case "getMyCommentList": return circleList(token, p, "comment");
            case "getMyLikeList": return circleList(token, p, "like");
            // A deleted or unknown post answers themeData.id "-1", which the app shows as "no article".
            case "getThemeDetail": return themes.containsKey(need(p, "themeId")) ? ok(circleItem(theme(p), token, true))
                    : ok(JsonParser.parseString("{\"themeData\":{\"id\":\"-1\"}}"));
            case "getThemeCommentList": return ok(page(topComments(str(theme(p), "id")), p, 10));
            case "getCommentReplies": return ok(page(replies(str(theme(p), "id"), need(p, "topCommentId")), p, 8));
            case "commentTheme": return commentTheme(userOf(token), p);
            case "praiseTheme": return praise(userOf(token), p);
            case "reportShare": return reportShare(p);
            // home
            case "getHomeData": return homeData();
            case "getHomeBanner": return homeBanner();
            case "getHomePageCourse": return homePageCourse(p, tokens.get(token));
            case "getOperationPosition": return operationPositions(p).stream().findFirst().<Object>map(BackendServer::ok).orElse(ok(new JsonObject()));
            case "getOperationPositionList": return ok(operationPositions(p));
            // pay
            case "createPackageOrder": return createOrder(userOf(token), p);
            case "queryOrderStatus": return orderStatus(userOf(token), p);
            default: throw new Refusal(UNKNOWN_REQUEST, "未知接口 " + name);
        }
    }

    private JsonObject sendSmsCode(JsonObject p) {
        String mobile = need(p, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refusal(BAD_PARAM, "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        long ttl = seed.get("smsCodeTtlSeconds").getAsLong() * 1000;
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + ttl)});
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code);
        return ok("");
    }

    private void checkSmsCode(String mobile, String code) {
        String[] sent = smsCodes.get(mobile);
        if (sent == null || code.isEmpty() || !sent[0].equals(code)) throw new Refusal(WRONG_CODE, "验证码错误");
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            smsCodes.remove(mobile);
            throw new Refusal(EXPIRED_CODE, "验证码已过期，请重新获取");
        }
        smsCodes.remove(mobile);
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (str(u, "mobile").equals(mobile)) return u;
        JsonObject u = new JsonObject();
        String id = newId("2");
        u.addProperty("customerId", id);
        u.addProperty("mobile", mobile);
        u.addProperty("unionId", "");
        u.addProperty("wechatName", "");
        u.addProperty("wechatAvatar", "");
        u.addProperty("learnNumber", "L" + id);
        u.addProperty("accountStatus", 0);
        u.addProperty("vipStatus", 0);
        users.put(id, u);
        return u;
    }

    private JsonObject userByUnionId(String unionId) {
        for (JsonObject u : users.values()) if (!unionId.isEmpty() && str(u, "unionId").equals(unionId)) return u;
        return null;
    }

    /** Phone login (status 0, or 2 when no WeChat is bound yet) and phone binding after a WeChat sign-in. */
    private JsonObject phoneLogin(JsonObject p, boolean mobileLogin) {
        String mobile = need(p, "mobile");
        checkSmsCode(mobile, str(p, "smsCode"));
        JsonObject u = userByMobile(mobile);
        if (u.get("accountStatus").getAsInt() == -1) return ok(loginAnswer(u, -1, false));
        String unionId = str(p, "unionId");
        if (!mobileLogin) {
            JsonObject wx = pendingWechat.remove(unionId);
            if (wx == null) throw new Refusal(BAD_PARAM, "微信授权已失效，请重新登录");
            bindProfile(u, wx);
            return ok(loginAnswer(u, 0, true));
        }
        return ok(loginAnswer(u, str(u, "unionId").isEmpty() ? 2 : 0, true));
    }

    private JsonObject appAuthorization(JsonObject p) {
        String unionId = need(p, "unionId");
        JsonObject u = userByUnionId(unionId);
        if (u == null) {
            pendingWechat.put(unionId, p.deepCopy());
            return ok(loginAnswer(null, 1, false));
        }
        if (u.get("accountStatus").getAsInt() == -1) return ok(loginAnswer(u, -1, false));
        return ok(loginAnswer(u, 0, true));
    }

    private JsonObject bindWechat(JsonObject p, JsonObject u) {
        String unionId = need(p, "unionId");
        JsonObject other = userByUnionId(unionId);
        if (other != null && other != u) throw new Refusal(WECHAT_TAKEN, "该微信已绑定其他账号");
        bindProfile(u, p);
        return ok(loginAnswer(u, 0, true));
    }

    private static void bindProfile(JsonObject u, JsonObject wx) {
        u.addProperty("unionId", str(wx, "unionId"));
        u.addProperty("wechatName", str(wx, "nickName"));
        u.addProperty("wechatAvatar", str(wx, "headImgUrl"));
    }

    private JsonObject loginAnswer(JsonObject u, int status, boolean withToken) {
        JsonObject a = new JsonObject();
        a.addProperty("status", status);
        String token = "";
        if (withToken) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, str(u, "customerId"));
        }
        a.addProperty("token", token);
        a.add("customerData", u == null ? JsonNullOf() : customerData(u, token));
        return a;
    }

    private static JsonElement JsonNullOf() {
        return com.google.gson.JsonNull.INSTANCE;
    }

    private static JsonObject customerData(JsonObject u, String token) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"customerId", "mobile", "wechatName", "wechatAvatar", "learnNumber"}) c.addProperty(k, str(u, k));
        // a user with no WeChat name has none in the answer
        if (str(u, "wechatName").isEmpty()) c.remove("wechatName");
        c.add("accountStatus", u.get("accountStatus"));
        c.add("vipStatus", u.get("vipStatus"));
        c.addProperty("token", token);
        return c;
    }

    /** The latest package, or an empty packageUrl when the app's versionCode is already that build. */
    private JsonObject update(int versionCode) {
        JsonObject u = seed.getAsJsonObject("update");
        JsonObject a = new JsonObject();
        a.addProperty("packageUrl", versionCode >= u.get("latestBuild").getAsInt() ? "" : str(u, "packageUrl"));
        a.addProperty("description", str(u, "description"));
        a.add("compulsoryRenewal", u.get("compulsoryRenewal"));
        return a;
    }

    private JsonObject appConfig() {
        JsonObject c = seed.getAsJsonObject("appConfig").deepCopy();
        JsonArray configUrls = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("offlinePackages")) {
            configUrls.add("/offline/" + str(e.getAsJsonObject(), "project") + ".json");
        }
        c.getAsJsonObject("APPH5Config").add("h5OfflineResConfig", configUrls);
        return c;
    }

    /** An offline package's config, which the app fetches from the address in the app config. */
    private JsonObject offlinePackage(String project) {
        for (JsonElement e : seed.getAsJsonArray("offlinePackages")) {
            JsonObject pkg = e.getAsJsonObject().deepCopy();
            if (!project.equals(str(pkg, "project"))) continue;
            pkg.addProperty("md5", md5(offlineZips.get(project)));
            pkg.addProperty("cacheUrl", "/offline/" + project + ".zip");
            pkg.addProperty("useDiff", false);
            return pkg;
        }
        return null;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's upload token for one new key: "accessKey:sign:policy", the policy's scope "bucket:key", signed by this server. */
    private JsonObject uploadToken(JsonObject u) {
        String key = "upload/" + str(u, "customerId") + "/" + UUID.randomUUID();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", UPLOAD_BUCKET + ":" + key);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject a = new JsonObject();
        a.addProperty("key", key);
        a.addProperty("uploadToken", UPLOAD_ACCESS_KEY + ":" + uploadSign(encoded) + ":" + encoded);
        return ok(a);
    }

    private String uploadSign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's form upload (multipart token, key, file), taken for a token this server signed for that key. */
    private void qiniuUpload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> form = multipart(ex.getRequestBody().readAllBytes(), type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        String token = new String(form.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8);
        String key = new String(form.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
        String[] t = token.split(":");
        JsonObject policy = t.length == 3 && t[1].equals(uploadSign(t[2]))
                ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject() : null;
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        if (policy == null || !str(policy, "scope").equals(UPLOAD_BUCKET + ":" + key)
                || policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 || !form.containsKey("file")) {
            send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        uploads.put(key, form.get("file"));
        JsonObject a = new JsonObject();
        a.addProperty("hash", md5(form.get("file")));
        a.addProperty("key", key);
        send(ex, 200, "application/json", a.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (at >= -2) {
            int headersStart = at + delimiter.length;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd);
            if (next < 0) break;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private JsonObject learnTasks(JsonObject u, JsonObject p) {
        JsonArray days = seed.getAsJsonObject("learnTasks").has(str(u, "customerId"))
                ? seed.getAsJsonObject("learnTasks").getAsJsonArray(str(u, "customerId")) : new JsonArray();
        return ok(pageOf(days, num(p, "pageNo", 1), num(p, "pageSize", 10)));
    }

    private static JsonArray pageOf(JsonArray all, int pageNo, int pageSize) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) a.add(all.get(i));
        return a;
    }

    private JsonObject npsPopup(JsonObject u, JsonObject p) {
        String answered = String.join(",", npsAnswered.getOrDefault(str(u, "customerId"), List.of()));
        for (String courseId : str(p, "courseIds").split(",")) {
            if (courseId.isEmpty() || ("," + answered + ",").contains("," + courseId + ",")) continue;
            JsonObject nps = seed.getAsJsonObject("nps");
            JsonObject a = new JsonObject();
            a.add("npsName", nps.get("npsName"));
            a.add("npsType", nps.get("npsType"));
            a.addProperty("courseId", courseId);
            a.addProperty("todayCourseName", courseTitle(courseId));
            a.add("answerQuestion", nps.get("question"));
            return ok(a);
        }
        return ok(new JsonObject());
    }

    private JsonObject submitNps(JsonObject u, JsonObject p) {
        String courseId = need(p, "courseId");
        need(p, "answerId");
        npsAnswered.computeIfAbsent(str(u, "customerId"), k -> Collections.synchronizedList(new ArrayList<>())).add(courseId);
        return ok("");
    }

    private JsonObject practiceClock(JsonObject u) {
        JsonObject all = seed.getAsJsonObject("practiceClock");
        return ok(all.has(str(u, "customerId")) ? all.get(str(u, "customerId")) : new JsonObject());
    }

    private String courseTitle(String courseId) {
        JsonObject c = course(courseId);
        return c == null ? "" : str(c, "title");
    }

    private JsonObject course(String courseId) {
        for (JsonElement e : seed.getAsJsonArray("courses")) if (str(e.getAsJsonObject(), "courseId").equals(courseId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject courseInfo(JsonObject c, String customerId) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"courseId", "title", "sonTitle", "img", "appBigCover", "courseNum", "discountPrice", "subType", "subtitle", "appLinkUrl"}) info.add(k, c.get(k));
        boolean signed = customerId != null && enrolled.getOrDefault(customerId, List.of()).contains(str(c, "courseId"));
        info.addProperty("buttonStatus", signed ? 2 : 1);
        return info;
    }

    private JsonObject joinGroup(JsonObject u) {
        boolean train = false, selected = false;
        for (String id : enrolled.getOrDefault(str(u, "customerId"), List.of())) {
            JsonObject c = course(id);
            if (c == null) continue;
            train |= "train".equals(str(c, "group"));
            selected |= "selected".equals(str(c, "group"));
        }
        JsonObject a = new JsonObject();
        a.addProperty("trainingCamp", train);
        a.addProperty("selectedCourses", selected);
        return ok(a);
    }

    private JsonObject courseGroups(JsonObject u, String group) {
        JsonArray infos = new JsonArray();
        for (String id : enrolled.getOrDefault(str(u, "customerId"), List.of())) {
            JsonObject c = course(id);
            if (c != null && group.equals(str(c, "group"))) infos.add(courseInfo(c, str(u, "customerId")));
        }
        JsonObject g = new JsonObject();
        g.addProperty("subType", "train".equals(group) ? 44 : 1);
        g.addProperty("subtitle", "train".equals(group) ? "训练营" : "精选课");
        g.add("baseCourseCenterInfo", infos);
        JsonArray groups = new JsonArray();
        if (infos.size() > 0) groups.add(g);
        JsonObject a = new JsonObject();
        a.add("courseCenterInfo", groups);
        return ok(a);
    }

    private JsonObject signUp(JsonObject u, JsonObject p) {
        String courseId = need(p, "courseId");
        if (course(courseId) == null) throw new Refusal(NOT_FOUND, "课程不存在");
        List<String> mine = enrolled.computeIfAbsent(str(u, "customerId"), k -> Collections.synchronizedList(new ArrayList<>()));
        if (!mine.contains(courseId)) mine.add(courseId);
        return ok("");
    }

    private JsonObject arCourse(JsonObject p) {
        String courseId = str(p, "courseId");
        JsonObject c = course(courseId);
        if (c == null) throw new Refusal(NOT_FOUND, "课程不存在");
        JsonObject a = new JsonObject();
        a.addProperty("courseId", courseId);
        a.addProperty("name", str(c, "title"));
        a.addProperty("videoUrl", "/h5/video/" + courseId + ".mp4");
        return ok(a);
    }

    private JsonObject campOf(String courseId) {
        for (JsonElement e : seed.getAsJsonArray("camps")) if (str(e.getAsJsonObject(), "courseId").equals(courseId)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject campDateList(JsonObject u, JsonObject p) {
        JsonArray a = new JsonArray();
        for (String courseId : need(p, "courseId").split(",")) {
            JsonObject camp = campOf(courseId);
            if (camp == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("courseId", courseId);
            item.add("courseName", camp.get("courseName"));
            JsonArray dates = new JsonArray();
            for (JsonElement d : camp.getAsJsonArray("campDateStartList")) {
                JsonObject date = d.getAsJsonObject();
                if (!date.get("enrolling").getAsBoolean()) continue;
                JsonObject out = new JsonObject();
                out.add("campDateId", date.get("campDateId"));
                out.addProperty("courseId", courseId);
                out.add("learnStartDate", date.get("learnStartDate"));
                out.addProperty("fullStatus", date.get("taken").getAsInt() >= date.get("capacity").getAsInt() ? 1 : 0);
                out.addProperty("isConflictOthers", clashes(u, courseId, str(date, "learnStartDate")));
                dates.add(out);
            }
            item.add("campDateStartList", dates);
            a.add(item);
        }
        return ok(a);
    }

    private boolean clashes(JsonObject u, String courseId, String startDate) {
        for (Map.Entry<String, String> e : campChoice.getOrDefault(str(u, "customerId"), Map.of()).entrySet()) {
            if (e.getKey().equals(courseId)) continue;
            JsonObject d = campDate(e.getKey(), e.getValue());
            if (d != null && str(d, "learnStartDate").equals(startDate)) return true;
        }
        return false;
    }

    private JsonObject campDate(String courseId, String campDateId) {
        JsonObject camp = campOf(courseId);
        if (camp == null) return null;
        for (JsonElement d : camp.getAsJsonArray("campDateStartList")) if (str(d.getAsJsonObject(), "campDateId").equals(campDateId)) return d.getAsJsonObject();
        return null;
    }

    private JsonObject campAggregation(JsonObject u) {
        JsonObject a = new JsonObject();
        a.addProperty("signCourseAgreement", agreementSigned.getOrDefault(str(u, "customerId"), false));
        a.add("agreementFile", seed.get("agreementFile"));
        return ok(a);
    }

    /** Camp status of a chosen date: "0" free to choose, 1 not enrolling, 2 full, 3 clashes, 4 course already has a date. */
    private JsonObject submitCampInfo(JsonObject u, JsonObject p) {
        String campDateId = need(p, "campDateIds").split(",")[0];
        String courseId = str(p, "courseId").isEmpty() ? str(p, "courseIdsStr").split(",")[0] : str(p, "courseId");
        JsonObject d = campDate(courseId, campDateId);
        if (d == null) throw new Refusal(NOT_FOUND, "营期不存在");
        String status;
        if (campChoice.getOrDefault(str(u, "customerId"), Map.of()).containsKey(courseId)) status = "4";
        else if (!d.get("enrolling").getAsBoolean()) status = "1";
        else if (d.get("taken").getAsInt() >= d.get("capacity").getAsInt()) status = "2";
        else if (clashes(u, courseId, str(d, "learnStartDate"))) status = "3";
        else status = "0";
        return ok(status);
    }

    private JsonObject submitCampDates(JsonObject u, JsonObject p) {
        JsonArray chosen = JsonParser.parseString(need(p, "courseCampDateListStr")).getAsJsonArray();
        Map<String, String> mine = campChoice.computeIfAbsent(str(u, "customerId"), k -> new ConcurrentHashMap<>());
        for (JsonElement e : chosen) {
            String courseId = str(e.getAsJsonObject(), "courseId");
            String campDateId = str(e.getAsJsonObject(), "campDateId");
            JsonObject d = campDate(courseId, campDateId);
            if (d == null) throw new Refusal(NOT_FOUND, "营期不存在");
            if (mine.containsKey(courseId)) throw new Refusal(BAD_PARAM, "该课程已选过开课时间");
            if (d.get("taken").getAsInt() >= d.get("capacity").getAsInt()) throw new Refusal(BAD_PARAM, "营期人数已满");
            synchronized (d) {
                d.addProperty("taken", d.get("taken").getAsInt() + 1);
            }
            mine.put(courseId, campDateId);
        }
        return ok("");
    }

    private JsonObject theme(JsonObject p) {
        String id = need(p, "themeId");
        JsonObject t = themes.get(id);
        if (t == null) throw new Refusal(NOT_FOUND, "帖子不存在或已删除");
        return t;
    }

    private JsonObject circleItem(JsonObject t, String token, boolean withComments) {
        String me = tokens.getOrDefault(token == null ? "" : token, "");
        String id = str(t, "id");
        JsonObject themeData = new JsonObject();
        for (String k : new String[]{"id", "title", "content", "isVip", "isTop", "publishDate", "images", "videoUrl"}) if (t.has(k)) themeData.add(k, t.get(k));
        JsonObject author = users.get(str(t, "authorId"));
        JsonObject authorData = new JsonObject();
        authorData.addProperty("customerId", str(t, "authorId"));
        authorData.addProperty("nickname", author == null ? "" : str(author, "wechatName"));
        authorData.addProperty("avatar", author == null ? "" : str(author, "wechatAvatar"));
        authorData.add("vipStatus", author == null ? new JsonPrimitive(0) : author.get("vipStatus"));
        List<String> likers = likes.getOrDefault(id, List.of());
        JsonObject item = new JsonObject();
        item.add("themeData", themeData);
        item.add("authorData", authorData);
        item.addProperty("customerId", str(t, "authorId"));
        item.addProperty("isLiked", likers.contains(me));
        item.addProperty("likedCount", likers.size() + t.get("likedCount").getAsInt() - seedLikes(id));
        JsonArray top = topComments(id);
        item.addProperty("commentCount", top.size());
        item.add("shareCount", t.get("shareCount"));
        if (withComments) {
            JsonObject firstPage = new JsonObject();
            firstPage.addProperty("totalCount", top.size());
            firstPage.add("dataList", pageOf(top, 1, 10));
            item.add("dataPage", firstPage);
        }
        return item;
    }

    /** likedCount in the seed already counts the seeded likers. */
    private int seedLikes(String themeId) {
        JsonObject l = seed.getAsJsonObject("likes");
        return l.has(themeId) ? l.getAsJsonArray(themeId).size() : 0;
    }

    private JsonObject commentBean(JsonObject c) {
        JsonObject b = c.deepCopy();
        JsonObject author = users.get(str(c, "customerId"));
        b.addProperty("customerName", author == null ? "" : str(author, "wechatName"));
        b.addProperty("customerImage", author == null ? "" : str(author, "wechatAvatar"));
        if (c.has("sourceCustomerId")) {
            JsonObject src = users.get(str(c, "sourceCustomerId"));
            b.addProperty("sourceCustomerName", src == null ? "" : str(src, "wechatName"));
        }
        return b;
    }

    private JsonArray topComments(String themeId) {
        JsonArray a = new JsonArray();
        synchronized (comments) {
            for (JsonObject c : comments) {
                if (!str(c, "themeId").equals(themeId) || !str(c, "topCommentId").isEmpty()) continue;
                JsonObject b = commentBean(c);
                // A top comment heads its own reply thread: the app pages its replies by this id.
                b.addProperty("topCommentId", str(c, "id"));
                JsonArray replies = replies(themeId, str(c, "id"));
                JsonObject page = new JsonObject();
                page.addProperty("totalCount", replies.size());
                page.add("dataList", pageOf(replies, 1, 8));
                b.add("commentPage", page);
                b.addProperty("commentCount", replies.size());
                a.add(b);
            }
        }
        return a;
    }

    private JsonArray replies(String themeId, String topCommentId) {
        JsonArray a = new JsonArray();
        synchronized (comments) {
            for (JsonObject c : comments) if (str(c, "themeId").equals(themeId) && str(c, "topCommentId").equals(topCommentId)) a.add(commentBean(c));
        }
        return a;
    }

    private static JsonObject page(JsonArray all, JsonObject p, int defSize) {
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", all.size());
        o.add("dataList", pageOf(all, num(p, "pageNo", 1), num(p, "pageSize", defSize)));
        return o;
    }

    private JsonObject commentTheme(JsonObject u, JsonObject p) {
        JsonObject t = theme(p);
        String content = need(p, "content");
        JsonObject c = new JsonObject();
        c.addProperty("id", newId("cm-"));
        c.addProperty("themeId", str(t, "id"));
        c.addProperty("customerId", str(u, "customerId"));
        c.addProperty("content", content);
        c.addProperty("publishDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        c.addProperty("ipState", "");
        String source = str(p, "sourceCommentId");
        if (!source.isEmpty()) {
            JsonObject src = null;
            synchronized (comments) {
                for (JsonObject x : comments) if (str(x, "id").equals(source)) src = x;
            }
            if (src == null) throw new Refusal(NOT_FOUND, "评论不存在");
            String top = str(src, "topCommentId");
            c.addProperty("topCommentId", top.isEmpty() ? source : top);
            c.addProperty("sourceCommentId", source);
            c.addProperty("sourceCustomerId", str(src, "customerId"));
        }
        synchronized (comments) {
            comments.add(c);
        }
        JsonObject b = commentBean(c);
        b.addProperty("selfFlag", true);
        return ok(b);
    }

    private JsonObject praise(JsonObject u, JsonObject p) {
        String id = str(theme(p), "id");
        int type = num(p, "type", 1);
        List<String> likers = likes.computeIfAbsent(id, k -> Collections.synchronizedList(new ArrayList<>()));
        String me = str(u, "customerId");
        if (type == 1 && !likers.contains(me)) likers.add(me);
        if (type == 2) likers.remove(me);
        return ok("");
    }

    private JsonObject reportShare(JsonObject p) {
        JsonObject t = theme(p);
        synchronized (t) {
            t.addProperty("shareCount", t.get("shareCount").getAsInt() + 1);
        }
        events.add(named("share", p));
        return ok("");
    }

    private JsonObject circleList(String token, JsonObject p, String mine) {
        String me = mine == null ? tokens.getOrDefault(token, "") : str(userOf(token), "customerId");
        String tagId = str(p, "tagId");
        JsonArray all = new JsonArray();
        JsonArray top = new JsonArray();
        for (JsonObject t : themes.values()) {
            String id = str(t, "id");
            if (mine == null && !tagId.isEmpty() && !tagMatches(tagId, str(t, "tagId"))) continue;
            if ("like".equals(mine) && !likes.getOrDefault(id, List.of()).contains(me)) continue;
            if ("comment".equals(mine) && !commented(me, id)) continue;
            if (mine == null && t.has("isTop") && t.get("isTop").getAsBoolean()) {
                JsonObject tt = new JsonObject();
                tt.addProperty("themeId", id);
                tt.add("title", t.get("title"));
                tt.add("topDate", t.get("topDate"));
                top.add(tt);
            }
            all.add(circleItem(t, token, false));
        }
        JsonObject o = page(all, p, 10);
        o.add("topThemeList", top);
        return ok(o);
    }

    private boolean tagMatches(String wanted, String themeTag) {
        if (wanted.equals(themeTag)) return true;
        for (JsonElement tag : seed.getAsJsonArray("circleTags")) {
            JsonObject t = tag.getAsJsonObject();
            if (!str(t, "id").equals(wanted)) continue;
            for (JsonElement sub : t.getAsJsonArray("subTags")) if (str(sub.getAsJsonObject(), "id").equals(themeTag)) return true;
        }
        return false;
    }

    private boolean commented(String customerId, String themeId) {
        synchronized (comments) {
            for (JsonObject c : comments) if (str(c, "themeId").equals(themeId) && str(c, "customerId").equals(customerId)) return true;
        }
        return false;
    }

    private JsonObject homeData() {
        JsonObject a = new JsonObject();
        for (String section : new String[]{"advancedCamp", "freeCourse"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("courses")) if (section.equals(str(e.getAsJsonObject(), "home"))) list.add(courseInfo(e.getAsJsonObject(), null));
            JsonObject s = new JsonObject();
            s.addProperty("nextPage", list.size() > 1);
            s.add("dataList", pageOf(list, 1, 1));
            a.add(section, s);
        }
        return ok(a);
    }

    private JsonObject homePageCourse(JsonObject p, String customerId) {
        String section = num(p, "type", 1) == 2 ? "advancedCamp" : "freeCourse";
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("courses")) if (section.equals(str(e.getAsJsonObject(), "home"))) list.add(courseInfo(e.getAsJsonObject(), customerId));
        int pageNo = num(p, "pageNo", 1), pageSize = num(p, "pageSize", 10);
        JsonObject a = new JsonObject();
        a.addProperty("nextPage", pageNo * pageSize < list.size());
        a.add("dataList", pageOf(list, pageNo, pageSize));
        return ok(a);
    }

    private JsonObject homeBanner() {
        JsonObject a = new JsonObject();
        a.add("bannerList", seed.get("homeBanner"));
        a.add("newsList", seed.get("news"));
        return ok(a);
    }

    private List<JsonObject> operationPositions(JsonObject p) {
        String type = str(p, "operationType");
        String position = str(p, "showPosition");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("operationPositions")) {
            JsonObject o = e.getAsJsonObject();
            if (!type.isEmpty() && !type.equals(str(o, "operationType"))) continue;
            if (!position.isEmpty() && o.has("showPosition") && !position.equals(str(o, "showPosition"))) continue;
            out.add(o);
        }
        return out;
    }

    private JsonObject createOrder(JsonObject u, JsonObject p) {
        String orderId = newId("ORD" + System.currentTimeMillis() % 100000 + "-");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("customerId", str(u, "customerId"));
        order.addProperty("status", 1);
        order.add("params", p.deepCopy());
        orders.put(orderId, order);
        JsonObject pay = seed.getAsJsonObject("wechatPay");
        JsonObject before = new JsonObject();
        before.add("appid", pay.get("appid"));
        before.add("partnerid", pay.get("partnerid"));
        before.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        before.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        before.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        before.addProperty("packagevalue", "Sign=WXPay");
        before.addProperty("sign", md5((orderId + str(before, "prepayid")).getBytes(StandardCharsets.UTF_8)).toUpperCase());
        JsonObject a = new JsonObject();
        a.addProperty("orderId", orderId);
        a.add("beforeOrderData", before);
        return ok(a);
    }

    private JsonObject orderStatus(JsonObject u, JsonObject p) {
        JsonObject o = orders.get(need(p, "orderId"));
        if (o == null || !str(o, "customerId").equals(str(u, "customerId"))) throw new Refusal(NOT_FOUND, "订单不存在");
        JsonObject a = new JsonObject();
        a.add("status", o.get("status"));
        return ok(a);
    }

    private JsonObject reportEvent(String path, JsonObject p) {
        events.add(named(path, p));
        return ok("");
    }

    private static JsonObject named(String name, JsonObject p) {
        JsonObject e = p.deepCopy();
        e.addProperty("_event", name);
        return e;
    }
}
