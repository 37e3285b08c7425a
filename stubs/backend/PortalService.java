// Stand-in for ArcGIS Online (part of the back-end stand-in server in this folder), the portal the
// app's maps come from (Portal("https://www.arcgis.com") in OfflineArcGISMapHelper; the setting
// dravivio.portal.url points the app here): the portal REST calls the mapping SDK makes
// (generateToken, portals/self, content/items/{id} and its /data) and the feature service layers
// the web maps name ({layer}, {layer}/query, {layer}/applyEdits). Items and features are the seed's
// "portal" section; layer URLs in it are relative ("arcgis/rest/services/...") and handed out
// under the server's own address. Edits are kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sytenix.data.WhereClause;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers each request by its path. generateToken issues a random token, portals/self names the
 * user behind a token, item paths give a seed item or its data with relative service addresses
 * made absolute, and layer paths give the layer, its queried features or the outcome of its edits.
 * The shared state is the seed's portal JSON, which applyEdits changes in place, and the token
 * map; both are guarded by the synchronized answer.
 */
final class PortalService {
    /** The seed's relative service addresses, handed out under the server's address. */
    static final String SERVICES = "arcgis/rest/services/";
    /** ArcGIS Online issues tokens for two weeks at most. */
    private static final long MAX_TOKEN_MINUTES = 20160;

    private final JsonObject portal;
    private final Map<String, String> tokens = new HashMap<>();

    PortalService(JsonObject portal) {
        this.portal = portal == null ? new JsonObject() : portal;
    }

    /** Whether [path] is one of the portal's or its services' (the SDK also asks {server}/tokens/generateToken). */
    static boolean handles(String path) {
        return path.contains("/sharing/rest/") || path.contains("/rest/services/") || path.endsWith("/generateToken");
    }

