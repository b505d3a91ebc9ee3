// Stand-in for the app's REST backend: search, matching, new members, activity, likes, blocks, hides, badges, news feed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.Server.ApiError;
import server.Server.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Server.date;
import static server.Server.error;
import static server.Server.object;

/**
 * A member sees no one who is deleted, hid the account, blocked them or was blocked or hidden by them: those drop out
 * of search, matches, new members, the activity lists and the news feed (the hidden and blocked lists excepted).
 * Lists are 0-based pages of Server.PAGE_SIZE, newest first.
 */
final class Members {

    /** What a member does to another, kept in Member.acts. */
    static final String VIEWS = "view", LIKES = "like", BLOCKED = "block", HIDDEN = "hide";

    private static final class Event {
        final Member member, target;
        final Date date = new Date();
        final String type, data;

        Event(Member member, String type, String data, Member target) {
            this.member = member;
            this.type = type;
            this.data = data;
            this.target = target;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();

    /** Search keys of ProfileOptionsRequest -> the RawProfile value they filter ("a|b" = any of). */
    private static final String[][] FILTERS = {
            {"body", "appearance.body"}, {"eye-colour", "appearance.eyeColour"}, {"hair", "appearance.hair"},
            {"relationship-status", "relationships.relationshipStatus"}, {"looking-for", "relationships.lookingFor"},
            {"current-children-status", "relationships.children.currentChildrenStatus"},
            {"want-children", "relationships.children.wantChildren"}, {"diet", "lifestyle.diet"},
            {"smoke", "lifestyle.smoke"}, {"alcohol", "lifestyle.alcohol"}, {"cooking", "lifestyle.cooking"},
            {"education", "background.education"}, {"occupation", "career.occupation"},
            {"work-time", "career.workTime"}, {"income", "career.income"}, {"religion", "religion.type"},
            {"country", "background.nationality"}, {"language", "background.languages.first"}};

    /** Ideal-match lists -> the member's value, and the weighting that switches them off at 0 (null: none). */
    private static final String[][] PREFERENCES = {
            {"relationshipStatus", "relationships.relationshipStatus", "relationshipStatus"},
            {"haveChildren", "relationships.children.currentChildrenStatus", "haveChildren"},
            {"wantChildren", "relationships.children.wantChildren", "wantChildren"},
            {"education", "background.education", "education"}, {"smoke", "lifestyle.smoke", "smoke"},
            {"diet", "lifestyle.diet", null}, {"alcohol", "lifestyle.alcohol", null}};

    static void clear() {
        EVENTS.clear();
    }

    /** A news feed entry: registration, narrative_change, status_change, picture (data = URL), liked_you (target). */
    static void event(Member m, String type, String data, Member target) {
        EVENTS.add(0, new Event(m, type, data, target));
    }

    static boolean visible(Member viewer, Member m) {
        return m != viewer && !m.deleted && !m.hidden && !viewer.did(BLOCKED, m) && !m.did(BLOCKED, viewer)
                && !viewer.did(HIDDEN, m);
    }

    /** The app's Member as the viewer sees it. */
    static JsonObject member(Member m, Member viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("username", m.username);
        o.addProperty("deleted", m.deleted);
        o.add("last_activity", date(m.lastActivity));
        o.addProperty("saved", false);
        String photo = Profiles.photoUrl(m);
        o.addProperty("photo_url", photo);
        if (photo != null) o.add("profilePhoto", object("approved", o.get("photo_url")));
        o.addProperty("gender", m.gender());
        o.addProperty("favourited", viewer.did(LIKES, m));
        o.addProperty("online", m.online());
        o.add("birth_date", date(m.birthDate()));
        o.addProperty("hidden", viewer.did(HIDDEN, m));
        o.addProperty("blocked", viewer.did(BLOCKED, m));
        return o;
    }

    private static JsonArray members(List<Member> list, Member viewer) {
        JsonArray a = new JsonArray();
        for (Member m : list) a.add(member(m, viewer));
        return a;
    }

    // ---- like, block, hide ----

    static JsonElement relate(Req r, String kind, boolean on) throws ApiError {
        Member me = r.me();
        Member target = Accounts.byId(r.param(0));
        if (target == null || on && kind.equals(LIKES) && (target.hidden || target.did(BLOCKED, me))) {
            throw error(404, 601, "member not found");
        }
        if (target == me) throw error(400, 1, "not on your own profile");
        if (on) {
            if (kind.equals(LIKES) && !me.did(LIKES, target)) event(me, "liked_you", "", target);
            me.acts(kind).put(target.id, new Date());
        } else {
            me.acts(kind).remove(target.id);
            if (kind.equals(LIKES)) EVENTS.removeIf(e -> e.type.equals("liked_you") && e.member == me && e.target == target);
        }
        return null;
    }

    // ---- activity lists and badges ----

    private static final class Item {
        final Member member;
        final Date date;

        Item(Member member, Date date) {
            this.member = member;
            this.date = date;
        }
    }

    /**
     * The app's ActivityType in the path, upper or lower case, '-' or '_': VIEWS (or VIEWED_YOU), LIKES (or
     * LIKED_YOU, LIKES_YOU), YOU_VIEWED, YOU_LIKED, MUTUAL_LIKES (or MUTUAL), HIDDEN, BLOCKED.
     */
    private static String listName(String raw) throws ApiError {
        String t = raw.toUpperCase(Locale.ROOT).replace('-', '_');
        switch (t) {
            case "VIEWED_YOU": return "VIEWS";
            case "LIKED_YOU": case "LIKES_YOU": return "LIKES";
            case "MUTUAL": return "MUTUAL_LIKES";
            case "VIEWS": case "LIKES": case "YOU_VIEWED": case "YOU_LIKED": case "MUTUAL_LIKES": case "HIDDEN": case "BLOCKED":
                return t;
            default: throw error(400, 1, "unknown activity type " + raw);
        }
    }

    private static List<Item> list(Member me, String name) {
        List<Item> items = new ArrayList<>();
        if (name.equals("VIEWS") || name.equals("LIKES")) {
            String kind = name.equals("VIEWS") ? VIEWS : LIKES;
            for (Member m : Accounts.members()) {
                if (m.did(kind, me) && visible(me, m)) items.add(new Item(m, m.acts(kind).get(me.id)));
            }
        } else {
            String kind = name.equals("YOU_VIEWED") ? VIEWS : name.equals("HIDDEN") ? HIDDEN : name.equals("BLOCKED") ? BLOCKED : LIKES;
            for (Map.Entry<String, Date> act : me.acts(kind).entrySet()) {
                Member m = Accounts.byId(act.getKey());
                if (m == null) continue;
                if (kind.equals(HIDDEN) || kind.equals(BLOCKED)) items.add(new Item(m, act.getValue()));
                else if (!visible(me, m)) continue;
                else if (!name.equals("MUTUAL_LIKES")) items.add(new Item(m, act.getValue()));
                else if (m.did(LIKES, me)) items.add(new Item(m, Collections.max(Arrays.asList(act.getValue(), m.acts(LIKES).get(me.id)))));
            }
        }
        items.sort((a, b) -> b.date.compareTo(a.date));
        return items;
    }

    /** {"activity_data": {"events": [{"member","date"}], "page", "pages_count", "events_total"}} */
    static JsonElement activity(Req r) throws ApiError {
        Member me = r.me();
        List<Item> items = list(me, listName(r.param(0)));
        JsonArray events = new JsonArray();
        for (Item item : Server.slice(items, r.page())) {
            JsonObject e = new JsonObject();
            e.add("member", member(item.member, me));
            e.add("date", date(item.date));
            events.add(e);
        }
        JsonObject result = new JsonObject();
        result.add("events", events);
        result.addProperty("page", r.page());
        result.addProperty("pages_count", Server.pages(items.size()));
        result.addProperty("events_total", items.size());
        return object("activity_data", result);
    }

    /** Entries of a list newer than its badge's last reset. */
    private static int fresh(Member me, String name) {
        Date reset = me.badgeResets.get(name);
        int count = 0;
        for (Item item : list(me, name)) if (reset == null || item.date.after(reset)) count++;
        return count;
    }

    /** {"status": {...}}: the new entries of each activity list, unread messages and profile completeness. */
    static JsonElement status(Req r) throws ApiError {
        Member me = r.me();
        JsonObject s = new JsonObject();
        s.addProperty("you_viewed", fresh(me, "YOU_VIEWED"));
        s.addProperty("you_liked", fresh(me, "YOU_LIKED"));
        s.addProperty("profile_completeness", Accounts.completeness(me));
        s.addProperty("mailbox", Mailbox.unread(me));
        s.addProperty("liked_you", fresh(me, "LIKES"));
        s.addProperty("viewed_you", fresh(me, "VIEWS"));
        s.addProperty("mutual_likes", fresh(me, "MUTUAL_LIKES"));
        return object("status", s);
    }

    static JsonElement resetCounter(Req r) throws ApiError {
        Member me = r.me();
        me.badgeResets.put(listName(r.param(0)), new Date());
        return null;
    }

    // ---- search, matches, new members ----

    /**
     * ProfileOptionsRequest as query: username (part of), username-starts-with, keyword (every word somewhere in
     * username, headline or narratives), gender ("Man|Woman"), matching-gender (they look for it), age-min/max,
     * height-min/max (cm), location-id or coordinates with radius (miles, 0 = anywhere), the switches you-like, like-you,
     * viewed-you, messaged, has-photo, online-now (active in the last 10 minutes), recently-updated (last 7 days),
     * logged-in-days-ago and joined-days-ago (days), and the FILTERS keys. sort-by: last-active (default),
     * newest, youngest, oldest, nearest. {"search_result": {"members","page","numPages","total"}}
     */
    static JsonElement search(Req r) throws ApiError {
        Member me = r.me();
        Map<String, String> q = r.query;
        double[] centre = null;
        if (q.containsKey("location-id")) {
            Places.Place place = Places.byId(q.get("location-id"));
            if (place == null) throw error(400, 1, "unknown location-id");
            centre = new double[]{place.lat, place.lng};
        } else if (q.containsKey("coordinates")) {
            centre = Places.coordinates(q.get("coordinates"));
        }
        List<Member> found = new ArrayList<>();
        for (Member m : Accounts.members()) if (visible(me, m) && fits(me, m, q, centre)) found.add(m);
        sort(found, q.get("sort-by"), centre);
        JsonObject result = new JsonObject();
        result.add("members", members(Server.slice(found, r.page()), me));
        result.addProperty("page", r.page());
        result.addProperty("numPages", Server.pages(found.size()));
        result.addProperty("total", found.size());
        return object("search_result", result);
    }

    private static boolean fits(Member me, Member m, Map<String, String> q, double[] centre) {
        String v;
        if ((v = q.get("username")) != null && !lower(m.username).contains(lower(v))) return false;
        if ((v = q.get("username-starts-with")) != null && !lower(m.username).startsWith(lower(v))) return false;
        if ((v = q.get("keyword")) != null) {
            String text = lower(m.username + " " + string(m.profile, "status") + " "
                    + string(m.profile, "narrative") + " " + string(m.profile, "idealMatchNarrative"));
            for (String word : lower(v).split("\\s+")) if (!text.contains(word)) return false;
        }
        if ((v = q.get("gender")) != null && !anyOf(v).contains(m.gender())) return false;
        if ((v = q.get("matching-gender")) != null && !values(Profiles.get(m.profile, "matching.gender")).contains(v)) {
            return false;
        }
        if (!within(age(m), q.get("age-min"), q.get("age-max"))) return false;
        if (!within(height(m), q.get("height-min"), q.get("height-max"))) return false;
        if ((v = q.get("radius")) != null && centre != null && Server.intOr(v, 0) > 0) {
            double[] at = Places.point(m.profile.getAsJsonObject("location"));
            if (at == null || Places.miles(centre, at[0], at[1]) > Server.intOr(v, 0)) return false;
        }
        if (on(q, "you-like") && !me.did(LIKES, m) || on(q, "like-you") && !m.did(LIKES, me)) return false;
        if (on(q, "viewed-you") && !m.did(VIEWS, me) || on(q, "messaged") && !Mailbox.wrote(me, m)) return false;
        if (on(q, "has-photo") && m.photoId == null || on(q, "online-now") && !m.online()) return false;
        if (on(q, "recently-updated") && days(m.lastModified) > 7) return false;
        if ((v = q.get("logged-in-days-ago")) != null && days(m.lastActivity) > Server.intOr(v, Integer.MAX_VALUE)) return false;
        if ((v = q.get("joined-days-ago")) != null && days(m.joined) > Server.intOr(v, Integer.MAX_VALUE)) return false;
        for (String[] filter : FILTERS) {
            if ((v = q.get(filter[0])) != null && Collections.disjoint(anyOf(v), values(Profiles.get(m.profile, filter[1])))) {
                return false;
            }
        }
        return true;
    }

    private static void sort(List<Member> list, String by, double[] centre) {
        Comparator<Member> byBirth = Comparator.comparing(m -> m.birthDate() == null ? new Date(0) : m.birthDate());
        if ("newest".equals(by)) list.sort(Comparator.comparing((Member m) -> m.joined).reversed());
        else if ("youngest".equals(by)) list.sort(byBirth.reversed());
        else if ("oldest".equals(by)) list.sort(byBirth);
        else if ("nearest".equals(by) && centre != null) list.sort(Comparator.comparingDouble(m -> {
            double[] at = Places.point(m.profile.getAsJsonObject("location"));
            return at == null ? Double.MAX_VALUE : Places.miles(centre, at[0], at[1]);
        }));
        else list.sort(Comparator.comparing((Member m) -> m.lastActivity).reversed());
    }

    /**
     * Members that fit the own ideal-match preferences: gender, age (unless weighted 0), has-photo, height and the
     * PREFERENCES lists (a member who left a value unset still fits), and the search radius (miles, 0 = anywhere)
     * around the ideal-match location. Most recently active first.
     * {"matching_result": {"members","page","pages_count","members_total","page_size"}}
     */
    static JsonElement matching(Req r) throws ApiError {
        Member me = r.me();
        JsonObject pref = me.profile.getAsJsonObject("matching");
        List<Member> found = new ArrayList<>();
        for (Member m : Accounts.members()) if (visible(me, m) && fitsPreferences(pref, m)) found.add(m);
        sort(found, null, null);
        JsonObject result = new JsonObject();
        result.add("members", members(Server.slice(found, r.page()), me));
        result.addProperty("page", r.page());
        result.addProperty("pages_count", Server.pages(found.size()));
        result.addProperty("members_total", found.size());
        result.addProperty("page_size", Server.PAGE_SIZE);
        return object("matching_result", result);
    }

    private static boolean fitsPreferences(JsonObject pref, Member m) {
        if (!values(pref.get("gender")).contains(m.gender())) return false;
        if (weight(pref, "age") != 0 && !within(age(m), string(pref, "age.min"), string(pref, "age.max"))) return false;
        if (pref.has("hasPhoto") && pref.get("hasPhoto").getAsBoolean() && m.photoId == null) return false;
        Integer height = height(m);
        if (height != null && weight(pref, "height") != 0
                && !within(height, string(pref, "height.min"), string(pref, "height.max"))) {
            return false;
        }
        for (String[] p : PREFERENCES) {
            List<String> wanted = values(pref.get(p[0]));
            List<String> has = values(Profiles.get(m.profile, p[1]));
            if ((p[2] == null || weight(pref, p[2]) != 0) && !wanted.isEmpty() && !has.isEmpty()
                    && Collections.disjoint(wanted, has)) {
                return false;
            }
        }
        int radius = pref.has("searchRadius") ? pref.get("searchRadius").getAsInt() : 0;
        double[] centre = Places.point(pref.getAsJsonObject("location"));
        double[] at = Places.point(m.profile.getAsJsonObject("location"));
        return radius <= 0 || weight(pref, "location") == 0 || centre == null || at == null
                || Places.miles(centre, at[0], at[1]) <= radius;
    }

    /** R9: members who joined in the last 30 days, of the genders of the own ideal match, newest first. */
    static JsonElement recentlyJoined(Req r) throws ApiError {
        Member me = r.me();
        List<String> genders = values(Profiles.get(me.profile, "matching.gender"));
        List<Member> found = new ArrayList<>();
        for (Member m : Accounts.members()) {
            if (visible(me, m) && days(m.joined) <= 30 && (genders.isEmpty() || genders.contains(m.gender()))) found.add(m);
        }
        sort(found, "newest", null);
        JsonObject result = new JsonObject();
        result.add("members", members(Server.slice(found, r.page()), me));
        result.addProperty("page", r.page());
        result.addProperty("pagesCount", Server.pages(found.size()));
        return result;
    }

    /** R3: what visible members did, newest first; a like shows only to the liked member. */
    static JsonElement newsfeed(Req r) throws ApiError {
        Member me = r.me();
        List<Event> feed = new ArrayList<>();
        for (Event e : EVENTS) {
            if (visible(me, e.member) && (e.target == null || e.target == me)) feed.add(e);
        }
        JsonArray news = new JsonArray();
        for (Event e : Server.slice(feed, r.page())) {
            JsonObject o = new JsonObject();
            o.add("serializedMember", member(e.member, me));
            o.add("date", date(e.date));
            o.addProperty("eventType", e.type);
            o.addProperty("eventData", e.data);
            news.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("news", news);
        result.addProperty("page", r.page());
        result.addProperty("pagesCount", Server.pages(feed.size()));
        return result;
    }

    // ---- helpers ----

    private static String lower(Object s) {
        return String.valueOf(s).toLowerCase(Locale.ROOT);
    }

    private static List<String> anyOf(String joined) {
        return Arrays.asList(joined.split("\\|"));
    }

    /** A string or array value as a list; empty when unset. */
    private static List<String> values(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) return list;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(each -> list.add(each.getAsString()));
        else if (e.isJsonPrimitive()) list.add(e.getAsString());
        return list;
    }

    private static String string(JsonObject o, String path) {
        return Accounts.string(Profiles.get(o, path));
    }

    private static double weight(JsonObject pref, String key) {
        JsonElement w = Profiles.get(pref, "weightings." + key);
        return w == null || w.isJsonNull() ? 1 : w.getAsDouble();
    }

    /** No bound always fits; a bound does not fit an unknown value. */
    private static boolean within(Integer value, String min, String max) {
        if (min == null && max == null) return true;
        if (value == null) return false;
        return (min == null || value >= Server.intOr(min, Integer.MIN_VALUE)) && (max == null || value <= Server.intOr(max, Integer.MAX_VALUE));
    }

    private static boolean on(Map<String, String> q, String key) {
        return "true".equals(q.get(key));
    }

    private static long days(Date since) {
        return (System.currentTimeMillis() - since.getTime()) / (24 * 60 * 60 * 1000L);
    }

    private static Integer age(Member m) {
        Date birth = m.birthDate();
        if (birth == null) return null;
        Calendar b = Calendar.getInstance();
        b.setTime(birth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return age;
    }

    private static Integer height(Member m) {
        JsonElement h = Profiles.get(m.profile, "appearance.height");
        return h == null || h.isJsonNull() ? null : h.getAsInt();
    }

    private Members() {
    }
}
