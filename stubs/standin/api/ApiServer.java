/*
 * Builds in-memory tables from the seed (catalogue and content by id, accounts, olympiad
 * participations scored from their seeded answers) and registers routes. Image and elaboration
 * page paths are answered directly, and a HEAD on a catalogue list returns its
 * Last-Modified-Timestamp. Any other request goes to dispatch, which takes the first route
 * matching its method and path, requires X-Api-Token and X-Accept-Version v1, and finds the caller
 * by X-Access-Token. Handlers and the public test helpers hold the server's lock while they touch
 * state. New ids share one counter, and time comes from now(), which passMinutes moves ahead.
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.LongPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import pl.obsalix.omnibus.SubjectConstants;

/**
 * Stand-in for the app's REST API server (the calls of OpracowaniaApiService that the app makes),
 * on the JDK's HTTP server and Gson. Keeps its state in memory, seeded from seed.json next to this
 * file; every answer is computed from that state and the request, wrapped in the app's envelope
 * {"result":{"code","msg"},"data"}. Errors are HTTP 200 with a non-zero result code, the form the
 * app's ApiException reads (3 not found, 5 wrong password, 10 no such user, 14 e-mail taken,
 * 32 olympiad closed, 35 not the current question, 1 missing/unknown token, 4 not allowed,
 * 6 body without the expected data, 7 malformed request, 8 upload over 512 KB); an unknown path is
 * HTTP 404.
 */
