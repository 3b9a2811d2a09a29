/*
 * Stand-in for the app's API server, which can't be had: a small HTTP server on loopback that answers
 * the endpoints of com.ralterix.videogallery.net.ApiService in the {code, msg, data} envelope, from
 * the data file stubs/server/data.json and the users, tokens, collects and SMS codes it keeps in memory.
 * Reads take their parameters from the query, writes from a form body; the user token comes in the
 * "token" header or parameter. Bad input answers a code other than 200 with a message.
 * Start: java -cp gson.jar stubs/java/stubserver/ApiServer.java [port] [data file]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Each request goes through handle, which is synchronized so that only one request at a time
 * touches the in-memory maps. It merges the query, the body and the token header into one
 * parameter map, lets route pick the endpoint, and wraps the result in the envelope, except for
 * /ip, whose object is answered bare. A Refused gives its own code and any other runtime error
 * gives code 400, but the HTTP status is 200 in every case. Logins put a token into users, which
 * the collect, bind, update and cancel endpoints look up, and all state is lost when the server
 * stops.
 */
public final class ApiServer {
    private static final Logger LOG = Logger.getLogger("ApiServer");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final Map<Integer, JsonObject> movies = new LinkedHashMap<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();            // token -> user
    private final Map<Integer, Set<Integer>> collects = new HashMap<>();       // user id -> movie ids
    private final Map<String, String> smsCodes = new HashMap<>();             // mobile -> code
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    /** A bad request: answered with the code and message instead of data. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement m : data.getAsJsonArray("movies")) movies.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on loopback; port 0 takes a free one. */
    public static ApiServer start(int port, String dataFile) throws IOException {
        ApiServer api = new ApiServer(port, dataFile);
        api.server.start();
        LOG.info("API stand-in listening on http://127.0.0.1:" + api.port() + "/");
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/server/data.json");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token != null) p.putIfAbsent("token", token);
        String path = ex.getRequestURI().getPath();
        Object body;
        try {
            Object result = route(path, p, ex);
            body = path.equals("/ip") ? result : envelope(200, "success", result);
        } catch (Refused r) {
            body = envelope(r.code, r.getMessage(), null);
        } catch (RuntimeException e) {
            body = envelope(400, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String path, Map<String, String> p, HttpExchange ex) {
        switch (path) {
            // ads and reports
            case "/ad/open": return obj("stauts", data.get("ad_open").getAsBoolean());
            case "/ad/report": return obj("stauts", isBlack(p.get("oaid")));
            case "/report/blackId": return obj("oaid", need(p, "oaid"), "isBlack", isBlack(p.get("oaid")));
            case "/report/oaid":
            case "/report/page":
                LOG.info("report " + path + " " + p);
                return null;
            case "/report/time": return obj("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            case "/currentTime": return String.valueOf(System.currentTimeMillis());
            case "/ip": return obj("origin", ex.getRemoteAddress().getAddress().getHostAddress());
            case "/config/defaults":
            case "/config/params": return p;
            // content
            case "/video/types": return obj("list", data.get("video_types"));
            case "/movie/types": return obj("list", movieTypes(need(p, "id")));
            case "/home/tabs": return obj("list", filter(data.getAsJsonArray("home_tabs"), "position", p.get("position")));
            case "/home/banners": return obj("list", banners(p.get("tabId")));
            case "/movie/list":
            case "/movie/search": return movieList(p);
            case "/search/keywords": return keywords(p);
            case "/movie/hot": return obj("list", hotGroups(p));
            case "/home/movies": return obj("list", homeMovies(p));
            case "/movie/detail": return detail(movie(p.containsKey("id") ? p.get("id") : need(p, "idStr")), p);
            case "/movie/recommend": return obj("list", recommend(p));
            case "/movie/rank": return obj("list", ranking(p));
            case "/movie/rating": return obj("list", ratings(p));
            case "/home/head": return headMovies(p);
            // collect, per user token
            case "/collect/add": return collect(p, true);
            case "/collect/cancel": return collect(p, false);
            case "/collect/list": return collectList(p);
            // account
            case "/sms/send": return sendSms(need(p, "mobile"));
            case "/user/login/visitor": return users.containsKey(p.get("token")) ? loginResp(users.get(p.get("token")), p.get("token")) : login(newUser(1), 1);
            case "/user/login/code": return login(userBy("mobile", checkCode(p)), 3);
            case "/user/login/wx": return login(userBy("openid", wxOpenId(p)), 2);
            case "/user/bind/phone": return bind(p, "mobile", checkCode(p));
            case "/user/bind/wx": return bind(p, "openid", wxOpenId(p));
            case "/user/info": return userInfo(user(p));
            case "/user/update": return update(p);
            case "/user/cancel": return cancelAccount(p);
            default: throw new Refused(404, "no such endpoint: " + path);
        }
    }

    // ---- content ----

    private JsonElement movieTypes(String videoTypeId) {
        JsonElement types = data.getAsJsonObject("movie_types").get(videoTypeId);
        if (types == null) throw new Refused(404, "unknown video type: " + videoTypeId);
        return types;
    }

    /** The name of a type, area or year child (value 1, 2 or 3) of a video type. */
    private String childName(int videoTypeId, int value, int id) {
        for (JsonElement group : movieTypes(String.valueOf(videoTypeId)).getAsJsonArray()) {
            if (group.getAsJsonObject().get("value").getAsInt() != value) continue;
            for (JsonElement c : group.getAsJsonObject().getAsJsonArray("children"))
                if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private JsonObject tip(int videoTypeId, int value, int id) {
        return obj("id", id, "name", childName(videoTypeId, value, id), "type", value, "status", 1, "create_time", "", "update_time", "");
    }

    private static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        for (String s : list.split(",")) if (!s.trim().isEmpty()) ids.add(Integer.parseInt(s.trim()));
        return ids;
    }

    private JsonObject movie(String id) {
        JsonObject m = movies.get(Integer.parseInt(id.trim()));
        if (m == null) throw new Refused(404, "unknown movie: " + id);
        return m;
    }

    /** A MovieBean: the movie with its type, area and year named, and whether the caller collects it. */
    private JsonObject bean(JsonObject m, Map<String, String> p) {
        JsonObject b = m.deepCopy();
        int vt = m.get("video_type_id").getAsInt();
        JsonArray types = new JsonArray();
        for (int t : ids(m.get("type_id").getAsString())) types.add(tip(vt, 1, t));
        JsonArray areas = new JsonArray();
        for (int a : ids(m.get("area_id").getAsString())) areas.add(tip(vt, 2, a));
        b.add("type_list", types);
        b.add("area_list", areas);
        b.add("year_info", tip(vt, 3, m.get("year_id").getAsInt()));
        b.addProperty("name", m.get("title").getAsString());
        b.addProperty("gather_time", m.get("date").getAsString());
        JsonObject user = p.containsKey("token") ? users.get(p.get("token")) : null;
        b.addProperty("is_collect", user != null && collectsOf(user).contains(m.get("id").getAsInt()));
        b.remove("like_ids");
        return b;
    }

    private JsonObject detail(JsonObject m, Map<String, String> p) {
        JsonObject d = bean(m, p);
        JsonArray like = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("like_ids")) like.add(bean(movies.get(id.getAsInt()), p));
        d.add("like_list", like);
        d.addProperty("create_time", m.get("date").getAsString());
        d.addProperty("update_time", m.get("date").getAsString());
        d.addProperty("debut", m.get("date").getAsString());
        return d;
    }

    /** Movies filtered by video type, type, area, year and title, sorted by sortType/sortBy and paged. */
    private JsonObject movieList(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        String title = p.get("title");
        for (JsonObject m : movies.values()) {
            if (!matches(p.get("videoTypeId"), m.get("video_type_id").getAsString())) continue;
            if (!matches(p.get("typeId"), m.get("type_id").getAsString())) continue;
            if (!matches(p.get("areaId"), m.get("area_id").getAsString())) continue;
            if (!matches(p.get("yearId"), m.get("year_id").getAsString())) continue;
            if (title != null && !title.isEmpty() && !m.get("title").getAsString().toLowerCase().contains(title.toLowerCase())) continue;
            found.add(m);
        }
        String field = p.getOrDefault("sortType", "id");
        if (!field.equals("id") && !field.equals("hot") && !field.equals("date") && !field.equals("score"))
            throw new Refused(400, "unknown sortType: " + field);
        Comparator<JsonObject> order = field.equals("date")
                ? Comparator.comparing(m -> m.get("date").getAsString())
                : Comparator.comparingDouble(m -> m.get(field).getAsDouble());
        found.sort("asc".equals(p.get("sortBy")) ? order : order.reversed());
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        if (page < 1 || size < 1) throw new Refused(400, "page and pageSize must be positive");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) list.add(bean(found.get(i), p));
        return obj("list", list, "total", found.size());
    }

    /** An empty filter matches all; otherwise the filter id is one of the movie's comma-separated ids. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || ids(value).contains(Integer.parseInt(filter.trim()));
    }

    private static int limit(Map<String, String> p, int all) {
        return p.containsKey("limit") ? Math.min(all, Integer.parseInt(p.get("limit"))) : all;
    }

    private JsonObject keywords(Map<String, String> p) {
        JsonArray words = data.getAsJsonArray("hot_keywords");
        JsonArray list = new JsonArray();
        for (int i = 0; i < limit(p, words.size()); i++) list.add(obj("id", i + 1, "title", words.get(i).getAsString()));
        return obj("list", list, "total", list.size());
    }

    private JsonArray hotGroups(Map<String, String> p) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("hot_groups")) {
            JsonArray ids = g.getAsJsonObject().getAsJsonArray("movie_ids");
            JsonArray list = new JsonArray();
            for (int i = 0; i < limit(p, ids.size()); i++) list.add(bean(movies.get(ids.get(i).getAsInt()), p));
            groups.add(obj("id", g.getAsJsonObject().get("id").getAsInt(), "sub_name", g.getAsJsonObject().get("sub_name").getAsString(), "list", list));
        }
        return groups;
    }

    /** The video type that a home tab's key names, or null for a page tab such as the recommended one. */
    private String tabVideoType(String tabId) {
        for (JsonElement t : data.getAsJsonArray("home_tabs")) {
            JsonObject tab = t.getAsJsonObject();
            if (tab.get("id").getAsString().equals(tabId))
                return tab.get("key_type").getAsString().equalsIgnoreCase("VIDEO_TYPE") ? tab.get("key").getAsString() : null;
        }
        throw new Refused(404, "unknown tab: " + tabId);
    }

    /** The movie groups of a home tab: the hot groups, on a video-type tab only those of its type. */
    private JsonArray homeMovies(Map<String, String> p) {
        JsonArray groups = new JsonArray();
        int tabId = Integer.parseInt(need(p, "tabId"));
        String videoType = tabVideoType(p.get("tabId"));
        JsonArray hot = hotGroups(p);
        for (int i = 0; i < hot.size(); i++) {
            JsonObject o = hot.get(i).getAsJsonObject(), g = data.getAsJsonArray("hot_groups").get(i).getAsJsonObject();
            if (videoType != null && !videoType.equals(g.get("video_type_id").getAsString())) continue;
            groups.add(obj("id", o.get("id").getAsInt(), "group_name", o.get("sub_name").getAsString(), "tab_id", tabId, "movie_list", o.get("list"),
                    "video_type_id", g.get("video_type_id").getAsInt(), "type_id", g.get("type_id").getAsString(), "area_id", g.get("area_id").getAsString()));
        }
        return groups;
    }

    /** The banners, only a home tab's own when tabId is given. */
    private JsonArray banners(String tabId) {
        JsonArray list = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("banners")) {
            if (tabId != null && !tabId.equals(b.getAsJsonObject().get("tab_id").getAsString())) continue;
            JsonObject banner = b.getAsJsonObject().deepCopy();
            JsonObject m = movies.get(banner.remove("movie_id").getAsInt());
            banner.addProperty("id", m.get("id").getAsInt());
            banner.addProperty("created_time", m.get("date").getAsString());
            banner.addProperty("updated_time", m.get("date").getAsString());
            list.add(banner);
        }
        return list;
    }

    /** Nine recommended movies (a home page section), of video type videoTypeId when given. */
    private JsonArray recommend(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject m : movies.values())
            if (list.size() < 9 && matches(p.get("videoTypeId"), m.get("video_type_id").getAsString()))
                list.add(obj("id", m.get("id").getAsInt(), "title", m.get("title").getAsString(), "logo", m.get("logo").getAsString()));
        return list;
    }

