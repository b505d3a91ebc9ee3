// Stand-in for the app's REST backend: own and members' profiles, section updates, locations and photos.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import server.Server.ApiError;
import server.Server.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Server.date;
import static server.Server.error;
import static server.Server.object;

/** Error codes: 601 profile unavailable; 3 photo too large (over 5 MB); 4 gallery full (9 photos); 2 no such photo. */
final class Profiles {

    private static final class Photo {
        String owner, type, audience;
        byte[] bytes;
    }

    private static final Map<String, Photo> PHOTOS = new HashMap<>();
    private static final int MAX_PHOTO_BYTES = 5 * 1024 * 1024;
    private static final int MAX_GALLERY = 9;

    /** Keys of BaseProfileRequest's "fields" -> where the RawProfile keeps them. */
    private static final Map<String, String> FIELDS = new HashMap<>();

    static {
        String[] pairs = {
                "status", "status", "narrative", "narrative", "ideal-match-narrative", "idealMatchNarrative",
                "fashion-sense", "appearance.fashionSense", "birthdate", "ageAndAppearance.birthDate",
                "gender", "gender", "height", "appearance.height", "hair", "appearance.hair",
                "eye-colour", "appearance.eyeColour", "body-type", "appearance.body", "starsign", "personality.starsign",
                "relationship-status", "relationships.relationshipStatus", "relationships-sought", "relationships.lookingFor",
                "has-children", "relationships.children.currentChildrenStatus",
                "wants-children", "relationships.children.wantChildren",
                "education", "background.education", "work-time", "career.workTime", "income", "career.income",
                "occupation", "career.occupation", "retirement", "career.retirement", "jobtitle", "career.jobtitle",
                "music-batch", "leisure.music", "television-batch", "leisure.television",
                "activities-batch", "leisure.activities", "books-batch", "leisure.books", "films-batch", "leisure.films",
                "diet", "lifestyle.diet", "alcohol", "lifestyle.alcohol", "smoke", "lifestyle.smoke",
                "cooking", "lifestyle.cooking", "foods-batch", "lifestyle.foods",
                "humour", "personality.humour", "happy-life", "personality.happyLife", "pace", "personality.pace",
                "ruler", "personality.ruler", "party", "personality.party", "freetime", "personality.freetime",
                "live", "personality.live", "partnerqualities-batch", "personality.partnerqualities",
                "openness", "personality.openness", "feelings", "personality.feelings",
                "religion", "religion.type", "politics", "values.politics",
                "nationality", "background.nationality", "location-country", "background.nationality",
                "first-language", "background.languages.first", "languages-spoken", "background.languages.spoken",
                "ethnicity", "background.ethnicity",
                "matching-age-min", "matching.age.min", "matching-age-max", "matching.age.max",
                "matching-height-min", "matching.height.min", "matching-height-max", "matching.height.max",
                "matching-gender", "matching.gender", "matching-has-photo", "matching.hasPhoto",
                "matching-relationship-status", "matching.relationshipStatus",
                "matching-have-children", "matching.haveChildren", "matching-want-children", "matching.wantChildren",
                "matching-education", "matching.education", "matching-smoke", "matching.smoke",
                "matching-diet", "matching.diet", "matching-alcohol", "matching.alcohol",
                "matching-search-radius", "matching.searchRadius",
                "matching-weighting-age", "matching.weightings.age", "matching-weighting-height", "matching.weightings.height",
                "matching-weighting-relationship-status", "matching.weightings.relationshipStatus",
                "matching-weighting-have-children", "matching.weightings.haveChildren",
                "matching-weighting-want-children", "matching.weightings.wantChildren",
                "matching-weighting-education", "matching.weightings.education",
                "matching-weighting-smoke", "matching.weightings.smoke",
                "matching-weighting-location", "matching.weightings.location"};
        for (int i = 0; i < pairs.length; i += 2) FIELDS.put(pairs[i], pairs[i + 1]);
    }

    static void clear() {
        PHOTOS.clear();
    }

    // ---- profiles ----

    static JsonElement own(Req r) throws ApiError {
        Member me = r.me();
        return object("profile", raw(me, me));
    }

    /** Another member's profile; the view is recorded as "viewed you" for that member. */
    static JsonElement member(Req r) throws ApiError {
        Member me = r.me();
        Member m = available(r, me);
        if (m != me) me.acts(Members.VIEWS).put(m.id, new Date());
        return object("profile", raw(m, me));
    }

    /** 601 for a member that is gone, hid the account, or blocked the viewer. */
    private static Member available(Req r, Member me) throws ApiError {
        Member m = Accounts.byId(r.param(0));
        if (m == null || m != me && (m.hidden || m.did(Members.BLOCKED, me))) throw error(404, 601, "member not found");
        return m;
    }