public final class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] LISTS = {"schools/types", "schoolTypes", "schools/classes", "classes",
            "schools/subjects", "subjects", "schools/scopes", "scopes", "schools/handbooks", "handbooks",
            "handbooks/sections", "sections", "badges", "badges", "authors", "authors", "schools/topics", "topics",
            "tags", "tags", "trophies", "trophies", "olympiads/categories", "olympiadCategories"};
    static final Map<String, String[]> KEYS = Map.ofEntries(
            Map.entry("schoolTypes", new String[]{"id", "name"}),
            Map.entry("classes", new String[]{"id", "name", "schoolId"}),
            Map.entry("subjects", new String[]{"id", "name", "classIds"}),
            Map.entry("scopes", new String[]{"id", "name", "subjectId", "classIds"}),
            Map.entry("handbooks", new String[]{"id", "subjectId", "title", "authors", "publisher", "classIds"}),
            Map.entry("sections", new String[]{"id", "title", "pageIndex", "parentSectionId", "handbookId", "topicIds", "order"}),
            Map.entry("badges", new String[]{"id", "name", "description", "inactiveDescription", "subjectId", "topicId",
                    "classId", "imageId", "inactiveImageId", "type"}),
            Map.entry("authors", new String[]{"id", "name", "surname"}),
            Map.entry("topics", new String[]{"id", "name", "scopeId", "classIds"}),
            Map.entry("tags", new String[]{"id", "name"}),
            Map.entry("trophies", new String[]{"id", "name", "description", "imageId", "olympiadCategoryId"}),
            Map.entry("olympiadCategories", new String[]{"id", "name"}));

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Account {
        long id, classId, aImageId;
        String name, email, password, token, type = "STUDENT", activationCode;
        boolean registered, active, changeOnNewSchoolYear = true;
        final Set<Long> friends = new LinkedHashSet<>(), seededBadges = new LinkedHashSet<>();
        final Set<String> diamonds = new LinkedHashSet<>(), favorites = new LinkedHashSet<>();
        final Map<Long, Set<Long>> readChapters = new HashMap<>();
        final Map<String, Long> lastTraining = new HashMap<>(), handbooks = new HashMap<>();
        final Map<String, Integer> times = new HashMap<>();
        int shares;
        /** Firebase sign-ins (uid: provider, "google.com" or "facebook.com"). */
        final Map<String, String> signIns = new LinkedHashMap<>();
    }

    static final class Participation {
        int index, points;
        long shownAt;
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern pattern, boolean auth, Handler handler) {
    }

    final class Req {
        String method, path;
        Matcher m;
        Map<String, String> q = new HashMap<>();
        Map<String, List<String>> headers;
        byte[] body;
        Account me;

        long l(int group) {
            return Long.parseLong(m.group(group));
        }

        int qi(String name, int def) {
            String v = q.get(name);
            return v == null ? def : Integer.parseInt(v);
        }

        JsonObject data() {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            JsonElement d = e.isJsonObject() ? e.getAsJsonObject().get("data") : null;
            if (d == null || !d.isJsonObject()) throw new ApiError(6, "body has no data object");
            return d.getAsJsonObject();
        }
    }

    final JsonObject seed;
    final long started = System.currentTimeMillis();
    long lmt = started / 1000;
    final Map<String, Map<Long, JsonObject>> db = new HashMap<>();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<Long, JsonObject> trainings = new HashMap<>(), notes = new LinkedHashMap<>(),
            learnings = new LinkedHashMap<>();
    final Map<Long, long[]> invitations = new LinkedHashMap<>();
    final Map<Long, Map<Long, Participation>> olympiadUsers = new HashMap<>();
    final Map<Long, byte[]> images = new HashMap<>();
    final Map<Long, String> imageTypes = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    long nextId = 100000, passed;
    boolean refuseConfiguration;
    HttpServer http;
    String baseUrl;

    /** Starts the server on localhost (port 0 picks a free one), with the seed read by {@link #readSeed()}. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(readSeed());
        server.http = standin.StandIns.serve(port, server::exchange, 4, "standin-api");
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    /** Reads stubs/standin/api/seed.json from the working directory, else standin/api/seed.json from the class path. */
    static JsonObject readSeed() throws IOException {
        Path file = Paths.get("stubs", "standin", "api", "seed.json");
        if (Files.exists(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        try (InputStream in = ApiServer.class.getResourceAsStream("/standin/api/seed.json")) {
            if (in == null) throw new IOException("seed.json not found");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The activation link "mailed" to the account registered with this e-mail, or null: a page of
     * the site (the app's WEBSITE_URL, https), the link that the app's DeepLinkActivity takes.
     */
    public synchronized String activationLink(String email) {
        Account a = byEmail(email);
        return a == null || a.activationCode == null ? null : SubjectConstants.WEBSITE_URL + "/accounts/activate/" + a.activationCode;
    }

    /** The notes stored for the account with this e-mail (id, title, lead, topicId, content). */
    public synchronized List<JsonObject> notesOf(String email) {
        Account a = byEmail(email);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notes.values()) if (a != null && g(n, "ownerId") == a.id) out.add(n.deepCopy());
        return out;
    }

    /** The bytes of the avatar image set for the account with this e-mail, or null. */
    public synchronized byte[] avatarOf(String email) {
        Account a = byEmail(email);
        return a == null ? null : images.get(a.aImageId);
    }

    /** The ids of the users who have joined the olympiad (seeded participants included). */
    public synchronized Set<Long> olympiadParticipants(long olympiadId) {
        return new LinkedHashSet<>(olympiadUsers.get(olympiadId).keySet());
    }

    /** Moves the stand-in's clock on by this many minutes (olympiads start and end by it). */
    public synchronized void passMinutes(long minutes) {
        passed += 60_000L * minutes;
    }

    /** The latest live-learning invitation sent to the user, or null (tests read the room it names). */
    public synchronized JsonObject learningInvitationTo(long invitedId) {
        JsonObject last = null;
        for (JsonObject l : learnings.values()) if (l.has("invitedId") && l.get("invitedId").getAsLong() == invitedId) last = l;
        return last;
    }

    /** A fresh access token for the account with this e-mail (what a sign-in would issue), or null. */
    /** The password the account with this e-mail signs in with now, or null. */
    public synchronized String passwordOf(String email) {
        Account a = byEmail(email);
        return a == null ? null : a.password;
    }

    public synchronized String tokenFor(String email) {
        Account a = byEmail(email);
        if (a == null) return null;
        issueToken(a);
        return a.token;
    }

    /** The handbook that the account with this id set as active for the class and subject, or null. */
    public synchronized Long activeHandbook(long accountId, long classId, long subjectId) {
        Account a = accounts.get(accountId);
        return a == null ? null : a.handbooks.get(classId + ":" + subjectId);
    }

    /** A change to a catalogue list (e.g. "topics") on the server: the entry is stored and the lists' Last-Modified-Timestamp moves on. */
    public synchronized void addToCatalogue(String table, JsonObject entry) {
        db.get(table).put(entry.get("id").getAsLong(), entry);
        lmt = Math.max(lmt + 1, now() / 1000);
    }

    /** The class stored in the configuration of the account with this e-mail, or null. */
    public synchronized Long classOf(String email) {
        Account a = byEmail(email);
        return a == null ? null : a.classId;
    }

    /** The next configuration save is refused (code 4), as a server that fails once. */
    public synchronized void refuseNextConfigurationSave() {
        refuseConfiguration = true;
    }

    ApiServer(JsonObject seed) {
        this.seed = seed;
        for (String name : new String[]{"schoolTypes", "classes", "subjects", "scopes", "topics", "handbooks",
                "sections", "authors", "badges", "tags", "trophies", "olympiadCategories", "elaborations", "quizzes",
                "flashcardSets", "olympiads"}) {
            Map<Long, JsonObject> byId = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray(name)) byId.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
            db.put(name, byId);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.id = u.get("id").getAsLong();
            a.name = u.get("name").getAsString();
            a.email = u.get("email").getAsString();
            a.password = u.get("password").getAsString();
            a.classId = u.get("classId").getAsLong();
            a.type = u.get("type").getAsString();
            a.aImageId = u.get("aImageId").getAsLong();
            a.registered = a.active = true;
            u.getAsJsonArray("friends").forEach(f -> a.friends.add(f.getAsLong()));
            u.getAsJsonArray("badges").forEach(f -> a.seededBadges.add(f.getAsLong()));
            accounts.put(a.id, a);
        }
        for (JsonObject o : db.get("olympiads").values()) {
            Map<Long, Participation> users = new LinkedHashMap<>();
            // each seeded participant's answers (0: none in time), checked as the app's are
            for (Map.Entry<String, JsonElement> s : o.getAsJsonObject("answers").entrySet()) {
                Participation p = new Participation();
                for (JsonElement a : s.getValue().getAsJsonArray()) {
                    p.points += points(o.getAsJsonArray("questions").get(p.index++).getAsJsonObject(), a.getAsLong());
                }
                users.put(Long.parseLong(s.getKey()), p);
            }
            olympiadUsers.put(o.get("id").getAsLong(), users);
        }
        routes();
    }

    // ---------------------------------------------------------------- plumbing

    void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile("/" + path.replaceAll("\\{\\w+}", "([^/]+)")), auth, h));
    }

    void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            Req r = new Req();
            r.method = method;
            r.path = path;
            r.headers = ex.getRequestHeaders();
            r.body = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            if (path.startsWith("/web-view/elaboration/") || path.startsWith("/images/")) {
                synchronized (this) {
                    if (path.startsWith("/images/")) image(ex, Long.parseLong(path.substring(8)), r.q.get("size"));
                    else send(ex, 200, "text/html; charset=utf-8", webView(Long.parseLong(path.substring(22)), r).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if ("HEAD".equals(method)) {
                for (int i = 0; i < LISTS.length; i += 2) {
                    if (path.equals("/" + LISTS[i])) {
                        ex.getResponseHeaders().add("Last-Modified-Timestamp", String.valueOf(lmt));
                        ex.sendResponseHeaders(200, -1);
                        ex.close();
                        return;
                    }
                }
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            JsonObject envelope = new JsonObject();
            int status = 200;
            JsonObject result = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = dispatch(r);
                }
                result.addProperty("code", 0);
                result.addProperty("msg", "");
                if (data != null) envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (ApiError e) {
                result.addProperty("code", e.code);
                result.addProperty("msg", e.getMessage());
                if (e.code == 404 && r.m == null) status = 404; // an unknown path; a route answers 404 as its result code
            } catch (RuntimeException e) {
                result.addProperty("code", 7);
                result.addProperty("msg", "bad request: " + e);
            }
            envelope.add("result", result);
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    Object dispatch(Req r) throws Exception {
        for (Route route : routes) {
            if (!route.method.equals(r.method)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            r.m = m;
            String apiToken = header(r, "X-Api-Token");
            if (apiToken == null || apiToken.isEmpty() || !"v1".equals(header(r, "X-Accept-Version"))) {
                throw new ApiError(1, "missing X-Api-Token or X-Accept-Version v1");
            }
            String access = header(r, "X-Access-Token");
            r.me = access == null ? null : tokens.get(access);
            if (route.auth && r.me == null) throw new ApiError(1, "missing or unknown X-Access-Token");
            return route.handler.handle(r);
        }
        throw new ApiError(404, "no such endpoint: " + r.method + " " + r.path);
    }

    static String header(Req r, String name) {
        for (Map.Entry<String, List<String>> e : r.headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonArray items = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(all.get(i));
        return obj("total", all.size(), "items", items);
    }

    static long g(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    static boolean has(JsonObject o, String arrayKey, long id) {
        if (!o.has(arrayKey)) return false;
        for (JsonElement e : o.getAsJsonArray(arrayKey)) if (e.getAsLong() == id) return true;
        return false;
    }

    JsonObject find(String table, long id) {
        JsonObject o = db.get(table).get(id);
        if (o == null) throw new ApiError(3, table + " " + id + " not found");
        return o;
    }

    long now() {
        return System.currentTimeMillis() + passed;
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        on("GET", "times/now", false, r -> obj("now", now()));
        // accounts
        on("GET", "accounts/auth-methods", false, r -> {
            Account a = byEmail(r.q.get("email"));
            if (a == null || !a.registered) throw new ApiError(3, "no account with this e-mail");
            return obj("enabledAuthMethods", authMethods(a));
        });
        on("POST", "accounts/guest/new", false, r -> accountData(newAccount()));
        on("POST", "accounts/registered/new", false, r -> {
            JsonObject d = r.data();
            String email = d.has("email") && !d.get("email").isJsonNull() ? d.get("email").getAsString().trim() : null;
            String uid = d.has("firebaseUID") && !d.get("firebaseUID").isJsonNull() ? d.get("firebaseUID").getAsString() : null;
            String password = d.has("password") && !d.get("password").isJsonNull() ? d.get("password").getAsString() : null;
            String name = d.has("userName") && !d.get("userName").isJsonNull() ? d.get("userName").getAsString() : null;
            // A sign-in's e-mail and provider come from Firebase (the Auth stand-in of this process); an unknown uid is refused.
            FirebaseUser signIn = uid == null ? null : FirebaseAuth.getInstance().getUser(uid);
            if (uid != null && signIn == null) throw new ApiError(4, "sign-in unknown to Firebase");
            if (signIn != null) email = signIn.getEmail();
            if (uid == null && (email == null || email.isEmpty())) throw new ApiError(6, "e-mail or sign-in required");
            Account old = byEmail(email);
            // "use_old": the sign-in or the password joins the account of its e-mail
            if ("use_old".equals(name)) {
                if (old == null || !old.registered) throw new ApiError(10, "no user with this e-mail");
                if (signIn != null) old.signIns.put(uid, signIn.getProviderId());
                else if (old.password == null) old.password = password;
                else throw new ApiError(14, "e-mail already registered");
                issueToken(old);
                return accountData(old);
            }
            if (old != null) throw new ApiError(14, "e-mail already registered");
            Account a = r.me != null && !r.me.registered ? r.me : newAccount();
            a.registered = true;
            a.email = email;
            a.password = password;
            a.name = name != null ? name : email.split("@")[0];
            if (signIn != null) a.signIns.put(uid, signIn.getProviderId());
            a.activationCode = uid != null ? null : UUID.randomUUID().toString().replace("-", "");
            tokens.remove(a.token);
            issueToken(a);
            if (uid == null) System.out.println("[standin-api] mail to " + email + ": activate at " + activationLink(email));
            return accountData(a);
        });
        on("POST", "accounts/signin", false, r -> {
            JsonObject d = r.data();
            if (d.has("firebaseUID") && !d.get("firebaseUID").isJsonNull()) {
                for (Account f : accounts.values()) if (f.signIns.containsKey(d.get("firebaseUID").getAsString())) {
                    issueToken(f);
                    return accountData(f);
                }
                throw new ApiError(404, "no account for this sign-in");
            }
            Account a = byEmail(d.has("email") && !d.get("email").isJsonNull() ? d.get("email").getAsString() : null);
            if (a == null || !a.registered) throw new ApiError(10, "no user with this e-mail");
            if (a.password == null || !d.has("password") || !a.password.equals(d.get("password").getAsString())) throw new ApiError(5, "wrong password");
            issueToken(a);
            return accountData(a);
        });
        on("POST", "accounts/activate", false, r -> {
            String link = r.data().get("link").getAsString();
            for (Account a : accounts.values()) {
                if (a.activationCode != null && link.endsWith(a.activationCode)) {
                    a.active = true;
                    a.activationCode = null;
                    return accountData(a);
                }
            }
            throw new ApiError(3, "unknown activation link");
        });
        on("POST", "accounts/password/remind", false, r -> {
            Account a = byEmail(r.data().get("email").getAsString());
            if (a == null || !a.registered) throw new ApiError(10, "no user with this e-mail");
            System.out.println("[standin-api] mail to " + a.email + ": password reminder");
            return null;
        });
        on("POST", "accounts/password/change", true, r -> {
            JsonObject d = r.data();
            if (r.me.password == null || !d.has("oldPassword") || !r.me.password.equals(d.get("oldPassword").getAsString())) throw new ApiError(5, "wrong password");
            if (!d.has("newPassword") || d.get("newPassword").isJsonNull() || d.get("newPassword").getAsString().isEmpty()) throw new ApiError(6, "new password required");
            r.me.password = d.get("newPassword").getAsString();
            return accountData(r.me);
        });
        on("GET", "accounts/configuration", true, r -> obj("classId", r.me.classId, "changeOnNewSchoolYear", r.me.changeOnNewSchoolYear));
        on("PATCH", "accounts/configuration", true, r -> {
            if (refuseConfiguration) {
                refuseConfiguration = false;
                throw new ApiError(4, "configuration not saved");
            }
            JsonObject d = r.data();
            if (d.has("classId")) r.me.classId = find("classes", d.get("classId").getAsLong()).get("id").getAsLong();
            if (d.has("changeOnNewSchoolYear")) r.me.changeOnNewSchoolYear = d.get("changeOnNewSchoolYear").getAsBoolean();
            return null;
        });
        // catalogue: GET list ?lmt= (the list as of that Last-Modified-Timestamp: the app asks with the
        // one HEAD gave it; a later one is not known yet), GET by id; HEAD is answered in exchange()
        for (int i = 0; i < LISTS.length; i += 2) {
            String table = LISTS[i + 1];
            on("GET", LISTS[i], false, r -> {
                JsonArray list = new JsonArray();
                if (Long.parseLong(r.q.getOrDefault("lmt", "0")) <= lmt) {
                    for (JsonObject o : db.get(table).values()) list.add(pick(o, KEYS.get(table)));
                }
                return list;
            });
            on("GET", LISTS[i] + "/{id}", false, r -> pick(find(table, r.l(1)), KEYS.get(table)));
        }
        on("GET", "author/{id}/biography", false, r -> find("authors", r.l(1)).get("biography"));
        on("GET", "image/{id}", false, r -> obj("url", baseUrl + "images/" + r.l(1) + (r.q.get("size") == null ? "" : "?size=" + r.q.get("size"))));
        // active handbook of a class and subject; a caller with no account has none
        on("GET", "schools/classes/{c}/subjects/{s}/handbook", false, r -> {
            Long id = r.me == null ? null : r.me.handbooks.get(r.l(1) + ":" + r.l(2));
            if (id == null) throw new ApiError(22, "no active handbook");
            return obj("handbookId", id);
        });
        on("POST", "schools/classes/{c}/subjects/{s}/handbook/{h}", true, r -> {
            JsonObject h = find("handbooks", r.l(3));
            if (g(h, "subjectId") != r.l(2) || !has(h, "classIds", r.l(1))) throw new ApiError(4, "handbook not for this class and subject");
            r.me.handbooks.put(r.l(1) + ":" + r.l(2), r.l(3));
            return null;
        });
        on("DELETE", "schools/classes/{c}/subjects/{s}/handbook", true, r -> {
            r.me.handbooks.remove(r.l(1) + ":" + r.l(2));
            return null;
        });
        // topic contents
        on("GET", "schools/classes/topics/{t}/contents/my", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : notes.values()) if (g(n, "ownerId") == r.me.id && g(n, "topicId") == r.l(1)) out.add(notePreview(n));
            for (JsonObject q : db.get("quizzes").values()) if (g(q, "authorId") == r.me.id && g(q, "topicId") == r.l(1)) out.add(quizPreview(q, r.me));
            for (JsonObject f : db.get("flashcardSets").values()) if (g(f, "authorId") == r.me.id && g(f, "topicId") == r.l(1)) out.add(setPreview(f, r.me));
            return out;
        });
        on("GET", "schools/classes/{c}/topics/{t}/contents/internal/elaborations", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : db.get("elaborations").values()) if (g(e, "topicId") == r.l(2) && has(e, "classIds", r.l(1))) out.add(elaborationPreview(e, r.me));
            return out;
        });
        on("GET", "schools/classes/{c}/topics/{t}/contents/internal/flashcard-sets", true, r -> sets(r, "flashcardSets", true));
        on("GET", "schools/classes/{c}/topics/{t}/contents/internal/quizzes", true, r -> sets(r, "quizzes", true));
        on("GET", "schools/classes/{c}/topics/{t}/contents/external/flashcard-sets", true, r -> page(sets(r, "flashcardSets", false), r.qi("page", 1), r.qi("size", 20)));
        on("GET", "schools/classes/{c}/topics/{t}/contents/external/quizzes", true, r -> page(sets(r, "quizzes", false), r.qi("page", 1), r.qi("size", 20)));
        on("GET", "searches/topics", false, r -> {
            String query = norm(r.q.getOrDefault("query", ""));
            List<JsonElement> ids = new ArrayList<>();
            for (JsonObject t : db.get("topics").values()) if (!query.isEmpty() && norm(t.get("name").getAsString()).contains(query)) ids.add(t.get("id"));
            return page(ids, r.qi("page", 1), r.qi("size", 20));
        });
        // elaborations
        on("GET", "elaborations/{id}", true, r -> {
            JsonObject e = find("elaborations", r.l(1));
            return obj("id", e.get("id"), "topicId", e.get("topicId"), "sourceAuthorId", e.get("sourceAuthorId"), "classIds", e.get("classIds"),
                    "chapterIds", chapterIds(e), "hasDiamond", r.me.diamonds.contains("e:" + r.l(1)), "title", e.get("title"),
                    "url", baseUrl + "web-view/elaboration/" + r.l(1));
        });
        on("POST", "elaborations/{id}/chapters/read", true, r -> {
            JsonObject e = find("elaborations", r.l(1));
            Set<Long> read = r.me.readChapters.computeIfAbsent(r.l(1), k -> new LinkedHashSet<>());
            Set<Long> all = new LinkedHashSet<>(chapterIds(e));
            for (JsonElement c : r.data().getAsJsonArray("chapterIds")) if (all.contains(c.getAsLong())) read.add(c.getAsLong());
            if (read.containsAll(all)) r.me.diamonds.add("e:" + r.l(1));
            return null;
        });
        // favourites: stored as "type:id", listed as the previews of those contents
        on("GET", "favorites", true, r -> {
            JsonArray out = new JsonArray();
            for (String f : r.me.favorites) {
                String type = f.substring(0, f.indexOf(':'));
                long id = Long.parseLong(f.substring(f.indexOf(':') + 1));
                if (type.equals("elaboration")) out.add(elaborationPreview(find("elaborations", id), r.me));
                else if (type.equals("quiz")) out.add(quizPreview(find("quizzes", id), r.me));
                else if (type.equals("flashcardSet")) out.add(setPreview(find("flashcardSets", id), r.me));
            }
            return out;
        });
        on("POST", "favorites", true, r -> {
            JsonObject d = r.data();
            r.me.favorites.add(d.get("type").getAsString() + ":" + d.get("id").getAsLong());
            return null;
        });
        on("DELETE", "favorites", true, r -> {
            String type = r.q.get("type");
            String id = r.q.get("id");
            r.me.favorites.removeIf(f -> f.endsWith(":" + id) && (type == null || f.startsWith(type + ":")));
            return null;
        });
        on("POST", "activities/share/used", true, r -> {
            r.me.shares++;
            return null;
        });
        // flashcard sets
        on("GET", "flashcard-sets/{id}/basic", true, r -> {
            JsonObject f = find("flashcardSets", r.l(1));
            JsonObject p = setPreview(f, r.me);
            return obj("id", f.get("id"), "topicId", f.get("topicId"), "title", f.get("title"), "author", p.get("author"),
                    "maxFlashcards", p.get("maxCards"), "hasDiamond", p.get("hasDiamond"), "solvedCards", p.get("solvedCards"),
                    "trainingId", p.get("trainingId"), "url", baseUrl + "flashcard-sets/" + r.l(1));
        });
        on("GET", "flashcard-sets/{id}/full", true, r -> {
            JsonObject f = find("flashcardSets", r.l(1));
            Set<Long> learned = learnedCards(r.me, r.l(1));
            JsonArray cards = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                cards.add(obj("id", c.get("id"), "questionSide", obj("body", c.get("question"), "imageId", 0),
                        "answerSide", obj("body", c.get("answer"), "imageId", 0), "isLearned", learned.contains(g(c, "id"))));
            }
            return obj("flashcards", cards);
        });
        on("DELETE", "flashcard-sets/{id}", true, r -> deleteOwn(r, "flashcardSets"));
        on("POST", "flashcard-sets", true, r -> {
            // A user's own set: new without an id, saved again (title, topic and cards replaced) with it.
            JsonObject d = r.data();
            long id = d.has("id") ? g(d, "id") : ++nextId;
            if (d.has("id") && g(find("flashcardSets", id), "authorId") != r.me.id) throw new ApiError(4, "not your set");
            if (!d.has("title") || d.get("title").getAsString().isBlank()) throw new ApiError(6, "a set needs a title");
            find("topics", g(d, "topicId"));
            JsonArray cards = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("flashcards")) {
                JsonObject c = e.getAsJsonObject();
                String question = c.getAsJsonObject("questionSide").get("body").getAsString();
                String answer = c.getAsJsonObject("answerSide").get("body").getAsString();
                if (question.isBlank() || answer.isBlank()) throw new ApiError(6, "a card needs a question and an answer");
                cards.add(obj("id", ++nextId, "question", question, "answer", answer));
            }
            if (cards.size() == 0) throw new ApiError(6, "a set needs cards");
            db.get("flashcardSets").put(id, obj("id", id, "topicId", g(d, "topicId"), "authorId", r.me.id, "title", d.get("title"), "cards", cards));
            return obj("id", id);
        });
        on("GET", "flashcard-sets/training/{id}/result", true, r -> training(r, "f"));
        on("POST", "flashcard-sets/{id}/learning", true, r -> {
            find("flashcardSets", r.l(1));
            JsonObject d = r.data();
            long rec = ++nextId;
            learnings.put(rec, obj("setId", r.l(1), "userId", r.me.id, "invitedId", d.get("invitedId"), "roomId", d.get("roomId"), "teacher", d.get("teacher")));
            return null;
        });
        on("POST", "flashcard-sets/{id}/solution", true, r -> {
            JsonObject f = find("flashcardSets", r.l(1));
            // The result is the caller's: learning together, the room owner posts it and names
            // the partner in ?student=.
            JsonObject d = r.data();
            Set<Long> ids = new LinkedHashSet<>();
            f.getAsJsonArray("cards").forEach(c -> ids.add(g(c.getAsJsonObject(), "id")));
            JsonArray solution = new JsonArray();
            int learned = 0;
            for (JsonElement e : d.getAsJsonArray("solution")) {
                JsonObject p = e.getAsJsonObject();
                if (!ids.contains(g(p, "fId"))) continue;
                boolean ok = p.has("learned") && p.get("learned").getAsBoolean();
                if (ok) learned++;
                solution.add(obj("fId", p.get("fId"), "learned", ok));
            }
            return score(r.me, "f", r.l(1), ids.size(), learned, d.has("duration") ? d.get("duration").getAsLong() : 0,
                    obj("duration", d.has("duration") ? d.get("duration").getAsInt() : 0, "solution", solution), null);
        });
        // quizzes
        on("GET", "quizzes/{id}/basic", true, r -> {
            JsonObject q = find("quizzes", r.l(1));
            JsonObject p = quizPreview(q, r.me);
            return obj("id", q.get("id"), "topicId", q.get("topicId"), "title", q.get("title"), "author", p.get("author"),
                    "maxQuestions", p.get("maxQuestions"), "hasDiamond", p.get("hasDiamond"), "solvedQuestions", p.get("solvedQuestions"),
                    "trainingId", p.get("trainingId"), "url", baseUrl + "quizzes/" + r.l(1));
        });
        on("GET", "quizzes/{id}/full", true, r -> obj("questions", questions(find("quizzes", r.l(1)))));
        on("DELETE", "quizzes/{id}", true, r -> deleteOwn(r, "quizzes"));
        on("GET", "quizzess/training/{id}/result", true, r -> training(r, "q"));
        on("POST", "quizzes/{id}/solution", true, r -> {
            JsonObject q = find("quizzes", r.l(1));
            JsonObject d = r.data();
            Map<Long, Long> correct = new HashMap<>();
            for (JsonElement e : q.getAsJsonArray("questions")) correct.put(g(e.getAsJsonObject(), "id"), correctAnswer(e.getAsJsonObject()));
            JsonArray solution = new JsonArray(), summaries = new JsonArray();
            int good = 0;
            for (JsonElement e : d.getAsJsonArray("solution")) {
                JsonObject p = e.getAsJsonObject();
                if (!correct.containsKey(g(p, "qId"))) continue;
                boolean ok = correct.get(g(p, "qId")) == g(p, "aId");
                if (ok) good++;
                solution.add(obj("qId", p.get("qId"), "aId", p.get("aId"), "correct", ok));
                summaries.add(obj("qId", p.get("qId"), "correct", ok));
            }
            long duration = d.has("duration") ? d.get("duration").getAsLong() : 0;
            return score(r.me, "q", r.l(1), correct.size(), good, duration, obj("duration", duration, "solution", solution), summaries);
        });
        // diamonds and progress
        on("GET", "schools/classes/{c}/scopes/{s}/diamonds", true, r -> diamonds(r.me, r.l(1), t -> g(find("topics", t), "scopeId") == r.l(2)));
        on("GET", "schools/classes/{c}/topics/{t}/diamonds", true, r -> diamonds(r.me, r.l(1), t -> t == r.l(2)));
        on("GET", "schools/classes/{c}/subjects/{s}/diamonds", true, r -> diamonds(r.me, r.l(1), t -> subjectOf(t) == r.l(2)));
        on("GET", "schools/classes/{c}/subjects/{s}/progress", true, r -> {
            JsonObject p = diamonds(r.me, r.l(1), t -> subjectOf(t) == r.l(2));
            JsonArray badges = new JsonArray();
            for (long b : ownedBadges(r.me)) if (g(find("badges", b), "subjectId") == r.l(2)) badges.add(b);
            p.add("badges", badges);
            return p;
        });
        on("GET", "schools/classes/{c}/subjects/{s}/elaborations/completed", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : db.get("elaborations").values()) {
                if (has(e, "classIds", r.l(1)) && subjectOf(g(e, "topicId")) == r.l(2) && r.me.diamonds.contains("e:" + g(e, "id"))) out.add(elaborationPreview(e, r.me));
            }
            return out;
        });
        on("GET", "schools/classes/{c}/subjects/{s}/flashcard-sets/completed", true, r -> completed(r, "flashcardSets", "f"));
        on("GET", "schools/classes/{c}/subjects/{s}/quizzes/completed", true, r -> completed(r, "quizzes", "q"));
        // olympiads
        on("GET", "classes/{c}/olympiads/previews/pending", true, r -> olympiads(r, "planned"));
        on("GET", "classes/{c}/olympiads/previews/inprogress", true, r -> olympiads(r, "open"));
        on("GET", "classes/{c}/olympiads/previews/finished", true, r -> olympiads(r, "finished"));
        on("POST", "olympiads/{o}/join", true, r -> {
            JsonObject o = find("olympiads", r.l(1));
            String status = status(o);
            if (status.equals("finished")) throw new ApiError(32, "olympiad closed");
            if (status.equals("planned")) throw new ApiError(4, "olympiad has not started");
            olympiadUsers.get(r.l(1)).putIfAbsent(r.me.id, new Participation());
            return null;
        });
        on("GET", "olympiads/{o}/state", true, r -> olympiadState(find("olympiads", r.l(1)), participation(r)));
        on("GET", "olympiads/{o}/questions/{q}", true, r -> {
            JsonObject o = find("olympiads", r.l(1));
            Participation p = current(r, o);
            if (p.shownAt == 0) p.shownAt = now();
            JsonObject q = o.getAsJsonArray("questions").get(p.index).getAsJsonObject();
            JsonObject out = question(q);
            out.add("timeToRead", o.get("timeToRead"));
            out.add("timeToAnswer", o.get("timeToAnswer"));
            out.addProperty("timestampToExpire", p.shownAt + 1000L * (g(o, "timeToRead") + g(o, "timeToAnswer")));
            out.addProperty("timestampNow", now());
            return out;
        });
        on("POST", "olympiads/{o}/questions/{q}/answers/{a}", true, r -> {
            JsonObject o = find("olympiads", r.l(1));
            Participation p = current(r, o);
            JsonObject q = o.getAsJsonArray("questions").get(p.index).getAsJsonObject();
            long expire = p.shownAt + 1000L * (g(o, "timeToRead") + g(o, "timeToAnswer"));
            int points = p.shownAt != 0 && now() <= expire ? points(q, r.l(3)) : 0;
            p.points += points;
            p.index++;
            p.shownAt = 0;
            JsonObject out = olympiadState(o, p);
            out.addProperty("pointsForQuestion", points);
            return out;
        });
        on("POST", "olympiads/{o}/questions/{q}/skip", true, r -> {
            JsonObject o = find("olympiads", r.l(1));
            Participation p = current(r, o);
            p.index++;
            p.shownAt = 0;
            JsonObject out = olympiadState(o, p);
            out.addProperty("pointsForQuestion", 0);
            return out;
        });
        on("GET", "olympiads/{o}/summary", true, r -> olympiadSummary(find("olympiads", r.l(1)), r.me));
        on("GET", "olympiads/{o}/ranking", true, r -> {
            JsonObject o = find("olympiads", r.l(1));
            List<JsonElement> rows = new ArrayList<>();
            List<Map.Entry<Long, Participation>> ranking = ranking(g(o, "id"));
            for (int i = 0; i < ranking.size(); i++) {
                Account a = accounts.get(ranking.get(i).getKey());
                rows.add(obj("userId", a.id, "position", i + 1, "aImageId", a.aImageId, "name", a.name, "points", ranking.get(i).getValue().points));
            }
            return page(rows, r.qi("page", 1), r.qi("size", 20));
        });
        // users, friends, invitations
        on("GET", "users/{u}", true, r -> {
            Account a = account(r.l(1));
            JsonObject p = user(a);
            p.addProperty("badgesCount", ownedBadges(a).size());
            p.addProperty("trophiesCount", trophies(a).size());
            return p;
        });
        on("GET", "users/{u}/badges", true, r -> GSON.toJsonTree(ownedBadges(account(r.l(1)))));
        on("GET", "users/{u}/trophies", true, r -> trophies(account(r.l(1))));
        on("GET", "users/{u}/badges/{b}/progress", true, r -> {
            Account a = account(r.l(1));
            JsonObject b = find("badges", r.l(2));
            int max = b.get("goal").getAsInt();
            int current = badgeCount(a, b);
            return obj("isOwned", a.seededBadges.contains(r.l(2)) || current >= max, "progress", obj("max", max, "current", Math.min(current, max)));
        });
        on("GET", "users/{u}/friends", true, r -> {
            JsonArray out = new JsonArray();
            for (long f : account(r.l(1)).friends) out.add(user(accounts.get(f)));
            return out;
        });
        on("GET", "searches/friends", true, r -> {
            String name = norm(r.q.getOrDefault("name", ""));
            List<JsonElement> found = new ArrayList<>();
            for (Account a : accounts.values()) {
                if (a.registered && a != r.me && a.name != null && !name.isEmpty() && norm(a.name).contains(name)) found.add(user(a));
            }
            return page(found, r.qi("page", 1), r.qi("size", 20));
        });
        on("POST", "users/{u}/friends/{f}", true, r -> {
            Account me = self(r), other = account(r.l(2));
            if (!me.registered || !other.registered || me == other) throw new ApiError(4, "friends are registered users");
            if (me.friends.contains(other.id)) return null;
            for (Map.Entry<Long, long[]> i : invitations.entrySet()) {
                if (i.getValue()[0] == other.id && i.getValue()[1] == me.id) {
                    // the other user already asked: both are friends now
                    invitations.remove(i.getKey());
                    me.friends.add(other.id);
                    other.friends.add(me.id);
                    return null;
                }
                if (i.getValue()[0] == me.id && i.getValue()[1] == other.id) return null;
            }
            invitations.put(++nextId, new long[]{me.id, other.id});
            return null;
        });
        on("DELETE", "users/{u}/friends/{f}", true, r -> {
            Account me = self(r), other = account(r.l(2));
            me.friends.remove(other.id);
            other.friends.remove(me.id);
            return null;
        });
        on("GET", "users/{u}/friends/invitations", true, r -> {
            Account me = self(r);
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, long[]> i : invitations.entrySet()) {
                boolean incoming = i.getValue()[1] == me.id;
                if (incoming || i.getValue()[0] == me.id) {
                    out.add(obj("id", i.getKey(), "user", user(accounts.get(i.getValue()[incoming ? 0 : 1])), "isIncoming", incoming));
                }
            }
            return out;
        });
        // accept/reject: the invited user answers; cancel: the inviting user takes it back
        on("POST", "users/{u}/friends/invitations/{i}/(accept|reject|cancel)", true, r -> {
            Account me = self(r);
            long[] i = invitations.get(r.l(2));
            String action = r.m.group(3);
            if (i == null || i[action.equals("cancel") ? 0 : 1] != me.id) throw new ApiError(3, "invitation " + r.l(2) + " not found");
            invitations.remove(r.l(2));
            if (action.equals("accept")) {
                me.friends.add(i[0]);
                account(i[0]).friends.add(me.id);
            }
            return null;
        });
        on("POST", "users/{u}/learning/invite", true, r -> {
            Account invited = account(r.l(1));
            if (!r.me.friends.contains(invited.id)) throw new ApiError(4, "only friends can be invited");
            JsonObject d = r.data();
            find("flashcardSets", d.get("flashcardSetsId").getAsLong());
            learnings.put(++nextId, obj("setId", d.get("flashcardSetsId"), "userId", r.me.id, "invitedId", invited.id,
                    "roomId", d.get("roomId"), "isAudioEnabled", d.get("isAudioEnabled")));
            System.out.println("[standin-api] live-learning invitation from " + r.me.id + " to " + invited.id + " room " + d.get("roomId"));
            return obj("owner", lwsUser(r.me), "invited", lwsUser(invited), "role", "student");
        });
        on("GET", "users/{u}/quizzes", true, r -> userSets(r, "quizzes"));
        on("GET", "users/{u}/flashcard-sets", true, r -> userSets(r, "flashcardSets"));
        // avatars
        on("POST", "upload", true, r -> {
            String type = header(r, "Content-Type");
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
            if (!b.find()) throw new ApiError(6, "multipart body expected");
            byte[] file = null;
            String meta = null, fileType = "image/jpeg";
            for (byte[][] part : multipart(r.body, b.group(1))) {
                String head = new String(part[0], StandardCharsets.UTF_8);
                if (head.contains("name=\"meta\"")) meta = new String(part[1], StandardCharsets.UTF_8);
                else if (head.contains("name=\"file\"")) {
                    file = part[1];
                    Matcher t = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(head);
                    if (t.find()) fileType = t.group(1).trim();
                }
            }
            if (file == null || file.length == 0 || meta == null) throw new ApiError(6, "meta and file parts expected");
            if (file.length > 512 * 1024) throw new ApiError(8, "file larger than 512 KB");
            long id = ++nextId;
            images.put(id, file);
            imageTypes.put(id, fileType);
            return obj("result", id);
        });
        on("POST", "users/{u}/profile/avatar/{i}", true, r -> {
            if (!images.containsKey(r.l(2))) throw new ApiError(3, "no such image");
            self(r).aImageId = r.l(2);
            return null;
        });
        // notes
        on("GET", "notes/previews", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : notes.values()) if (g(n, "ownerId") == r.me.id) out.add(notePreview(n));
            return out;
        });
        on("POST", "notes", true, r -> {
            long id = ++nextId;
            notes.put(id, storedNote(r, id));
            return obj("id", id);
        });
        on("GET", "notes/{n}", true, r -> {
            JsonObject n = note(r);
            return pick(n, "title", "lead", "topicId", "content");
        });
        on("PUT", "notes/{n}", true, r -> {
            note(r);
            notes.put(r.l(1), storedNote(r, r.l(1)));
            return null;
        });
        on("DELETE", "notes/{n}", true, r -> {
            note(r);
            notes.remove(r.l(1));
            return null;
        });
    }

    // ---------------------------------------------------------------- accounts and users

    Account newAccount() {
        Account a = new Account();
        a.id = ++nextId;
        a.classId = db.get("classes").keySet().iterator().next();
        accounts.put(a.id, a);
        issueToken(a);
        return a;
    }

    void issueToken(Account a) {
        a.token = "st." + a.id + "." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(a.token, a);
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) if (email != null && email.trim().equalsIgnoreCase(a.email)) return a;
        return null;
    }

    Account account(long id) {
        Account a = accounts.get(id);
        if (a == null) throw new ApiError(3, "user " + id + " not found");
        return a;
    }

    Account self(Req r) {
        if (r.l(1) != r.me.id) throw new ApiError(4, "not your account");
        return r.me;
    }

    static Set<String> authMethods(Account a) {
        Set<String> methods = new LinkedHashSet<>();
        if (a.password != null && !a.password.isEmpty()) methods.add("password");
        methods.addAll(a.signIns.values());
        return methods;
    }

    static JsonObject accountData(Account a) {
        return obj("token", a.token, "userId", a.id, "aImageId", a.aImageId, "name", a.name,
                "fcmUserTopic", "user_" + a.id, "email", a.email, "enabledAuthMethods", authMethods(a));
    }

    static JsonObject user(Account a) {
        return obj("id", a.id, "name", a.name, "classId", a.classId, "aImageId", a.aImageId, "type", a.type);
    }

    JsonObject lwsUser(Account a) {
        return obj("id", a.id, "name", a.name, "avatarId", a.aImageId, "avatar", a.aImageId == 0 ? null : baseUrl + "images/" + a.aImageId);
    }

    // ---------------------------------------------------------------- content

    String authorName(JsonObject set) {
        long author = g(set, "authorId");
        return author == 0 ? seed.get("publisher").getAsString() : account(author).name;
    }

    long subjectOf(long topicId) {
        return g(find("scopes", g(find("topics", topicId), "scopeId")), "subjectId");
    }

    static List<Long> chapterIds(JsonObject e) {
        List<Long> ids = new ArrayList<>();
        e.getAsJsonArray("chapters").forEach(c -> ids.add(g(c.getAsJsonObject(), "id")));
        return ids;
    }

    JsonObject elaborationPreview(JsonObject e, Account me) {
        return obj("type", "elaboration", "id", e.get("id"), "maxChapters", e.getAsJsonArray("chapters").size(),
                "hasDiamond", me.diamonds.contains("e:" + g(e, "id")), "title", e.get("title"));
    }

    JsonObject lastResult(Account me, String kind, long id) {
        Long training = me.lastTraining.get(kind + ":" + id);
        return training == null ? null : trainings.get(training);
    }

    JsonObject quizPreview(JsonObject q, Account me) {
        JsonObject last = lastResult(me, "q", g(q, "id"));
        return obj("type", "quiz", "id", q.get("id"), "maxQuestions", q.getAsJsonArray("questions").size(),
                "solvedQuestions", last == null ? 0 : last.get("good").getAsInt(), "title", q.get("title"), "author", authorName(q),
                "hasDiamond", me.diamonds.contains("q:" + g(q, "id")), "trainingId", last == null ? 0 : last.get("id").getAsLong());
    }

    JsonObject setPreview(JsonObject f, Account me) {
        JsonObject last = lastResult(me, "f", g(f, "id"));
        return obj("type", "flashcardSet", "id", f.get("id"), "maxCards", f.getAsJsonArray("cards").size(),
                "solvedCards", last == null ? 0 : last.get("good").getAsInt(), "title", f.get("title"), "author", authorName(f),
                "hasDiamond", me.diamonds.contains("f:" + g(f, "id")), "trainingId", last == null ? 0 : last.get("id").getAsLong());
    }

    JsonObject preview(String table, JsonObject o, Account me) {
        return table.equals("quizzes") ? quizPreview(o, me) : setPreview(o, me);
    }

    /** Publisher's (internal) or users' (external) quizzes or flashcard sets of a topic, for the class of the path. */
    List<JsonObject> sets(Req r, String table, boolean internal) {
        List<JsonObject> out = new ArrayList<>();
        if (!has(find("topics", r.l(2)), "classIds", r.l(1))) return out;
        for (JsonObject o : db.get(table).values()) {
            if (g(o, "topicId") == r.l(2) && (g(o, "authorId") == 0) == internal) out.add(preview(table, o, r.me));
        }
        return out;
    }

    JsonObject userSets(Req r, String table) {
        Account a = account(r.l(1));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : db.get(table).values()) if (g(o, "authorId") == a.id) out.add(preview(table, o, r.me));
        return page(out, r.qi("page", 1), r.qi("size", 20));
    }

    JsonArray completed(Req r, String table, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject o : db.get(table).values()) {
            long topic = g(o, "topicId");
            if (has(find("topics", topic), "classIds", r.l(1)) && subjectOf(topic) == r.l(2) && r.me.diamonds.contains(kind + ":" + g(o, "id"))) {
                out.add(preview(table, o, r.me));
            }
        }
        return out;
    }

    Object deleteOwn(Req r, String table) {
        JsonObject o = find(table, r.l(1));
        if (g(o, "authorId") != r.me.id) throw new ApiError(4, "not your set");
        db.get(table).remove(r.l(1));
        return null;
    }

    static long correctAnswer(JsonObject question) {
        for (JsonElement a : question.getAsJsonArray("answers")) {
            JsonObject o = a.getAsJsonObject();
            if (o.has("correct") && o.get("correct").getAsBoolean()) return g(o, "id");
        }
        return -1;
    }

    static JsonObject question(JsonObject q) {
        JsonArray answers = new JsonArray();
        for (JsonElement a : q.getAsJsonArray("answers")) answers.add(pick(a.getAsJsonObject(), "id", "body"));
        return obj("id", q.get("id"), "body", q.get("body"), "imageId", q.get("imageId"), "answers", answers, "correct", false);
    }

    static JsonArray questions(JsonObject quiz) {
        JsonArray out = new JsonArray();
        for (JsonElement q : quiz.getAsJsonArray("questions")) out.add(question(q.getAsJsonObject()));
        return out;
    }

    Set<Long> learnedCards(Account me, long setId) {
        Set<Long> learned = new LinkedHashSet<>();
        JsonObject last = lastResult(me, "f", setId);
        if (last != null) {
            for (JsonElement e : last.getAsJsonObject("result").getAsJsonArray("solution")) {
                if (e.getAsJsonObject().get("learned").getAsBoolean()) learned.add(g(e.getAsJsonObject(), "fId"));
            }
        }
        return learned;
    }

    /** Keeps a training as the last result, gives the diamond when all items are right, and builds the summary. */
    JsonObject score(Account who, String kind, long id, int total, int good, long duration, JsonObject result, JsonArray answers) {
        long trainingId = ++nextId;
        trainings.put(trainingId, obj("id", trainingId, "userId", who.id, "kind", kind, "good", good, "result", result));
        who.lastTraining.put(kind + ":" + id, trainingId);
        int times = who.times.merge(kind + ":" + id, 1, Integer::sum);
        boolean diamond = total > 0 && good == total && who.diamonds.add(kind + ":" + id);
        JsonObject summary = obj("diamondCount", diamond ? 1 : 0, "statistics", obj("times", times, "total", total, "correct", good,
                "fail", total - good, "duration", duration, "progress", total == 0 ? 0 : 100 * good / total));
        if (answers != null) summary.add("answerSummaries", answers);
        return summary;
    }

    JsonObject training(Req r, String kind) {
        JsonObject t = trainings.get(r.l(1));
        if (t == null || !t.get("kind").getAsString().equals(kind)) throw new ApiError(3, "no such training");
        return t.getAsJsonObject("result");
    }

    JsonObject diamonds(Account me, long classId, LongPredicate topicIn) {
        JsonObject out = new JsonObject();
        String[][] kinds = {{"elaborations", "elaborations", "e"}, {"flashcardSets", "flashcard-sets", "f"}, {"quizzes", "quizzes", "q"}};
        for (String[] k : kinds) {
            int max = 0, current = 0;
            for (JsonObject o : db.get(k[0]).values()) {
                long topic = g(o, "topicId");
                if (g(o, "authorId") != 0 || !has(find("topics", topic), "classIds", classId) || !topicIn.test(topic)) continue;
                max++;
                if (me.diamonds.contains(k[2] + ":" + g(o, "id"))) current++;
            }
            out.add(k[1], obj("max", max, "current", current));
        }
        return out;
    }

    int badgeCount(Account a, JsonObject badge) {
        if ("shares".equals(badge.get("counts").getAsString())) return a.shares;
        int n = 0;
        for (String d : a.diamonds) {
            String[] kv = d.split(":");
            String table = kv[0].equals("e") ? "elaborations" : kv[0].equals("q") ? "quizzes" : "flashcardSets";
            JsonObject o = db.get(table).get(Long.parseLong(kv[1]));
            if (o == null) continue;
            long topic = g(o, "topicId");
            if ((g(badge, "subjectId") == 0 || subjectOf(topic) == g(badge, "subjectId")) && (g(badge, "topicId") == 0 || topic == g(badge, "topicId"))) n++;
        }
        return n;
    }

    List<Long> ownedBadges(Account a) {
        List<Long> out = new ArrayList<>();
        for (JsonObject b : db.get("badges").values()) {
            if (a.seededBadges.contains(g(b, "id")) || badgeCount(a, b) >= b.get("goal").getAsInt()) out.add(g(b, "id"));
        }
        return out;
    }

    // ---------------------------------------------------------------- olympiads

    long startOf(JsonObject o) {
        return started + 60_000L * g(o, "startMinutes");
    }

    long endOf(JsonObject o) {
        return startOf(o) + 60_000L * g(o, "durationMinutes");
    }

    String status(JsonObject o) {
        long now = now();
        return now < startOf(o) ? "planned" : now < endOf(o) ? "open" : "finished";
    }

    JsonObject olympiadBase(JsonObject o) {
        return obj("id", o.get("id"), "olympiadCategoryId", o.get("olympiadCategoryId"), "title", o.get("title"),
                "description", o.get("description"), "maxQuestions", o.getAsJsonArray("questions").size(), "olympiadState", status(o));
    }

    List<Map.Entry<Long, Participation>> ranking(long olympiadId) {
        List<Map.Entry<Long, Participation>> list = new ArrayList<>(olympiadUsers.get(olympiadId).entrySet());
        list.sort((x, y) -> y.getValue().points != x.getValue().points ? y.getValue().points - x.getValue().points : Long.compare(x.getKey(), y.getKey()));
        return list;
    }

    JsonArray friendsIn(JsonObject o, Account me) {
        JsonArray out = new JsonArray();
        for (long u : olympiadUsers.get(g(o, "id")).keySet()) if (me.friends.contains(u)) out.add(u);
        return out;
    }

    JsonObject olympiadSummary(JsonObject o, Account me) {
        JsonObject s = olympiadBase(o);
        List<Map.Entry<Long, Participation>> ranking = ranking(g(o, "id"));
        long position = 0, points = 0;
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).getKey() == me.id) {
                position = i + 1;
                points = ranking.get(i).getValue().points;
            }
        }
        s.addProperty("endTimestamp", endOf(o) / 1000);
        s.addProperty("usersCount", ranking.size());
        s.addProperty("myPosition", position);
        s.addProperty("myPointsCount", points);
        s.add("friends", friendsIn(o, me));
        return s;
    }

    JsonObject olympiads(Req r, String wanted) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : db.get("olympiads").values()) {
            if (!has(o, "classIds", r.l(1)) || !status(o).equals(wanted)) continue;
            if (wanted.equals("finished")) {
                out.add(olympiadSummary(o, r.me));
                continue;
            }
            JsonObject p = olympiadBase(o);
            if (wanted.equals("planned")) {
                p.addProperty("startTimestamp", startOf(o) / 1000);
            } else {
                Participation mine = olympiadUsers.get(g(o, "id")).get(r.me.id);
                timeOut(o, mine);
                JsonObject state = olympiadState(o, mine);
                p.addProperty("endTimestamp", endOf(o) / 1000);
                p.addProperty("usersCount", olympiadUsers.get(g(o, "id")).size());
                p.addProperty("myPointsCount", mine == null ? 0 : mine.points);
                p.add("friends", friendsIn(o, r.me));
                p.add("currentQuestionIndex", state.get("currentQuestionIndex"));
                // no current question until the caller has joined
                p.add("currentQuestionId", mine == null ? new com.google.gson.JsonPrimitive(0) : state.get("currentQuestionId"));
                p.add("state", state.get("state"));
            }
            out.add(p);
        }
        if (wanted.equals("finished")) return page(out, r.qi("page", 1), r.qi("size", 20));
        return obj("total", out.size(), "items", out);
    }

    Participation participation(Req r) {
        JsonObject o = find("olympiads", r.l(1));
        Participation p = olympiadUsers.get(r.l(1)).get(r.me.id);
        if (p == null) throw new ApiError(4, "not joined");
        timeOut(o, p);
        return p;
    }

    /** A shown question whose time ran out unanswered is left with no points: the next one is current. */
    void timeOut(JsonObject o, Participation p) {
        if (p != null && p.shownAt != 0 && now() > p.shownAt + 1000L * (g(o, "timeToRead") + g(o, "timeToAnswer"))) {
            p.index++;
            p.shownAt = 0;
        }
    }

    /** 10 points for the question's right answer, none for another. */
    static int points(JsonObject question, long answerId) {
        return correctAnswer(question) == answerId ? 10 : 0;
    }

    /** The caller's participation when the question of the path is the current one of an open olympiad. */
    Participation current(Req r, JsonObject o) {
        Participation p = participation(r);
        JsonArray qs = o.getAsJsonArray("questions");
        if (!status(o).equals("open") || p.index >= qs.size()) throw new ApiError(32, "olympiad closed");
        if (g(qs.get(p.index).getAsJsonObject(), "id") != r.l(2)) throw new ApiError(35, "not the current question");
        return p;
    }

    JsonObject olympiadState(JsonObject o, Participation p) {
        JsonArray qs = o.getAsJsonArray("questions");
        int index = p == null ? 0 : Math.min(p.index, qs.size());
        boolean open = status(o).equals("open") && index < qs.size();
        // the number of the current question (1 for the first), 0 before joining
        return obj("currentQuestionIndex", p == null ? 0 : Math.min(index + 1, qs.size()), "maxQuestions", qs.size(), "points", p == null ? 0 : p.points,
                "currentQuestionId", index < qs.size() ? g(qs.get(index).getAsJsonObject(), "id") : 0, "state", open ? "open" : "closed");
    }

    JsonArray trophies(Account a) {
        JsonArray out = new JsonArray();
        for (JsonObject o : db.get("olympiads").values()) {
            if (!status(o).equals("finished")) continue;
            List<Map.Entry<Long, Participation>> ranking = ranking(g(o, "id"));
            for (int i = 0; i < Math.min(3, ranking.size()); i++) {
                if (ranking.get(i).getKey() == a.id) {
                    out.add(obj("id", o.getAsJsonArray("trophyIds").get(i), "unlockTime", endOf(o) / 1000, "title", o.get("title"),
                            "olympiadCategoryId", o.get("olympiadCategoryId")));
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- notes

    JsonObject storedNote(Req r, long id) {
        JsonObject d = r.data();
        if (g(d, "topicId") != 0) find("topics", d.get("topicId").getAsLong());
        JsonObject n = pick(d, "title", "lead", "topicId", "content");
        n.addProperty("id", id);
        n.addProperty("ownerId", r.me.id);
        return n;
    }

    JsonObject note(Req r) {
        JsonObject n = notes.get(r.l(1));
        if (n == null || g(n, "ownerId") != r.me.id) throw new ApiError(3, "note not found");
        return n;
    }

    static JsonObject notePreview(JsonObject n) {
        JsonObject p = obj("type", "note", "id", n.get("id"));
        if (n.has("title")) p.add("title", n.get("title"));
        if (n.has("lead")) p.add("lead", n.get("lead"));
        return p;
    }

    // ---------------------------------------------------------------- pages, images, helpers

    String webView(long id, Req r) {
        JsonObject e = db.get("elaborations").get(id);
        if (e == null) return "<html><body><p>Not found</p></body></html>";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=")
                .append(esc(r.q.getOrDefault("width", "device-width"))).append("\"></head><body style=\"margin:")
                .append(esc(r.q.getOrDefault("margin", "0"))).append("px\"><h1>").append(esc(e.get("title").getAsString())).append("</h1>");
        if (g(e, "imageId") != 0) {
            String src = baseUrl + "images/" + g(e, "imageId");
            html.append("<img src=\"").append(src).append("\" style=\"max-width:100%\" onclick=\"Android.imgOpen('").append(src).append("')\">");
        }
        for (JsonElement c : e.getAsJsonArray("chapters")) {
            JsonObject ch = c.getAsJsonObject();
            html.append("<h2 id=\"chapter-").append(g(ch, "id")).append("\">").append(esc(ch.get("title").getAsString())).append("</h2><p>")
                    .append(esc(ch.get("body").getAsString())).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    void image(HttpExchange ex, long id, String size) throws IOException {
        byte[] bytes = images.get(id);
        if (bytes == null) {
            // seeded images: a plain square whose colour follows the id
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((id % 12) / 12f, 0.5f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
        }
        send(ex, 200, imageTypes.getOrDefault(id, "image/png"), bytes);
    }

    static String norm(String s) {
        return Normalizer.normalize(s.toLowerCase().replace('ł', 'l'), Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim();
    }

    /** Splits a multipart body into [headers, content] pairs. */
    static List<byte[][]> multipart(byte[] body, String boundary) {
        List<byte[][]> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            byte[] head = java.util.Arrays.copyOfRange(body, start, headEnd);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            parts.add(new byte[][]{head, content});
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
