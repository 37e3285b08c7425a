// Stand-in for the app's back end (the licensing, game-check, WMA and configuration service that
// the Retrofit interfaces in com.talderix.dravivio.services call). A small HTTP server on this
// machine, plain Java (no Android classes): it serves every endpoint those interfaces call, with
// the JSON shapes of the app's model classes, keeps what it is sent (BackendStore) and answers
// from it. Endpoints are found by the last segment of the path, which is the config key of
// models/Urls.kt (e.g. ".../mobile/v4/getcustomerlicense"), so the config's paths may carry any
// prefix. Host and port come from the Remote Config stand-in's FetchConfigUrl (BackendSettings);
// `BackendServer PORT` or -Dbackend.port=PORT overrides the port (0 = any free port).
// It also stands in for the maps' portal, ArcGIS Online (PortalService: /sharing/rest/... and
// /arcgis/rest/services/...).
//
// Start beside the app: mvn -B -o -q compile exec:java -Dexec.mainClass=backend.BackendServer
package backend;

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
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** The seed data shipped beside the server, relative to the repository root. */
    public static final String DEFAULT_DATA = "stubs/backend/backend-data.json";

    /** Endpoints the app calls through clients that carry the Authorization header. */
    private static final Set<String> AUTHENTICATED = new HashSet<>(Arrays.asList(
            "fetchconfig", "customersync", "getcustomerlicense", "getcustomerhardcards", "getcustomervehicles",
            "getcustomerawardpermits", "generatecustomerawardpermit", "getcustomerdem", "getwaterfowllicense",
            "myreservations", "addbiometrictoken", "getlogintoken", "licenseoidtocid", "document",
            "formresponsefile", "getcustomerreports", "getbusinesstags", "getformids", "getformconfiguration",
            "customerharvestrecords", "sendharvestreport", "saveharvestbulk", "customerharvesttags",
            "getharvestlimits", "getallwmaevents", "getcustomerwmaevents", "getparticipantlimitforwmaevent",
            "savecustomerwmaevent", "getupdateinformation", "getupdateslist"));

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final BackendSettings settings;
    private final CidCipher cipher;
    private final BackendStore store;
    private final PortalService portal;
    private final HttpServer http;
    private final ExecutorService executor;

    private BackendServer(BackendSettings settings, JsonObject data, int port) throws IOException {
        this.settings = settings;
        this.cipher = new CidCipher(settings.encryptionKey, settings.encryptionSalt);
        this.store = new BackendStore(data, cipher);
        this.portal = new PortalService(Json.object(data, "portal"));
        InetSocketAddress address;
        try {
            address = new InetSocketAddress(InetAddress.getByName(settings.address().getHost()), port);
        } catch (IOException e) {
            address = new InetSocketAddress(port);
        }
        http = HttpServer.create(address, 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts a server with the settings and data files at their usual places (or -D overrides). */
    public static BackendServer start(int port) throws IOException {
        return start(BackendSettings.load(), Paths.get(System.getProperty("backend.data", DEFAULT_DATA)), port);
    }

    public static BackendServer start(BackendSettings settings, Path dataFile, int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        BackendServer server = new BackendServer(settings, data, port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://host:port of this server, host as the settings name it. */
    public String url() {
        return settings.address().getScheme() + "://" + settings.address().getHost() + ":" + port();
    }

    public static void main(String[] args) throws IOException {
        BackendSettings settings = BackendSettings.load();
        String port = args.length > 0 ? args[0] : System.getProperty("backend.port");
        BackendServer server = start(settings, Paths.get(System.getProperty("backend.data", DEFAULT_DATA)),
                port != null ? Integer.parseInt(port) : settings.configuredPort());
        System.out.println("back end stand-in listening on " + server.url() + " (Ctrl-C stops it)");
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        String location;
        /** Sent as the download's file name (Content-Disposition), as the app names the file it keeps. */
        String filename;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        static Reply html(int status, String page) {
            return new Reply(status, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        static Reply redirect(String to) {
            Reply r = status(303, "see " + to);
            r.location = to;
            return r;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply blob(BackendStore.Blob b) {
            return b == null ? status(404, "not found") : new Reply(200, b.bytes, b.contentType == null ? "application/octet-stream" : b.contentType);
        }

        static Reply status(int status, String message) {
            return new Reply(status, message.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
            if (reply.type.startsWith("application/json")) {
                // links to stored files are kept relative ("files/NAME") and handed out absolute
                JsonElement e = JsonParser.parseString(new String(reply.body, StandardCharsets.UTF_8));
                String origin = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                reply = Reply.json(retarget(e, "files/", origin + "files/"));
            }
        } catch (RuntimeException e) {
            reply = Reply.status(400, "bad request: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        if (reply.filename != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + reply.filename + "\"");
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        String text = text(exchange);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }

    private static String text(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
    }

    private static Integer intParam(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null || !v.trim().matches("-?\\d+") ? null : Integer.valueOf(v.trim());
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().split("/");
        String endpoint = "";
        String previous = "";
        for (String s : segments) {
            if (!s.isEmpty()) {
                previous = endpoint;
                endpoint = s;
            }
        }
        String name = "files".equalsIgnoreCase(previous) ? "" : endpoint.toLowerCase();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
        boolean post = "POST".equalsIgnoreCase(exchange.getRequestMethod());
        if (PortalService.handles(exchange.getRequestURI().getPath())) {
            // the mapping SDK's portal and feature service requests: query or form parameters
            if (post) {
                q.putAll(query(text(exchange)));
            }
            return Reply.json(portal.answer(exchange.getRequestURI().getPath(), q, origin));
        }
        if (AUTHENTICATED.contains(name) && settings.authToken != null && !settings.authToken.isEmpty()
                && !settings.authToken.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return Reply.status(401, "missing or wrong Authorization");
        }
        JsonElement in = post ? body(exchange) : new JsonObject();
        JsonObject body = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        switch (name) {
            case "fetchconfig":
                return config(body, origin);
            case "customersync":
                return Reply.json(store.customerSync(body));
            case "getcustomerlicense":
                return Reply.json(store.licenses(body));
            case "getcustomerhardcards":
                return Reply.json(store.hardCards(body));
            case "getcustomervehicles":
                return Reply.json(store.vessels(body));
            case "getcustomerawardpermits":
                return Reply.json(store.awardPermits(body));
            case "generatecustomerawardpermit":
                return Reply.blob(store.awardPermitPdf(body));
            case "getcustomerdem":
                return Reply.json(store.demographics(body));
            case "getwaterfowllicense":
                return Reply.json(store.waterfowlBlinds(body));
            case "myreservations":
                return Reply.json(store.reservations(body));
            case "addbiometrictoken":
                return Reply.json(store.addBiometricToken(body));
            case "getlogintoken":
                return Reply.json(store.loginToken(body));
            case "licenseoidtocid":
                return Reply.json(store.customerIdFromOrder(body));
            case "document": {
                Reply r = Reply.blob(q.containsKey("CustomerLicenseDocumentID")
                        ? store.licenseDocument(intParam(q, "CustomerLicenseDocumentID"))
                        : store.formDocument(intParam(q, "FormResponseDocumentID")));
                r.filename = "document-" + q.values().iterator().next();
                return r;
            }
            case "formresponsefile":
                return Reply.blob(store.formDocument(intParam(q, "DocumentID")));
            case "getcustomerreports":
                return Reply.blob(store.customerReport(body));
            case "getbusinesstags": {
                JsonObject r = new JsonObject();
                JsonElement tags = store.section("businessTags");
                r.add("businessTags", tags == null ? new JsonArray() : tags);
                return Reply.json(r);
            }
            case "getformids":
                return Reply.json(store.formIds(body));
            case "getformconfiguration": {
                Integer id = intParam(q, "formID");
                JsonObject form = id == null ? null : store.formConfiguration(id,
                        "true".equalsIgnoreCase(q.get("showDisabledQuestions")), "true".equalsIgnoreCase(q.get("showDisabledCodeTableValues")));
                return form == null ? Reply.status(404, "no such form") : Reply.json(form);
            }
            case "customerharvestrecords":
                return Reply.json(store.harvestHistory(body));
            case "sendharvestreport":
                return Reply.json(store.saveHarvestRecord(body));
            case "saveharvestbulk": {
                JsonArray out = new JsonArray();
                for (JsonElement e : in.isJsonArray() ? in.getAsJsonArray() : new JsonArray()) {
                    out.add(store.saveHarvestRecord(e.getAsJsonObject()));
                }
                return Reply.json(out);
            }
            case "customerharvesttags":
                return Reply.json(store.harvestTags(body));
            case "getharvestlimits": {
                JsonObject r = new JsonObject();
                JsonElement rules = store.section("harvestLimits");
                r.add("Rules", rules == null ? new JsonArray() : rules);
                return Reply.json(r);
            }
            case "getallwmaevents":
                return Reply.json(store.wmaEvents(body));
            case "getcustomerwmaevents":
                return Reply.json(store.customerWmaEvents(body));
            case "getparticipantlimitforwmaevent":
                return Reply.json(store.participantLimit(body));
            case "savecustomerwmaevent":
                return Reply.json(store.saveWmaEvent(body));
            case "getupdateinformation":
                return Reply.json(store.updateInformation(q.get("Version"), q.get("Platform")));
            case "getupdateslist":
                return Reply.json(store.updatesList(body));
            case "sollevik":
                return Reply.json(store.keyDates(intParam(q, "data"), "true".equalsIgnoreCase(q.get("data2"))));
            case "regulationhandbooks":
                return Reply.json(store.regulationHandbooks());
            case "tidepredictions": {
                String day = q.get("begin_date");
                if (day == null) {
                    return Reply.status(400, "begin_date required");
                }
                Integer range = intParam(q, "range");
                JsonArray p = store.tidePredictions(q.get("station"), java.time.LocalDate.parse(day, java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                        range == null ? 24 : range);
                if (p == null) {
                    return Reply.status(404, "no such station");
                }
                JsonObject r = new JsonObject();
                r.add("predictions", p);
                return Reply.json(r);
            }
            case "version": {
                JsonElement v = store.section("appVersion");
                return v == null ? Reply.status(404, "no version") : Reply.json(v);
            }
            case "recent":
            case "ebird": {
                String token = exchange.getRequestHeaders().getFirst("x-eBirdApiToken");
                if (token == null || token.isEmpty()) {
                    return Reply.status(403, "missing x-eBirdApiToken");
                }
                String dist = q.get("dist");
                return Reply.json(store.birdObservations(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng")),
                        dist == null ? 25 : Double.parseDouble(dist)));
            }
            case "licensehomepage":
                return Reply.html(200, store.licenseHomePage());
            case "bypasslicenselogin": {
                String page = store.licenseLogin(q.get("session"), intParam(q, "cid"));
                return page != null ? Reply.html(200, page)
                        : Reply.html(403, "<!DOCTYPE html><html><body><h1>This sign-in link has expired.</h1></body></html>");
            }
            case "purchase": {
                Integer order = store.purchase(q.get("ws"), intParam(q, "product"));
                return order == null ? Reply.status(403, "no session or no such product") : Reply.redirect("checkoutcomplete?oid=" + order);
            }
            case "checkoutcomplete": {
                String page = store.checkoutComplete(intParam(q, "oid"));
                return page == null ? Reply.status(404, "no such order") : Reply.html(200, page);
            }
            default:
                // a stored file by its name: /files/NAME, or NAME under any folder the app was given
                // as a base address (card images, regulation handbooks and their covers)
                BackendStore.Blob file = store.file(endpoint);
                return file == null ? Reply.status(404, "no endpoint " + endpoint) : Reply.blob(file);
        }
    }

    // ---- configuration ------------------------------------------------------------------------

    /**
     * FetchConfig: the app sends the config file's path encrypted with the shared key
     * ("ConfigFilesNative/NAME/Prod|Test/FILE.json"); the answer is the app's bundled config,
     * its back-end addresses pointed at the address the app called, encrypted the same way.
     */
    private Reply config(JsonObject request, String origin) throws IOException {
        String encrypted = Json.str(request, "Path");
        String path = encrypted == null ? null : cipher.decrypt(encrypted);
        if (path == null || !path.startsWith("ConfigFilesNative/")) {
            return Reply.status(400, "unreadable config path");
        }
        Path asset = configAsset();
        if (asset == null || !Files.exists(asset)) {
            return Reply.status(404, "no bundled config asset");
        }
        JsonElement config = JsonParser.parseString(new String(Files.readAllBytes(asset), StandardCharsets.UTF_8));
        String text = GSON.toJson(retarget(config, settings.configuredOrigin(), origin));
        return new Reply(200, cipher.encrypt(text).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    /** -Dbackend.config=PATH, else src/main/assets/ + the app's string pw_app_config_file_name. */
    public static Path configAsset() throws IOException {
        String override = System.getProperty("backend.config");
        if (override != null) {
            return Paths.get(override);
        }
        File res = new File("src/main/res");
        File[] folders = res.listFiles((dir, n) -> n.startsWith("values"));
        Pattern p = Pattern.compile("<string\\s+name=\"pw_app_config_file_name\"[^>]*>([^<]+)</string>");
        for (File folder : folders == null ? new File[0] : folders) {
            File[] files = folder.listFiles((dir, n) -> n.endsWith(".xml"));
            for (File f : files == null ? new File[0] : files) {
                Matcher m = p.matcher(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                if (m.find()) {
                    return Paths.get("src/main/assets", m.group(1).trim());
                }
            }
        }
        return null;
    }

    /** Every text starting with the configured origin now starts with the one the app called. */
    private static JsonElement retarget(JsonElement e, String from, String to) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(retarget(m.getValue(), from, to));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, retarget(a.get(i), from, to));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(from)) {
            return new JsonPrimitive(to + e.getAsString().substring(from.length()));
        }
        return e;
    }
}