    /** The answer to a request for [path] with the query and form parameters [p]; [origin] is http://host:port. */
    synchronized JsonObject answer(String path, Map<String, String> p, String origin) {
        if (path.endsWith("/generateToken")) {
            // Any username gets a token here and the password is never read, unlike ArcGIS Online,
            // which rejects wrong credentials.
            String user = p.get("username");
            if (user == null) {
                return error(400, "Unable to generate token.");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            String minutes = p.get("expiration");
            long expiration = minutes == null || !minutes.matches("\\d+") ? 60 : Math.min(Long.parseLong(minutes), MAX_TOKEN_MINUTES);
            JsonObject r = new JsonObject();
            r.addProperty("token", token);
            r.addProperty("expires", System.currentTimeMillis() + expiration * 60_000);
            r.addProperty("ssl", false);
            return r;
        }
        if (path.endsWith("/sharing/rest/portals/self")) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Json.str(portal, "id"));
            r.addProperty("name", Json.str(portal, "name"));
            r.addProperty("isPortal", false);
            // A stored token names its user however long ago it was issued, because expires is
            // only reported and never checked, whereas ArcGIS Online refuses expired tokens.
            String user = p.get("token") == null ? null : tokens.get(p.get("token"));
            if (user != null) {
                JsonObject u = new JsonObject();
                u.addProperty("username", user);
                u.addProperty("fullName", user);
                r.add("user", u);
            }
            return r;
        }
        Matcher item = Pattern.compile("/sharing/rest/content/items/([^/]+)(/data)?$").matcher(path);
        if (item.find()) {
            for (JsonElement e : Json.array(portal, "items")) {
                JsonObject o = e.getAsJsonObject();
                if (item.group(1).equals(Json.str(o, "id"))) {
                    JsonObject r = o.deepCopy();
                    JsonObject data = Json.object(r, "data");
                    r.remove("data");
                    return absolute(item.group(2) == null ? r : data == null ? new JsonObject() : data, origin);
                }
            }
            return error(400, "Item does not exist or is inaccessible.");
        }
        Matcher layer = Pattern.compile("/rest/services/([^/]+)/FeatureServer/(\\d+)(/query|/applyEdits)?$").matcher(path);
        JsonObject info = layer.find() ? layer(layer.group(1), Integer.parseInt(layer.group(2))) : null;
        if (info == null) {
            return error(400, "Invalid URL");
        }
        if ("/query".equals(layer.group(3))) {
            return query(info, p);
        }
        if ("/applyEdits".equals(layer.group(3))) {
            return applyEdits(info, p);
        }
        JsonObject r = info.deepCopy();
        r.remove("features");
        r.addProperty("id", Integer.parseInt(layer.group(2)));
        r.addProperty("type", "Feature Layer");
        return r;
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject r = new JsonObject();
        r.add("error", e);
        return r;
    }

    /** The seed's relative service addresses in [e] under [origin]. */
    private static JsonObject absolute(JsonObject e, String origin) {
        return JsonParser.parseString(e.toString().replace("\"" + SERVICES, "\"" + origin + "/" + SERVICES)).getAsJsonObject();
    }

    /** Layer [id] of the feature service [service] of the seed. */
    private JsonObject layer(String service, int id) {
        JsonArray layers = Json.array(Json.object(portal, "services"), service);
        for (JsonElement e : layers) {
            if (Integer.valueOf(id).equals(Json.integer(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- query ---------------------------------------------------------------------------------

    private JsonObject query(JsonObject layer, Map<String, String> p) {
        String oidField = Json.str(layer, "objectIdField");
        Set<Long> ids = null;
        if (p.get("objectIds") != null && !p.get("objectIds").trim().isEmpty()) {
            ids = new HashSet<>();
            for (String s : p.get("objectIds").split(",")) {
                ids.add(Long.parseLong(s.trim()));
            }
        }
        // The geometry filter compares bounding boxes only, so a feature inside a polygon's box
        // but outside its shape still matches, unlike ArcGIS Online, which tests the real shapes.
        double[] box = p.get("geometry") == null ? null : bounds(lonLat(JsonParser.parseString(p.get("geometry")).getAsJsonObject()));
        String where = p.get("where") == null || p.get("where").trim().isEmpty() ? "1=1" : p.get("where");
        String count = p.get("resultRecordCount");
        int limit = count == null ? Integer.MAX_VALUE : Integer.parseInt(count);
        // the mapping SDK stand-in's where-clause evaluator, over each feature's attribute values
        WhereClause clause = new WhereClause(where);
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(layer, "features")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject attributes = Json.object(f, "attributes");
            if (out.size() >= limit
                    || ids != null && !ids.contains(attributes.get(oidField).getAsLong())
                    || box != null && !intersects(bounds(Json.object(f, "geometry")), box)
                    || !clause.matches(values(attributes))) {
                continue;
            }
            // Every attribute is copied because outFields is not read, while ArcGIS Online returns
            // just the fields asked for.
            JsonObject copy = f.deepCopy();
            if ("false".equalsIgnoreCase(p.get("returnGeometry"))) {
                copy.remove("geometry");
            }
            out.add(copy);
        }
        JsonObject r = new JsonObject();
        r.addProperty("objectIdFieldName", oidField);
        r.addProperty("geometryType", Json.str(layer, "geometryType"));
        // outSR is not read, so features come back in their stored coordinates under a fixed 4326
        // label, whereas ArcGIS Online projects them to outSR when it is given.
        r.add("spatialReference", wgs84());
        r.add("fields", Json.array(layer, "fields"));
        r.add("features", out);
        return r;
    }

    /** The attributes' values as the where clause reads them: numbers, texts and nulls. */
    private static Map<String, Object> values(JsonObject attributes) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> a : attributes.entrySet()) {
            JsonElement v = a.getValue();
            values.put(a.getKey(), v.isJsonNull() ? null : v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsDouble() : v.getAsString());
        }
        return values;
    }

    private static JsonObject wgs84() {
        JsonObject sr = new JsonObject();
        sr.addProperty("wkid", 4326);
        return sr;
    }

    /** [g] (Esri JSON) in longitude/latitude: Web Mercator (3857, 102100) coordinates are projected; features are kept in 4326. */
    private static JsonObject lonLat(JsonObject g) {
        Integer wkid = Json.integer(Json.object(g, "spatialReference"), "latestWkid", "wkid");
        if (wkid == null || (wkid != 3857 && wkid != 102100)) {
            return g;
        }
        JsonObject r = g.deepCopy();
        for (String[] xy : new String[][]{{"x", "y"}, {"xmin", "ymin"}, {"xmax", "ymax"}}) {
            if (r.has(xy[0])) {
                double[] p = fromMercator(r.get(xy[0]).getAsDouble(), r.get(xy[1]).getAsDouble());
                r.addProperty(xy[0], p[0]);
                r.addProperty(xy[1], p[1]);
            }
        }
        for (String parts : new String[]{"points", "paths", "rings"}) {
            if (r.has(parts)) {
                r.add(parts, project(r.get(parts)));
            }
        }
        r.add("spatialReference", wgs84());
        return r;
    }

    /** The coordinate pairs ([x, y]) in [e], nested in arrays, projected from Web Mercator. */
    private static JsonElement project(JsonElement e) {
        JsonArray a = e.getAsJsonArray();
        if (a.size() >= 2 && a.get(0).isJsonPrimitive()) {
            double[] p = fromMercator(a.get(0).getAsDouble(), a.get(1).getAsDouble());
            JsonArray r = a.deepCopy();
            r.set(0, new JsonPrimitive(p[0]));
            r.set(1, new JsonPrimitive(p[1]));
            return r;
        }
        JsonArray r = new JsonArray();
        for (JsonElement part : a) {
            r.add(project(part));
        }
        return r;
    }

    private static double[] fromMercator(double x, double y) {
        double r = 6378137;
        return new double[]{Math.toDegrees(x / r), Math.toDegrees(2 * Math.atan(Math.exp(y / r)) - Math.PI / 2)};
    }

    /** xmin, ymin, xmax, ymax of a point, envelope, multipoint, polyline or polygon (Esri JSON); null for none. */
    private static double[] bounds(JsonObject g) {
        if (g == null) {
            return null;
        }
        if (g.has("xmin")) {
            return new double[]{g.get("xmin").getAsDouble(), g.get("ymin").getAsDouble(), g.get("xmax").getAsDouble(), g.get("ymax").getAsDouble()};
        }
        if (g.has("x")) {
            double x = g.get("x").getAsDouble();
            double y = g.get("y").getAsDouble();
            return new double[]{x, y, x, y};
        }
        double[] b = null;
        for (String parts : new String[]{"points", "paths", "rings"}) {
            if (g.has(parts)) {
                b = bounds(g.get(parts).getAsJsonArray(), b);
            }
        }
        return b;
    }

    private static double[] bounds(JsonArray a, double[] b) {
        if (a.size() >= 2 && a.get(0).isJsonPrimitive()) {
            double x = a.get(0).getAsDouble();
            double y = a.get(1).getAsDouble();
            return b == null ? new double[]{x, y, x, y} : new double[]{Math.min(b[0], x), Math.min(b[1], y), Math.max(b[2], x), Math.max(b[3], y)};
        }
        for (JsonElement part : a) {
            b = bounds(part.getAsJsonArray(), b);
        }
        return b;
    }

    private static boolean intersects(double[] a, double[] b) {
        return a != null && a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
    }

    // ---- applyEdits ----------------------------------------------------------------------------

    private JsonObject applyEdits(JsonObject layer, Map<String, String> p) {
        String oidField = Json.str(layer, "objectIdField");
        JsonArray features = Json.array(layer, "features");
        long next = 1;
        for (JsonElement e : features) {
            next = Math.max(next, Json.object(e.getAsJsonObject(), "attributes").get(oidField).getAsLong() + 1);
        }
        JsonArray adds = new JsonArray();
        for (JsonElement e : parseArray(p.get("adds"))) {
            JsonObject f = e.getAsJsonObject();
            JsonObject attributes = Json.object(f, "attributes") == null ? new JsonObject() : Json.object(f, "attributes");
            attributes.addProperty(oidField, next);
            JsonObject stored = new JsonObject();
            stored.add("attributes", attributes);
            if (Json.object(f, "geometry") != null) {
                stored.add("geometry", lonLat(Json.object(f, "geometry")));
            }
            features.add(stored);
            adds.add(result(next++, true));
        }
        JsonArray updates = new JsonArray();
        for (JsonElement e : parseArray(p.get("updates"))) {
            JsonObject f = e.getAsJsonObject();
            JsonObject attributes = Json.object(f, "attributes");
            long id = attributes.get(oidField).getAsLong();
            JsonObject stored = find(features, oidField, id);
            if (stored != null) {
                for (Map.Entry<String, JsonElement> a : attributes.entrySet()) {
                    Json.object(stored, "attributes").add(a.getKey(), a.getValue());
                }
                if (Json.object(f, "geometry") != null) {
                    stored.add("geometry", lonLat(Json.object(f, "geometry")));
                }
            }
            updates.add(result(id, stored != null));
        }
        JsonArray deletes = new JsonArray();
        String deleted = p.get("deletes");
        for (String s : deleted == null || deleted.trim().isEmpty() ? new String[0] : deleted.split(",")) {
            long id = Long.parseLong(s.trim());
            JsonObject stored = find(features, oidField, id);
            if (stored != null) {
                features.remove(stored);
            }
            deletes.add(result(id, stored != null));
        }
        JsonObject r = new JsonObject();
        r.add("addResults", adds);
        r.add("updateResults", updates);
        r.add("deleteResults", deletes);
        return r;
    }

    private static JsonArray parseArray(String text) {
        return text == null || text.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
    }

    private static JsonObject find(JsonArray features, String oidField, long id) {
        for (JsonElement e : features) {
            if (Json.object(e.getAsJsonObject(), "attributes").get(oidField).getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject result(long id, boolean success) {
        JsonObject r = new JsonObject();
        r.addProperty("objectId", id);
        r.addProperty("success", success);
        if (!success) {
            JsonObject e = new JsonObject();
            e.addProperty("code", 1019);
            e.addProperty("description", "Object is missing.");
            r.add("error", e);
        }
        return r;
    }
}