    private static JsonObject raw(Member m, Member viewer) {
        JsonObject o = m.profile.deepCopy();
        o.addProperty("_id", m.id);
        o.addProperty("username", m.username);
        String photo = photoUrl(m);
        o.addProperty("profilePhoto", photo);
        o.addProperty("profilePhotoOriginal", photo);
        o.addProperty("online", m.online());
        o.addProperty("hidden", m.hidden);
        o.add("joinDate", date(m.joined));
        o.add("lastLogin", date(m.lastLogin));
        o.add("lastActivity", date(m.lastActivity));
        o.add("lastModified", date(m.lastModified));
        o.add("subscription", object("current", new JsonPrimitive(m.subscribed())));
        if (m != viewer) {
            JsonObject social = new JsonObject();
            social.addProperty("hidden", viewer.did(Members.HIDDEN, m));
            social.addProperty("blocked", viewer.did(Members.BLOCKED, m));
            social.addProperty("favourited", viewer.did(Members.LIKES, m));
            o.add("social", social);
        }
        return o;
    }

    /**
     * BaseProfileRequest: each key of "fields" is stored where FIELDS says; "location-id" and top-level
     * "coordinates" replace the location (then "visible-location" names it), "matching-location-id",
     * "matching-coordinates" or "matching-location-country" the ideal-match location. A new headline or
     * narrative goes into the news feed.
     */
    static JsonElement update(Req r) throws ApiError {
        Member me = r.me();
        JsonObject p = me.profile;
        JsonObject body = r.body();
        JsonObject fields = body.has("fields") ? body.getAsJsonObject("fields") : new JsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String path = FIELDS.get(field.getKey());
            if (path == null) continue;
            JsonElement value = field.getValue();
            if (path.equals("appearance.height") && value.isJsonPrimitive()) {
                value = new JsonPrimitive(Server.intOr(value.getAsString(), 0));
            }
            String text = value.isJsonPrimitive() ? value.getAsString() : null;
            if ((path.equals("status") || path.equals("narrative")) && !Server.blank(text) && !value.equals(p.get(path))) {
                Members.event(me, path.equals("status") ? "status_change" : "narrative_change", text, null);
            }
            put(p, path, value);
        }
        String country = Accounts.string(get(p, "location.country"));
        if (fields.has("location-id")) p.add("location", place(fields.get("location-id")));
        else if (body.has("coordinates")) p.add("location", Places.locationAt(Places.coordinates(body.get("coordinates").getAsString()), country));
        if (fields.has("visible-location")) put(p, "location.visibleLocation", fields.get("visible-location"));
        if (fields.has("matching-location-id")) put(p, "matching.location", place(fields.get("matching-location-id")));
        else if (body.has("matching-coordinates")) {
            put(p, "matching.location", Places.locationAt(Places.coordinates(body.get("matching-coordinates").getAsString()), country));
        } else if (fields.has("matching-location-country")) {
            put(p, "matching.location", object("country", fields.get("matching-location-country")));
        }
        me.lastModified = new Date();
        return null;
    }

    private static JsonObject place(JsonElement id) throws ApiError {
        Places.Place place = Places.byId(id.getAsString());
        if (place == null) throw error(400, 1, "unknown location-id");
        return Places.location(place);
    }

    /** ProfileFieldRequest; the one field the app sends is "religionImportance". */
    static JsonElement updateField(Req r) throws ApiError {
        Member me = r.me();
        if (!"religionImportance".equals(r.string("field"))) throw error(400, 1, "unknown field");
        put(me.profile, "religion.importance", r.body().get("value"));
        me.lastModified = new Date();
        return null;
    }

    /** {"visible-locations": [names]}: how the place of location-id may be shown (town, county, country). */
    static JsonElement visibleLocations(Req r) throws ApiError {
        r.me();
        Places.Place place = Places.byId(Objects.toString(r.query("location-id"), ""));
        if (place == null) throw error(404, 1, "unknown location-id");
        JsonArray names = new JsonArray();
        Places.names(place, false).forEach(names::add);
        return object("visible-locations", names);
    }

    // ---- photos ----

    static String photoUrl(Member m) {
        return m.photoId == null ? null : Server.baseUrl() + "/photos/" + m.photoId;
    }

    static JsonElement profilePicture(Req r) throws ApiError {
        Member me = r.me();
        JsonObject o = new JsonObject();
        o.addProperty("profile_photo_awaiting_moderation", false);
        o.addProperty("profile_photo", photoUrl(me));
        o.addProperty("pending_profile_photo_original", photoUrl(me));
        return object("profile_picture", o);
    }

    static JsonElement uploadProfilePicture(Req r) throws ApiError {
        Member me = r.me();
        String id = store(r, me, "public");
        PHOTOS.remove(me.photoId);
        me.photoId = id;
        Members.event(me, "picture", photoUrl(me), null);
        return null;
    }

    static JsonElement deleteProfilePicture(Req r) throws ApiError {
        Member me = r.me();
        PHOTOS.remove(me.photoId);
        me.photoId = null;
        return null;
    }

    static JsonElement ownGallery(Req r) throws ApiError {
        Member me = r.me();
        List<JsonObject> images = new ArrayList<>();
        for (String id : me.gallery) {
            JsonObject o = image(id);
            o.addProperty("audience", PHOTOS.get(id).audience);
            o.addProperty("_id", id);
            o.addProperty("approved", true);
            images.add(o);
        }
        return object("gallery", Server.array(images));
    }

    /** A member's gallery: the public photos, and the private ones too when the owner likes the viewer. */
    static JsonElement memberGallery(Req r) throws ApiError {
        Member me = r.me();
        Member m = available(r, me);
        List<JsonObject> images = new ArrayList<>();
        for (String id : m.gallery) {
            if (m == me || PHOTOS.get(id).audience.equals("public") || m.did(Members.LIKES, me)) images.add(image(id));
        }
        return object("gallery", Server.array(images));
    }

    private static JsonObject image(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("url", Server.baseUrl() + "/photos/" + id);
        o.addProperty("urlLarge", Server.baseUrl() + "/photos/" + id);
        return o;
    }

    static JsonElement uploadGalleryPhoto(Req r) throws ApiError {
        Member me = r.me();
        if (me.gallery.size() >= MAX_GALLERY) throw error(400, 4, "the gallery holds " + MAX_GALLERY + " photos");
        String id = store(r, me, null);
        me.gallery.add(id);
        if (PHOTOS.get(id).audience.equals("public")) Members.event(me, "picture", image(id).get("url").getAsString(), null);
        return null;
    }

    static JsonElement changeAudience(Req r) throws ApiError {
        Member me = r.me();
        String audience = r.string("audience");
        if (!"public".equals(audience) && !"private".equals(audience)) throw error(400, 1, "audience is public or private");
        ownPhoto(me, r.param(0)).audience = audience;
        return null;
    }

    static JsonElement deleteGalleryPhoto(Req r) throws ApiError {
        Member me = r.me();
        ownPhoto(me, r.param(0));
        me.gallery.remove(r.param(0));
        PHOTOS.remove(r.param(0));
        return null;
    }

    private static Photo ownPhoto(Member me, String id) throws ApiError {
        if (!me.gallery.contains(id)) throw error(404, 2, "no such photo");
        return PHOTOS.get(id);
    }

    /** Stores the multipart "photo" part with the "audience" part (or the given audience); returns its id. */
    private static String store(Req r, Member me, String audience) throws ApiError {
        Map<String, Photo> parts = multipart(r);
        Photo photo = parts.get("photo");
        if (photo == null || photo.bytes.length == 0) throw error(400, 1, "a photo part is required");
        if (photo.bytes.length > MAX_PHOTO_BYTES) throw error(400, 3, "image is too large");
        Photo given = parts.get("audience");
        photo.audience = audience != null ? audience
                : given == null ? "public" : new String(given.bytes, StandardCharsets.UTF_8).trim();
        if (!photo.audience.equals("public") && !photo.audience.equals("private")) {
            throw error(400, 1, "audience is public or private");
        }
        photo.owner = me.id;
        String id = UUID.randomUUID().toString();
        PHOTOS.put(id, photo);
        return id;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** multipart/form-data parts by name; each carries its bytes and content type. */
    private static Map<String, Photo> multipart(Req r) throws ApiError {
        String type = r.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!boundary.find()) throw error(400, 1, "a multipart body is required");
        Map<String, Photo> parts = new HashMap<>();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (chunk.startsWith("--") || split < 0) continue;
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            Photo part = new Photo();
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            part.type = "application/octet-stream";
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase().startsWith("content-type:")) part.type = header.substring(13).trim();
            }
            parts.put(name.group(1), part);
        }
        return parts;
    }

    /** GET /photos/{id}: the stored bytes, for whoever has the URL. */
    static void servePhoto(HttpExchange ex, String id) throws IOException {
        Photo photo = PHOTOS.get(id);
        if (photo == null) {
            Server.send(ex, 404, "text/plain", "no such photo".getBytes(StandardCharsets.UTF_8));
        } else {
            Server.send(ex, 200, photo.type, photo.bytes);
        }
    }

    // ---- paths in a JSON object ("a.b.c") ----

    static JsonElement get(JsonObject root, String path) {
        JsonElement e = root;
        for (String key : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(key);
        }
        return e;
    }

    static void put(JsonObject root, String path, JsonElement value) {
        String[] keys = path.split("\\.");
        JsonObject o = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!o.has(keys[i]) || !o.get(keys[i]).isJsonObject()) o.add(keys[i], new JsonObject());
            o = o.getAsJsonObject(keys[i]);
        }
        o.add(keys[keys.length - 1], value);
    }

    private Profiles() {
    }
}