    /** A home tab's head row: its six hottest movies, of its video type on a video-type tab. */
    private JsonObject headMovies(Map<String, String> p) {
        int tab = Integer.parseInt(need(p, "tabId"));
        Map<String, String> q = new HashMap<>(p);
        q.put("sortType", "hot");
        q.put("pageSize", "6");
        String videoType = tabVideoType(p.get("tabId"));
        if (videoType != null) q.put("videoTypeId", videoType);
        return obj("id", tab, "tab_id", tab, "group_name", "热播", "movie_list", movieList(q).get("list"));
    }

    /** The ranking cateId (its sort field from the data file), of video type cateType when given. */
    private JsonArray ranking(Map<String, String> p) {
        JsonObject rank = null;
        for (JsonElement r : data.getAsJsonArray("rankings"))
            if (r.getAsJsonObject().get("id").getAsString().equals(need(p, "cateId"))) rank = r.getAsJsonObject();
        if (rank == null) throw new Refused(404, "unknown ranking: " + p.get("cateId"));
        Map<String, String> q = new HashMap<>();
        q.put("sortType", rank.get("sort").getAsString());
        q.put("pageSize", "10");
        if (p.containsKey("cateType")) q.put("videoTypeId", p.get("cateType"));
        JsonArray list = new JsonArray();
        for (JsonElement e : movieList(q).getAsJsonArray("list")) {
            JsonObject m = e.getAsJsonObject();
            int vt = m.get("video_type_id").getAsInt();
            JsonArray typeIds = new JsonArray();
            JsonArray typeNames = new JsonArray();
            for (int t : ids(m.get("type_id").getAsString())) {
                typeIds.add(t);
                typeNames.add(childName(vt, 1, t));
            }
            list.add(obj("id", m.get("id").getAsInt(), "title", m.get("title").getAsString(), "logo", m.get("logo").getAsString(),
                    "desc", m.get("desc").getAsString(), "performer", m.get("performer").getAsString(), "score", m.get("score").getAsFloat(),
                    "type_id", typeIds, "type_name", typeNames, "video_type_id", vt, "video_type_name", videoTypeName(vt),
                    "year_name", childName(vt, 3, m.get("year_id").getAsInt())));
        }
        return list;
    }

