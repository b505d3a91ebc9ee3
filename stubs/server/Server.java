// Stand-in for the app's REST backend: HTTP plumbing, routes and the start/stop entry points (in memory, 127.0.0.1 only).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * One server for every host the app calls: AppService and MediaService under /mobile/v1/ (answers wrapped as
 * {"result": ...}), RestService under /soulmates-api/rest/ (unwrapped), the feedback form under /forms/, and the
 * stored photos under /photos/{id}. Errors are {"errors":[{"code","message"}]} with a 4xx status; 401 only when a
 * call that needs a session has none that is valid. The session id (the login's "session_id") is read from the
 * header "Session-Id", or else from the query parameter "session_id"; any other header (Authorization) is ignored.
 * Dates are yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. A call answering no data answers 200 with "{}".
 *
 * Run alone: java -cp <classes>:<gson jar> server.Server [port] (0 or none = any free port, printed at start).
 * From a test: int port = Server.start(0); ... Server.stop(); start() always begins with no members.
 */
public final class Server {

    static final int PAGE_SIZE = 20;
    static final Gson GSON = new Gson();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Object LOCK = new Object();
    private static HttpServer http;
    static int port;

    public static void main(String[] args) throws IOException {
        int bound = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server listening on http://127.0.0.1:" + bound + "/");
    }

    /** Starts an empty server on 127.0.0.1 and returns the bound port (0 = any free one). */
    public static synchronized int start(int wanted) throws IOException {
        stop();
        Accounts.clear();
        Members.clear();
        Mailbox.clear();
        Profiles.clear();
        Places.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        http.createContext("/", Server::handle);
        http.start();
        port = http.getAddress().getPort();
        return port;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    // ---- routes ----

    interface Handler {
        JsonElement run(Req r) throws ApiError;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private static void route(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, handler));
    }

    static {
        String v1 = "/mobile/v1/";
        String rest = "/soulmates-api/rest/";
        route("POST", v1 + "auth/login", Accounts::login);
        route("POST", v1 + "auth/logout", Accounts::logout);
        route("POST", v1 + "profiles", Accounts::register);
        route("GET", v1 + "username/check", Accounts::checkUsername);
        route("GET", v1 + "username/alternatives", Accounts::usernameAlternatives);
        route("GET", v1 + "account", Accounts::account);
        route("POST", v1 + "account/details", Accounts::changeDetails);
        route("POST", v1 + "account/email", Accounts::changeEmail);
        route("POST", v1 + "account/password", Accounts::changePassword);
        route("POST", v1 + "account/password/reset", Accounts::resetPassword);
        route("POST", v1 + "account/username", Accounts::changeUsername);
        route("POST", v1 + "account/mailings", Accounts::changeMailings);
        route("POST", v1 + "account/notifications", Accounts::changeNotifications);
        route("POST", v1 + "account/publication", Accounts::changePublication);
        route("POST", v1 + "account/hidden", Accounts::hideAccount);
        route("POST", v1 + "account/delete", Accounts::deleteAccount);
        route("GET", v1 + "profiles", Members::search);
        route("GET", v1 + "profiles/matching", Members::matching);
        route("GET", v1 + "profiles/me", Profiles::own);
        route("POST", v1 + "profiles/me", Profiles::update);
        route("GET", v1 + "profiles/me/status", Members::status);
        route("GET", v1 + "profiles/me/profile-picture", Profiles::profilePicture);
        route("POST", v1 + "profiles/me/profile-picture", Profiles::uploadProfilePicture);
        route("DELETE", v1 + "profiles/me/profile-picture", Profiles::deleteProfilePicture);
        route("GET", v1 + "profiles/me/gallery", Profiles::ownGallery);
        route("POST", v1 + "profiles/me/gallery", Profiles::uploadGalleryPhoto);
        route("POST", v1 + "profiles/me/gallery/{id}", Profiles::changeAudience);
        route("DELETE", v1 + "profiles/me/gallery/{id}", Profiles::deleteGalleryPhoto);
        route("GET", v1 + "profiles/{id}", Profiles::member);
        route("GET", v1 + "profiles/{id}/gallery", Profiles::memberGallery);
        route("POST", v1 + "profiles/{id}/like", r -> Members.relate(r, Members.LIKES, true));
        route("DELETE", v1 + "profiles/{id}/like", r -> Members.relate(r, Members.LIKES, false));
        route("POST", v1 + "profiles/{id}/block", r -> Members.relate(r, Members.BLOCKED, true));
        route("DELETE", v1 + "profiles/{id}/block", r -> Members.relate(r, Members.BLOCKED, false));
        route("POST", v1 + "profiles/{id}/hide", r -> Members.relate(r, Members.HIDDEN, true));
        route("DELETE", v1 + "profiles/{id}/hide", r -> Members.relate(r, Members.HIDDEN, false));
        route("GET", v1 + "activity/{type}", Members::activity);
        route("GET", v1 + "visible-locations", Profiles::visibleLocations);
        route("GET", v1 + "mailbox", Mailbox::mailbox);
        route("POST", v1 + "mailbox", Mailbox::send);
        route("GET", v1 + "mailbox/{id}", Mailbox::conversation);
        route("DELETE", v1 + "mailbox/{id}", Mailbox::delete);
        route("GET", rest + "devices", Accounts::devices);
        route("POST", rest + "devices", Accounts::addDevice);
        route("DELETE", rest + "devices/{id}", Accounts::removeDevice);
        route("GET", rest + "newsfeed", Members::newsfeed);
        route("GET", rest + "messages/{id}/activeThread", Mailbox::activeThread);
        route("POST", rest + "google-play/token", Accounts::verifyPurchase);
        route("GET", rest + "lookup/geo/{country}/{query}", Places::lookup);
        route("POST", rest + "profiles/fields", Profiles::updateField);
        route("POST", rest + "counter/reset/{type}", Members::resetCounter);
        route("GET", rest + "members/recently-joined-month", Members::recentlyJoined);
        route("POST", "/forms/u/1/d/e/{form}/formResponse", Accounts::feedback);
        route("GET", "/photos/{id}", null);
    }

    // ---- requests ----

    static final class ApiError extends Exception {
        final int status;
        final int code;
        /** Further errors sent in the same body after this one. */
        final List<ApiError> more = new ArrayList<>();

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError error(int status, int code, String message) {
        return new ApiError(status, code, message);
    }

    static final class Req {
        final HttpExchange exchange;
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        byte[] raw;
        JsonObject body;

        Req(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String param(int i) {
            return params.get(i);
        }

        String query(String key) {
            return query.get(key);
        }

        int page() {
            return intOr(query("page"), 0);
        }

        /** The member of this call's session, or 401. */
        Member me() throws ApiError {
            String id = exchange.getRequestHeaders().getFirst("Session-Id");
            Member m = Accounts.bySession(id != null ? id : query("session_id"));
            if (m == null) throw error(401, 401, "session is not valid");
            m.lastActivity = new Date();
            return m;
        }

        JsonObject body() throws ApiError {
            if (body == null) throw error(400, 400, "a JSON body is required");
            return body;
        }

        String string(String key) throws ApiError {
            JsonElement e = body().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Boolean bool(String key) throws ApiError {
            JsonElement e = body().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (LOCK) {
                dispatch(ex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, errors(error(500, 500, String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String[] segments = path.split("/");
        Req r = new Req(ex);
        Route found = null;
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            if (matches(route.parts, segments)) {
                pathKnown = true;
                if (route.method.equals(ex.getRequestMethod())) {
                    found = route;
                    break;
                }
            }
        }
        if (found == null) {
            send(ex, pathKnown ? 405 : 404, errors(error(404, 404, "no such endpoint: " + ex.getRequestMethod() + " " + path)));
            return;
        }
        for (int i = 0; i < found.parts.length; i++) {
            if (found.parts[i].startsWith("{")) r.params.add(decode(segments[i].replace("+", "%2B")));
        }
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        r.raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (r.raw.length > 0 && type != null && type.contains("json")) {
            try {
                JsonElement parsed = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) r.body = parsed.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // left null: the handler answers 400
            }
        }
        if (found.handler == null) {
            Profiles.servePhoto(ex, r.param(0));
            return;
        }
        try {
            JsonElement result = found.handler.run(r);
            if (result == null) {
                send(ex, 200, new JsonObject());
            } else if (path.startsWith("/mobile/v1/")) {
                JsonObject wrapped = new JsonObject();
                wrapped.add("result", result);
                send(ex, 200, wrapped);
            } else {
                send(ex, 200, result);
            }
        } catch (ApiError e) {
            send(ex, e.status, errors(e));
        }
    }

    private static boolean matches(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static JsonObject errors(ApiError e) {
        JsonArray list = new JsonArray();
        List<ApiError> all = new ArrayList<>(List.of(e));
        all.addAll(e.more);
        for (ApiError each : all) {
            JsonObject error = new JsonObject();
            error.addProperty("code", each.code);
            error.addProperty("message", each.getMessage());
            list.add(error);
        }
        JsonObject body = new JsonObject();
        body.add("errors", list);
        return body;
    }

    static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- small helpers shared by the areas ----

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    static JsonElement date(Date date) {
        return date == null ? JsonNull.INSTANCE : new JsonPrimitive(dateFormat().format(date));
    }

    /** Null for a missing or unreadable date. */
    static Date parseDate(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return dateFormat().parse(e.getAsString());
        } catch (ParseException ignored) {
            return null;
        }
    }

    static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(Math.max(page, 0) * PAGE_SIZE, all.size());
        return all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    static int pages(int count) {
        return (count + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    private Server() {
    }
}
