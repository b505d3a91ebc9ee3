// Stand-in for the app's REST backend: accounts, sessions, account settings, devices, purchase tokens and feedback.
package server;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import server.Server.ApiError;
import server.Server.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Server.blank;
import static server.Server.error;
import static server.Server.object;

/**
 * Error codes: 101 wrong credentials (login) or wrong old password (password change); 405 e-mail taken; 411 username
 * taken; 403 "username is too short" / "... not allowed in usernames" (bad character); "username similar to
 * password" as 403 at registration and 404 on a password change; 404 weak password or "Your password cannot
 * contain ..." (space or @); 702 country invalid or not the location's (registration); 601 member not found
 * (password reset); 1 other invalid input. Registration answers every error found at once.
 */
final class Accounts {

    static final Map<String, Member> MEMBERS = new LinkedHashMap<>();
    private static final Map<String, String> SESSIONS = new HashMap<>();
    private static final Set<String> TOKENS = new HashSet<>();
    /** Feedback form posts kept as {rating, text, date}. */
    static final List<JsonObject> FEEDBACK = new ArrayList<>();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern USERNAME_CHARS = Pattern.compile("[A-Za-z0-9_.-]*");
    private static final Pattern PRODUCT_PERIOD = Pattern.compile("(\\d+)\\s*(week|month|year)");

    static void clear() {
        MEMBERS.clear();
        SESSIONS.clear();
        TOKENS.clear();
        FEEDBACK.clear();
    }

    static List<Member> members() {
        List<Member> live = new ArrayList<>();
        for (Member m : MEMBERS.values()) if (!m.deleted) live.add(m);
        return live;
    }

    static Member byId(String id) {
        Member m = MEMBERS.get(id);
        return m == null || m.deleted ? null : m;
    }

    static Member bySession(String session) {
        return session == null ? null : byId(SESSIONS.get(session));
    }

    static boolean hasSession(Member m) {
        return SESSIONS.containsValue(m.id);
    }

    /** A live member by username or e-mail, ignoring case. */
    private static Member byName(String name) {
        for (Member m : members()) {
            if (m.username.equalsIgnoreCase(name.trim()) || m.email.equalsIgnoreCase(name.trim())) return m;
        }
        return null;
    }

    private static JsonObject newSession(Member m) {
        String session = UUID.randomUUID().toString();
        SESSIONS.put(session, m.id);
        m.lastLogin = new Date();
        m.lastActivity = m.lastLogin;
        return object("session_id", new JsonPrimitive(session));
    }

    // ---- sign in ----

    static JsonElement login(Req r) throws ApiError {
        String name = r.string("username");
        Member m = blank(name) ? null : byName(name);
        if (m == null || !m.password.equals(r.string("password"))) {
            throw error(400, 101, "wrong username or password");
        }
        return newSession(m);
    }

    static JsonElement logout(Req r) throws ApiError {
        Member me = r.me();
        SESSIONS.values().removeIf(me.id::equals);
        return null;
    }

