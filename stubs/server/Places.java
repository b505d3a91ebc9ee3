// Stand-in for the app's REST backend: places and postcodes from stubs/server/places.csv, looked up on the typed text.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.Server.ApiError;
import server.Server.Req;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static server.Server.error;
import static server.Server.object;

final class Places {

    static final class Place {
        String id, code, country, type, name, town, county;
        double lat, lng;
    }

    private static final List<Place> PLACES = new ArrayList<>();

    /** Reads stubs/server/places.csv from the project root or from a module folder beside stubs/. */
    static void load() throws IOException {
        if (!PLACES.isEmpty()) return;
        Path file = Paths.get("stubs/server/places.csv");
        if (!Files.exists(file)) file = Paths.get("../stubs/server/places.csv");
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split(",");
            Place p = new Place();
            p.id = f[0];
            p.code = f[1];
            p.country = f[2];
            p.type = f[3];
            p.name = f[4];
            p.town = f[5];
            p.county = f[6];
            p.lat = Double.parseDouble(f[7]);
            p.lng = Double.parseDouble(f[8]);
            PLACES.add(p);
        }
    }

    static Place byId(String id) {
        for (Place p : PLACES) if (p.id.equals(id)) return p;
        return null;
    }

    private static String key(String s) {
        return s.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
    }

    /**
     * The app's LocationResponse (its class is missing from the app) in this shape:
     * {"predictions":[{"placeId": String, "description": String, "types": ["postal_code" | "locality"]}]}.
     * A place of the country (its 2-letter code; "UK" stands for "GB") matches when the typed text, without spaces
     * and case, begins with its postcode or name, or they begin with it. Up to 10; 701 for under 2 characters.
     */
    static JsonElement lookup(Req r) throws ApiError {
        String code = r.param(0).toUpperCase(Locale.ROOT);
        if (code.equals("UK")) code = "GB";
        String typed = key(r.param(1));
        if (typed.length() < 2) throw error(400, 701, "type at least 2 characters");
        JsonArray predictions = new JsonArray();
        for (Place p : PLACES) {
            if (predictions.size() == 10) break;
            if (!p.code.equals(code)) continue;
            String name = key(p.name);
            String town = key(p.town);
            if (typed.startsWith(name) || name.startsWith(typed) || town.startsWith(typed)) {
                JsonObject o = new JsonObject();
                o.addProperty("placeId", p.id);
                o.addProperty("description", String.join(", ", names(p, true)));
                JsonArray types = new JsonArray();
                types.add(p.type);
                o.add("types", types);
                predictions.add(o);
            }
        }
        return object("predictions", predictions);
    }

    /** The place's own name (when asked), town, county and country, each once. */
    static List<String> names(Place p, boolean withName) {
        Set<String> names = new LinkedHashSet<>();
        if (withName) names.add(p.name);
        names.add(p.town);
        names.add(p.county);
        names.add(p.country);
        return new ArrayList<>(names);
    }

    /** A RawProfile location for a place of the file. */
    static JsonObject location(Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.town);
        o.addProperty("town", p.town);
        o.addProperty("county", p.county);
        o.addProperty("country", p.country);
        o.addProperty("type", p.type);
        JsonObject geo = new JsonObject();
        geo.addProperty("latitude", p.lat);
        geo.addProperty("longitude", p.lng);
        o.add("geolocation", geo);
        return o;
    }

    /** A location at coordinates (no id), named after the nearest place; only the country when latLng is null. */
    static JsonObject locationAt(double[] latLng, String country) {
        if (latLng == null) {
            JsonObject o = new JsonObject();
            o.addProperty("country", country);
            return o;
        }
        Place nearest = null;
        for (Place p : PLACES) {
            if (nearest == null || miles(latLng, p.lat, p.lng) < miles(latLng, nearest.lat, nearest.lng)) nearest = p;
        }
        JsonObject o = location(nearest);
        o.remove("id");
        o.remove("type");
        JsonObject geo = o.getAsJsonObject("geolocation");
        geo.addProperty("latitude", latLng[0]);
        geo.addProperty("longitude", latLng[1]);
        return o;
    }

    /** "lat,lng" as the app writes it, or null. */
    static double[] coordinates(String s) throws ApiError {
        if (s == null) return null;
        String[] parts = s.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw error(400, 1, "coordinates must be \"lat,lng\"");
        }
    }

    /** The geolocation of a RawProfile location, or null. */
    static double[] point(JsonObject location) {
        JsonObject geo = location == null ? null : location.getAsJsonObject("geolocation");
        return geo == null ? null : new double[]{geo.get("latitude").getAsDouble(), geo.get("longitude").getAsDouble()};
    }

    static double miles(double[] a, double lat, double lng) {
        double dLat = Math.toRadians(lat - a[0]);
        double dLng = Math.toRadians(lng - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(h));
    }

    private Places() {
    }
}