    /** The rated movies, of video type videoTypeId when given. */
    private JsonArray ratings(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("ratings")) {
            JsonObject m = movies.get(id.getAsInt());
            int vt = m.get("video_type_id").getAsInt();
            if (!matches(p.get("videoTypeId"), String.valueOf(vt))) continue;
            list.add(obj("id", m.get("id").getAsInt(), "title", m.get("title").getAsString(), "logo", m.get("logo").getAsString(),
                    "performer", m.get("performer").getAsString(), "director", m.get("director").getAsString(),
                    "area_id", m.get("area_id").getAsString(), "area_name", childName(vt, 2, Integer.parseInt(m.get("area_id").getAsString())),
                    "year_id", m.get("year_id").getAsInt(), "year_name", childName(vt, 3, m.get("year_id").getAsInt())));
        }
        return list;
    }

    private String videoTypeName(int id) {
        for (JsonElement v : data.getAsJsonArray("video_types"))
            if (v.getAsJsonObject().get("id").getAsInt() == id) return v.getAsJsonObject().get("name").getAsString();
        return "";
    }

    // ---- collect ----

    private Set<Integer> collectsOf(JsonObject user) {
        return collects.computeIfAbsent(user.get("id").getAsInt(), k -> new LinkedHashSet<>());
    }

    private Object collect(Map<String, String> p, boolean add) {
        Set<Integer> mine = collectsOf(user(p));
        for (int id : ids(p.containsKey("idStr") ? p.get("idStr") : need(p, "id"))) {
            movie(String.valueOf(id));
            if (add) mine.add(id);
            else if (!mine.remove(id)) throw new Refused(404, "not collected: " + id);
        }
        return null;
    }

    private JsonObject collectList(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (int id : collectsOf(user(p))) list.add(collectBean(movies.get(id)));
        return obj("list", list, "total", list.size());
    }

    /** A CollectBean of a movie. */
    private JsonObject collectBean(JsonObject m) {
        int vt = m.get("video_type_id").getAsInt();
        JsonArray typeIds = new JsonArray();
        JsonArray typeNames = new JsonArray();
        for (int t : ids(m.get("type_id").getAsString())) {
            typeIds.add(t);
            typeNames.add(childName(vt, 1, t));
        }
        return obj("id", m.get("id").getAsInt(), "title", m.get("title").getAsString(), "logo", m.get("logo").getAsString(),
                "score", m.get("score").getAsFloat(), "type_id", typeIds, "type_name", typeNames, "video_type_id", vt,
                "video_type_name", videoTypeName(vt), "created_time", m.get("date").getAsString());
    }

    // ---- account ----

    private Object sendSms(String mobile) {
        // The six-digit code is only written to the log, next to the mobile number, and kept for
        // checkCode. No text message is sent, as a real SMS endpoint would do, so a tester must
        // read the code from the log.
        if (!mobile.matches("1\\d{10}")) throw new Refused(400, "invalid mobile number");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        LOG.info("SMS code for " + mobile + ": " + code);
        return null;
    }

    /** The mobile whose code is right; a code is good for one use. */
    private String checkCode(Map<String, String> p) {
        String mobile = need(p, "mobile");
        if (!need(p, "code").equals(smsCodes.get(mobile))) throw new Refused(400, "wrong verification code");
        smsCodes.remove(mobile);
        return mobile;
    }

    /** The stand-in can't ask WeChat: the code itself names the WeChat account. */
    private static String wxOpenId(Map<String, String> p) {
        return "wx-" + need(p, "code");
    }

    private JsonObject newUser(int loginType) {
        int id = nextUserId++;
        JsonObject u = obj("id", id, "nickname", "用户" + id, "mobile", "", "openid", "", "gender", 0, "birthday", null,
                "area_codes", new JsonArray(), "invite_code", Integer.toString(100000 + id, 36), "login_type", loginType,
                "created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        accounts.add(u);
        return u;
    }

    private JsonObject userBy(String field, String value) {
        for (JsonObject u : accounts) if (value.equals(u.get(field).getAsString())) return u;
        JsonObject u = newUser(0);
        u.addProperty(field, value);
        return u;
    }

    private JsonObject login(JsonObject user, int loginType) {
        user.addProperty("login_type", loginType);
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        return loginResp(user, token);
    }

    private JsonObject loginResp(JsonObject u, String token) {
        return obj("id", u.get("id").getAsInt(), "token", token, "expire_time", "", "head_img_url", "",
                "invite_code", u.get("invite_code").getAsString(), "is_bind_wechat", !u.get("openid").getAsString().isEmpty(),
                "is_vip", false, "login_type", u.get("login_type").getAsInt(), "mobile", u.get("mobile").getAsString(),
                "nickname", u.get("nickname").getAsString(), "score_count", 0, "usable_count", 0, "openid", u.get("openid").getAsString());
    }

    private JsonObject bind(Map<String, String> p, String field, String value) {
        JsonObject u = user(p);
        for (JsonObject other : accounts)
            if (other != u && value.equals(other.get(field).getAsString())) throw new Refused(409, "already bound to another account");
        u.addProperty(field, value);
        // A visitor (login type 1) becomes a WeChat (2) or phone (3) user by binding.
        if (u.get("login_type").getAsInt() == 1) u.addProperty("login_type", field.equals("openid") ? 2 : 3);
        return loginResp(u, p.get("token"));
    }

    private JsonObject user(Map<String, String> p) {
        JsonObject u = users.get(p.getOrDefault("token", ""));
        if (u == null) throw new Refused(401, "not logged in");
        return u;
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject info = u.deepCopy();
        info.addProperty("head_img_url", "");
        info.addProperty("is_unregister", 0);
        info.addProperty("valid", 1);
        return info;
    }

    private JsonObject update(Map<String, String> p) {
        JsonObject u = user(p);
        if (p.containsKey("gender")) u.addProperty("gender", Integer.parseInt(p.get("gender")));
        if (p.containsKey("birthday")) u.addProperty("birthday", p.get("birthday"));
        if (p.containsKey("area_codes")) {
            JsonArray codes = new JsonArray();
            for (String c : p.get("area_codes").split(",")) codes.add(c.trim());
            u.add("area_codes", codes);
        }
        return userInfo(u);
    }

    private Object cancelAccount(Map<String, String> p) {
        JsonObject u = user(p);
        users.values().removeIf(other -> other == u);
        accounts.remove(u);
        collects.remove(u.get("id").getAsInt());
        // The app goes on as a new visitor (login type 1).
        return login(newUser(1), 1);
    }

    // ---- plumbing ----

    private boolean isBlack(String oaid) {
        for (JsonElement e : data.getAsJsonArray("black_oaids")) if (e.getAsString().equals(oaid)) return true;
        return false;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Refused(400, "missing " + key);
        return v;
    }

    private static JsonArray filter(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (value == null || value.equals(e.getAsJsonObject().get(field).getAsString())) out.add(e);
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject envelope(int code, String msg, Object result) {
        JsonObject o = obj("code", code, "msg", msg);
        o.add("data", GSON.toJsonTree(result));
        return o;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