    /** RegisterRequest; the profile starts from its gender, date of birth, location and ideal-match fields. */
    static JsonElement register(Req r) throws ApiError {
        String email = r.string("email");
        String username = r.string("username");
        String password = r.string("password");
        String country = r.string("location_country");
        String locationId = r.string("location_id");
        JsonObject body = r.body();
        List<ApiError> errors = new ArrayList<>();
        if (blank(email) || !EMAIL.matcher(email).matches()) errors.add(error(400, 1, "e-mail address is not valid"));
        else if (byName(email) != null) errors.add(error(409, 405, "e-mail address is taken"));
        checkUsername(username, null, errors);
        checkPassword(username, password, errors, 403);
        Places.Place place = locationId == null ? null : Places.byId(locationId);
        if (blank(country) || locationId != null && (place == null || !place.country.equalsIgnoreCase(country))) {
            errors.add(error(400, 702, "country is not valid"));
        }
        Date birth = Server.parseDate(body.get("date_of_birth"));
        if (birth == null) errors.add(error(400, 1, "date of birth is not valid"));
        if (!errors.isEmpty()) throw combined(errors);

        Member m = new Member(UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        m.username = username.trim();
        m.email = email.trim();
        m.password = password;
        Boolean marketing = r.bool("marketing");
        m.mailMarketing = marketing != null && marketing;
        JsonObject p = m.profile;
        p.addProperty("gender", r.string("gender"));
        Profiles.put(p, "ageAndAppearance.birthDate", Server.date(birth));
        JsonObject location = place != null ? Places.location(place)
                : Places.locationAt(Places.coordinates(r.string("coordinates")), country);
        p.add("location", location);
        JsonObject matching = new JsonObject();
        JsonArray genders = new JsonArray();
        genders.add(r.string("match_gender"));
        matching.add("gender", genders);
        JsonObject age = new JsonObject();
        age.add("min", body.get("min_age"));
        age.add("max", body.get("max_age"));
        matching.add("age", age);
        matching.add("location", location.deepCopy());
        matching.addProperty("hasPhoto", false);
        // 0 miles = no distance limit; each weighting starts at 0.5 and a weighting of 0 leaves its criterion out.
        matching.addProperty("searchRadius", 0);
        JsonObject weightings = new JsonObject();
        for (String w : new String[]{"age", "height", "relationshipStatus", "haveChildren", "wantChildren",
                "education", "smoke", "location"}) {
            weightings.addProperty(w, 0.5);
        }
        matching.add("weightings", weightings);
        p.add("matching", matching);
        MEMBERS.put(m.id, m);
        Members.event(m, "registration", "", null);
        return newSession(m);
    }

    /** The first error's status with every error in the body, as the app reads them all. */
    private static ApiError combined(List<ApiError> errors) {
        ApiError first = errors.get(0);
        ApiError all = new ApiError(first.status, first.code, first.getMessage());
        all.more.addAll(errors.subList(1, errors.size()));
        return all;
    }

    private static void checkUsername(String username, Member self, List<ApiError> errors) {
        if (blank(username) || username.trim().length() < 4) {
            errors.add(error(403, 403, "username is too short"));
        } else if (username.trim().length() > 20) {
            errors.add(error(403, 403, "username is too long"));
        } else if (!USERNAME_CHARS.matcher(username.trim()).matches()) {
            errors.add(error(403, 403, "'" + username.trim().replaceAll("[A-Za-z0-9_.-]", "").charAt(0) + "' is not allowed in usernames"));
        } else {
            Member holder = byName(username);
            if (holder != null && holder != self) errors.add(error(409, 411, "username is taken"));
        }
    }

    /** similarCode: 403 at registration, 404 for a password change, as the app reads them. */
    private static void checkPassword(String username, String password, List<ApiError> errors, int similarCode) {
        if (password == null || password.contains(" ") || password.contains("@")) {
            errors.add(error(400, 404, "Your password cannot contain spaces or @"));
        } else if (!blank(username) && password.toLowerCase(Locale.ROOT).contains(username.trim().toLowerCase(Locale.ROOT))) {
            errors.add(error(400, similarCode, "username similar to password"));
        } else if (password.length() < 8 || password.length() > 16 || !password.matches(".*\\d.*")
                || !password.matches(".*[A-Za-z].*")) {
            errors.add(error(400, 404, "password is too weak: 8 to 16 characters with letters and digits"));
        }
    }

    static JsonElement checkUsername(Req r) throws ApiError {
        String name = r.query("username");
        List<ApiError> errors = new ArrayList<>();
        checkUsername(name, null, errors);
        return object("username_available", new JsonPrimitive(errors.isEmpty()));
    }

    /** Three free names made from the asked one and a number. */
    static JsonElement usernameAlternatives(Req r) throws ApiError {
        String name = r.query("username");
        String stem = blank(name) ? "member" : name.trim().replaceAll("[^A-Za-z0-9_.-]", "");
        if (stem.length() > 16) stem = stem.substring(0, 16);
        while (stem.length() < 3) stem = stem + "x";
        JsonArray names = new JsonArray();
        for (int n = 1; names.size() < 3; n++) {
            if (byName(stem + n) == null) names.add(stem + n);
        }
        return object("username_alternatives", names);
    }

    static JsonElement resetPassword(Req r) throws ApiError {
        String name = r.string("username");
        Member m = blank(name) ? null : byName(name);
        if (m == null) throw error(404, 601, "member not found");
        m.resetRequested = new Date();
        return null;
    }

    // ---- account settings ----

    /** AccountResponse "payload". */
    static JsonElement account(Req r) throws ApiError {
        Member me = r.me();
        JsonObject a = new JsonObject();
        a.addProperty("hidden", me.hidden);
        a.addProperty("username", me.username);
        a.addProperty("email", me.email);
        boolean[] met = criteria(me);
        JsonObject criteria = new JsonObject();
        String[] names = {"hasNarrative", "hasPicture", "hasActivated", "hasExposed", "hasLocation", "hasSubscription"};
        for (int i = 0; i < names.length; i++) criteria.addProperty(names[i], met[i]);
        JsonObject completeness = new JsonObject();
        completeness.addProperty("percent", completeness(me));
        completeness.add("criteria", criteria);
        a.add("profileCompleteness", completeness);
        JsonObject details = new JsonObject();
        details.addProperty("firstName", me.firstName);
        details.addProperty("surname", me.surname);
        details.addProperty("mobile", me.mobile);
        a.add("details", details);
        JsonObject mailings = new JsonObject();
        mailings.addProperty("marketing", me.mailMarketing);
        mailings.addProperty("matches", me.mailMatches);
        mailings.addProperty("marketResearch", me.mailMarketResearch);
        JsonObject publication = new JsonObject();
        publication.addProperty("showOnGuardianObserver", me.showOnGuardianObserver);
        publication.addProperty("showInExtAdvertisements", me.showInExtAdvertisements);
        publication.addProperty("printInNewspaper", me.printInNewspaper);
        JsonObject notifications = new JsonObject();
        notifications.addProperty("likeEmail", me.notifyLike);
        notifications.addProperty("newMessage", me.notifyMessage);
        JsonObject permissions = new JsonObject();
        permissions.add("mailings", mailings);
        permissions.add("publication", publication);
        permissions.add("notifications", notifications);
        a.add("permissions", permissions);
        a.add("subscription", subscription(me));
        return object("payload", a);
    }

    /** Narrative, picture, activated, exposed (not hidden), location, subscription. */
    private static boolean[] criteria(Member m) {
        return new boolean[]{!blank(string(m.profile.get("narrative"))), m.photoId != null, true, !m.hidden,
                m.profile.getAsJsonObject("location").has("geolocation"), m.subscribed()};
    }

    /** Share of the six account criteria met, in percent. */
    static int completeness(Member m) {
        int met = 0;
        for (boolean each : criteria(m)) if (each) met++;
        return met * 100 / 6;
    }

    private static JsonObject subscription(Member m) {
        boolean current = m.subscribed();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        JsonObject s = new JsonObject();
        s.addProperty("accountStatus", current ? "subscribed" : "free");
        s.addProperty("current", current);
        SkuDetails product = m.productId == null ? null : BillingClient.getProducts().get(m.productId);
        s.addProperty("cost", product == null ? 0.0 : product.getPriceAmountMicros() / 1_000_000.0);
        s.addProperty("package", m.productId == null ? "" : m.productId);
        s.addProperty("endDate", m.subscriptionEnd == null ? "" : day.format(m.subscriptionEnd));
        s.addProperty("autoRenew", m.productId == null ? "" : String.valueOf(m.autoRenew));
        s.addProperty("planId", m.productId == null ? "" : m.productId);
        s.addProperty("autoRenewCancelDate", "");
        return s;
    }

    static JsonElement changeDetails(Req r) throws ApiError {
        Member me = r.me();
        me.firstName = orEmpty(r.string("firstName"));
        me.surname = orEmpty(r.string("surname"));
        me.mobile = orEmpty(r.string("mobile"));
        return null;
    }

    static JsonElement changeEmail(Req r) throws ApiError {
        Member me = r.me();
        String email = r.string("email");
        if (blank(email) || !EMAIL.matcher(email).matches()) throw error(400, 1, "e-mail address is not valid");
        if (!email.equals(r.string("confirm_email"))) throw error(400, 1, "e-mail addresses differ");
        Member holder = byName(email);
        if (holder != null && holder != me) throw error(409, 405, "e-mail address is taken");
        me.email = email.trim();
        return null;
    }

    static JsonElement changePassword(Req r) throws ApiError {
        Member me = r.me();
        if (!me.password.equals(r.string("old_password"))) throw error(400, 101, "old password is wrong");
        String password = r.string("new_password");
        if (password == null || !password.equals(r.string("confirm_password"))) {
            throw error(400, 1, "passwords differ");
        }
        List<ApiError> errors = new ArrayList<>();
        checkPassword(me.username, password, errors, 404);
        if (!errors.isEmpty()) throw errors.get(0);
        me.password = password;
        return null;
    }

    static JsonElement changeUsername(Req r) throws ApiError {
        Member me = r.me();
        String name = r.string("username");
        List<ApiError> errors = new ArrayList<>();
        checkUsername(name, me, errors);
        if (!errors.isEmpty()) throw errors.get(0);
        me.username = name.trim();
        return null;
    }

    static JsonElement changeMailings(Req r) throws ApiError {
        Member me = r.me();
        me.mailMatches = or(r.bool("matches"), me.mailMatches);
        me.mailMarketing = or(r.bool("marketing"), me.mailMarketing);
        me.mailMarketResearch = or(r.bool("marketResearch"), me.mailMarketResearch);
        return null;
    }

    static JsonElement changeNotifications(Req r) throws ApiError {
        Member me = r.me();
        me.notifyLike = or(r.bool("like"), me.notifyLike);
        me.notifyMessage = or(r.bool("new-message"), me.notifyMessage);
        return null;
    }

    static JsonElement changePublication(Req r) throws ApiError {
        Member me = r.me();
        me.showOnGuardianObserver = or(r.bool("showOnGuardianObserver"), me.showOnGuardianObserver);
        me.printInNewspaper = or(r.bool("printInNewspaper"), me.printInNewspaper);
        me.showInExtAdvertisements = or(r.bool("showInExtAdvertisements"), me.showInExtAdvertisements);
        return null;
    }

    static JsonElement hideAccount(Req r) throws ApiError {
        Member me = r.me();
        Boolean hidden = r.bool("hidden");
        if (hidden == null) throw error(400, 1, "hidden is required");
        me.hidden = hidden;
        return null;
    }

    /** The account ends: its sessions go, and it drops out of every list, search and sign-in. */
    static JsonElement deleteAccount(Req r) throws ApiError {
        Member me = r.me();
        me.deleted = true;
        me.deleteReason = r.string("explanation") + (r.string("additionalInfo") == null ? "" : ": " + r.string("additionalInfo"));
        SESSIONS.values().removeIf(me.id::equals);
        return null;
    }

    // ---- devices, purchases, feedback ----

    /** {"devices":[{"token","platform"}]}: the push tokens registered for the account. */
    static JsonElement devices(Req r) throws ApiError {
        JsonArray list = new JsonArray();
        for (String token : r.me().devices) {
            JsonObject device = new JsonObject();
            device.addProperty("token", token);
            device.addProperty("platform", "Android");
            list.add(device);
        }
        JsonObject o = new JsonObject();
        o.add("devices", list);
        return o;
    }

    static JsonElement addDevice(Req r) throws ApiError {
        Member me = r.me();
        String token = r.string("token");
        if (blank(token)) throw error(400, 1, "token is required");
        me.devices.add(token);
        return null;
    }

    static JsonElement removeDevice(Req r) throws ApiError {
        r.me().devices.remove(r.param(0));
        return null;
    }

    /**
     * PurchaseRequest -> {"code","message"}: 0 verified (the subscription is recorded for the account), 1 invalid
     * token or product, 2 expired, 3 token already used, 5 already subscribed. The product id names its period
     * ("1week", "3months_v1"); the subscription ends that long after purchaseTime.
     */
    static JsonElement verifyPurchase(Req r) throws ApiError {
        Member me = r.me();
        String token = r.string("purchaseToken");
        String product = r.string("productId");
        Matcher period = PRODUCT_PERIOD.matcher(product == null ? "" : product);
        JsonElement time = r.body().get("purchaseTime");
        int code;
        if (blank(token) || !period.find() || time == null || time.isJsonNull()) code = 1;
        else if (TOKENS.contains(token)) code = 3;
        else if (me.subscribed()) code = 5;
        else {
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(time.getAsLong());
            int amount = Integer.parseInt(period.group(1));
            String unit = period.group(2);
            end.add(unit.equals("week") ? Calendar.WEEK_OF_YEAR : unit.equals("month") ? Calendar.MONTH : Calendar.YEAR, amount);
            TOKENS.add(token);
            if (end.getTime().before(new Date())) code = 2;
            else {
                me.productId = product;
                me.subscriptionEnd = end.getTime();
                Boolean renew = r.bool("autoRenewing");
                me.autoRenew = renew != null && renew;
                code = 0;
            }
        }
        String[] messages = {"verified", "invalid token", "expired", "token already used", "", "already subscribed"};
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", messages[code]);
        return o;
    }

    /** The form's two entries: entry.250104390 (rating) and entry.1938908781 (text). */
    static JsonElement feedback(Req r) {
        JsonObject kept = new JsonObject();
        kept.addProperty("rating", r.query("entry.250104390"));
        kept.addProperty("text", r.query("entry.1938908781"));
        kept.add("date", Server.date(new Date()));
        FEEDBACK.add(kept);
        return null;
    }

    // ---- helpers ----

    static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static boolean or(Boolean value, boolean current) {
        return value == null ? current : value;
    }

    private Accounts() {
    }
}
