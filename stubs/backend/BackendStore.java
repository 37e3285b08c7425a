// Stand-in for the app's back end (part of the back-end stand-in server in this folder): what the
// back end knows. It starts from the data file beside it (customers, their licences, cards,
// documents, forms, WMA events, key dates ...) and keeps what the app sends: harvest records,
// used tags, WMA sign-ins, biometric and login tokens. Customer ids arrive encrypted with the
// shared key (CryptoService.encryptCid) or as plain numbers.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class BackendStore {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** A stored file or document: its bytes and content type. */
    static final class Blob {
        final byte[] bytes;
        final String contentType;

        Blob(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final JsonObject data;
    private final CidCipher cipher;
    private final List<JsonObject> harvestRecords = new ArrayList<>();
    private final Map<String, JsonObject> savedByRequestUuid = new HashMap<>();
    private final List<JsonObject> signIns = new ArrayList<>();
    private final Map<Integer, Set<String>> biometricTokens = new HashMap<>();
    private final Map<String, Integer> loginTokens = new HashMap<>();
    private final Map<Integer, Blob> formDocuments = new HashMap<>();
    /** category -> customer id (0 for data of no customer) -> time of the last change. */
    private final Map<String, Map<Integer, String>> lastUpdated = new HashMap<>();
    private int nextConfirmation = 100001;
    private int nextRecordId = 1;
    private int nextSignInId = 1;
    private int nextDocumentId = 1;

    BackendStore(JsonObject data, CidCipher cipher) {
        this.data = data;
        this.cipher = cipher;
        String now = now();
        for (JsonElement c : Json.array(data, "customers")) {
            touch("CustomerFullLicenses", Json.integer(c.getAsJsonObject(), "CustomerId"), now);
        }
        for (String category : new String[]{"Forms", "BusinessTags", "WMAEvents", "HarvestLimits"}) {
            touch(category, 0, now);
        }
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(STAMP);
    }

    /** A date the app sends (a java.util.Date in Gson's form, "Dec 5, 2026, 10:15:30 AM") as the back end gives dates back (STAMP). */
    private static String stamp(JsonElement date) {
        Date sent = new Gson().fromJson(date, Date.class);
        return sent == null ? null : LocalDateTime.ofInstant(sent.toInstant(), ZoneId.systemDefault()).format(STAMP);
    }

    private void touch(String category, Integer customerId, String when) {
        lastUpdated.computeIfAbsent(category, k -> new HashMap<>()).put(customerId == null ? 0 : customerId, when);
    }

    // ---- customers -------------------------------------------------------------------------

    /** A customer id as the app sends it: plain digits, or encrypted with the shared key. */
    Integer customerIdOf(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String plain = text.trim().matches("\\d+") ? text.trim() : cipher.decrypt(text);
        if (plain == null || !plain.trim().matches("\\d+")) {
            return null;
        }
        return Integer.valueOf(plain.trim());
    }

    synchronized JsonObject customer(Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonElement c : Json.array(data, "customers")) {
            if (id.equals(Json.integer(c.getAsJsonObject(), "CustomerId"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject customerOfRequest(JsonObject request) {
        return customer(customerIdOf(Json.str(request, "customerId", "CustomerId", "CustomerID", "customerID")));
    }

    /** The lookup form's answer named key; the form sends its field aliases lowercased. */
    private String answer(JsonObject lookup, String key) {
        JsonObject a = null;
        for (Map.Entry<String, JsonElement> e : lookup.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonObject()) {
                a = e.getValue().getAsJsonObject();
            }
        }
        if (a == null) {
            return null;
        }
        String value = Json.str(a, "Value");
        return value != null && Json.bool(a, "Encrypted") ? cipher.decrypt(value) : value;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** CustomerSync: finds the customers the lookup form's answers name. */
    synchronized JsonObject customerSync(JsonObject request) {
        JsonObject lookup = Json.object(request, "Data");
        String type = Json.str(request, "CustomerSyncType");
        Integer nonIndividualType = Json.integer(request, "NonIndividualTypeID");
        List<JsonObject> found = new ArrayList<>();
        boolean partialSsn = false;
        for (JsonElement e : Json.array(data, "customers")) {
            JsonObject c = e.getAsJsonObject();
            // CustomerType goes over the wire as "0" (INDIVIDUAL) or "1" (BUSINESS)
            if (type != null && Json.bool(c, "IsIndividual") != ("0".equals(type) || "INDIVIDUAL".equalsIgnoreCase(type))) {
                continue;
            }
            if (nonIndividualType != null && !nonIndividualType.equals(Json.integer(c, "NonIndividualTypeID"))) {
                continue;
            }
            if (lookup == null) {
                continue;
            }
            String username = answer(lookup, "username");
            if (username != null) {
                String password = answer(lookup, "password");
                if (username.equalsIgnoreCase(Json.str(c, "Username")) && password != null
                        && password.equals(Json.str(c, "Password"))) {
                    found.add(c);
                }
                continue;
            }
            String lastName = answer(lookup, "lastname");
            String birth = answer(lookup, "DateOfBirth");
            String idType = answer(lookup, "IdentifierType");
            String id = answer(lookup, "Identifier");
            String state = answer(lookup, "StateId");
            boolean individual = Json.bool(c, "IsIndividual");
            String name = individual ? Json.str(c, "LastName") : Json.str(c, "BusinessName");
            if (blank(lastName) || !lastName.trim().equalsIgnoreCase(name)) {
                continue;
            }
            LocalDate wanted = Json.date(birth);
            if (individual && (wanted == null || !wanted.equals(Json.date(Json.str(c, "DateOfBirth"))))) {
                continue;
            }
            if (!blank(state) && !blank(Json.str(c, "StateId")) && !state.trim().equalsIgnoreCase(Json.str(c, "StateId"))) {
                continue;
            }
            String held = Json.str(Json.object(c, "Identifiers"), blank(idType) ? "S" : idType.trim());
            if (blank(id) || held == null) {
                continue;
            }
            String given = id.replace("-", "").trim();
            String stored = held.replace("-", "");
            if (stored.equalsIgnoreCase(given)) {
                found.add(c);
            } else if ("S".equalsIgnoreCase(blank(idType) ? "S" : idType.trim()) && given.length() == 4 && stored.endsWith(given)) {
                found.add(c);
                partialSsn = true;
            }
        }
        JsonObject response = new JsonObject();
        JsonArray customers = new JsonArray();
        // Several customers share the last four digits: the full number is needed to tell them apart.
        boolean fullSsnRequired = partialSsn && found.size() > 1;
        if (!fullSsnRequired) {
            for (JsonObject c : found) {
                JsonObject info = new JsonObject();
                info.add("BusinessName", c.get("BusinessName"));
                info.addProperty("CustomerId", Json.integer(c, "CustomerId"));
                info.addProperty("FirstName", Json.str(c, "FirstName"));
                info.addProperty("LastName", Json.str(c, "LastName"));
                info.addProperty("IsIndividual", Json.bool(c, "IsIndividual"));
                customers.add(info);
            }
        }
        response.add("Customers", customers);
        response.addProperty("FullSSNRequired", fullSsnRequired);
        response.addProperty("Message", fullSsnRequired ? "Enter your full social security number."
                : found.isEmpty() ? "No customer matches the information entered." : null);
        return response;
    }

    synchronized JsonObject licenses(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        JsonObject r = new JsonObject();
        if (c == null) {
            r.addProperty("customerId", 0);
            r.addProperty("address", "");
            r.add("licenses", new JsonArray());
            r.addProperty("HasSolteVan", false);
            r.addProperty("SolteVanTypeID", 0);
            r.addProperty("errorCode", "404");
            r.addProperty("errorMessage", "Customer not found");
            r.add("Vessels", new JsonArray());
            return r;
        }
        r.addProperty("customerId", Json.integer(c, "CustomerId"));
        r.addProperty("address", Json.str(c, "Address") == null ? "" : Json.str(c, "Address"));
        r.add("licenses", Json.array(c, "Licenses").deepCopy());
        r.addProperty("HasSolteVan", Json.bool(c, "HasSolteVan"));
        r.addProperty("SolteVanTypeID", Json.integer(c, "SolteVanTypeID") == null ? 0 : Json.integer(c, "SolteVanTypeID"));
        r.add("errorCode", null);
        r.add("errorMessage", null);
        r.add("Vessels", Json.array(c, "CommercialVessels").deepCopy());
        return r;
    }

    /** Items whose expiry (any of the given fields) lies more than thresholdDays in the past are left out. */
    private static JsonArray notExpiredBefore(JsonArray items, int thresholdDays, String... expiryFields) {
        LocalDate limit = LocalDate.now().minusDays(thresholdDays);
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            LocalDate expires = e.isJsonObject() ? Json.date(Json.str(e.getAsJsonObject(), expiryFields)) : null;
            if (expires == null || !expires.isBefore(limit)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** Hard cards (SolteVanCustomer entries): licences expired longer ago than the threshold are left off. */
    synchronized JsonObject hardCards(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        Integer threshold = Json.integer(request, "expirationThresholdDays");
        JsonArray cards = new JsonArray();
        if (c != null) {
            for (JsonElement e : Json.array(c, "HardCards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.add("Licenses", notExpiredBefore(Json.array(card, "Licenses"), threshold == null ? 0 : threshold, "ExpirationDate"));
                cards.add(card);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("CustomerId", c == null ? 0 : Json.integer(c, "CustomerId"));
        r.add("Customers", cards);
        return r;
    }

    synchronized JsonObject vessels(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        Integer days = Json.integer(request, "includeExpiredDaysLast");
        JsonObject r = new JsonObject();
        r.add("vessels", c == null ? new JsonArray()
                : notExpiredBefore(Json.array(c, "Vessels"), days == null ? 0 : days, "Expiration"));
        return r;
    }

    synchronized JsonObject awardPermits(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        JsonObject r = new JsonObject();
        r.add("HuntApps", c == null ? new JsonArray() : Json.array(c, "AwardPermits").deepCopy());
        return r;
    }

    /** The award permit document for one of the customer's permits, or null. */
    synchronized Blob awardPermitPdf(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        Integer appId = Json.integer(request, "HuntAppId", "huntAppId", "HuntApplicationID");
        if (c == null) {
            return null;
        }
        for (JsonElement e : Json.array(c, "AwardPermits")) {
            JsonObject p = e.getAsJsonObject();
            if (appId == null || appId.equals(Json.integer(p, "HuntAppId"))) {
                return pdf("Award permit " + Json.str(p, "HuntName") + " - "
                        + Json.str(c, "FirstName") + " " + Json.str(c, "LastName"));
            }
        }
        return null;
    }

    synchronized JsonObject demographics(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        JsonObject r = new JsonObject();
        if (c == null) {
            r.addProperty("BirthDate", "");
            r.addProperty("errorCode", "404");
            r.addProperty("errorMessage", "Customer not found");
            return r;
        }
        JsonObject d = Json.object(c, "Demographics");
        if (d != null) {
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        r.addProperty("FirstName", Json.str(c, "FirstName"));
        r.addProperty("LastName", Json.str(c, "LastName"));
        // As the row of a WMA group member reads it (yyyy-MM-ddTHH:mm:ss).
        String birthDate = Json.str(c, "DateOfBirth");
        r.addProperty("BirthDate", birthDate == null ? null : birthDate + "T00:00:00");
        r.add("errorCode", null);
        return r;
    }

    synchronized JsonArray waterfowlBlinds(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        return c == null ? new JsonArray() : Json.array(c, "WaterfowlBlinds").deepCopy();
    }

    synchronized JsonObject reservations(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        boolean dayUse = Json.bool(request, "DayUseReservations");
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        if (c != null) {
            for (JsonElement e : Json.array(c, "Reservations")) {
                if (Json.bool(e.getAsJsonObject(), "IsDayUse") == dayUse) {
                    list.add(e.deepCopy());
                }
            }
        }
        r.add("CustomerReservations", list);
        r.add("errorCode", c == null ? new com.google.gson.JsonPrimitive(404) : null);
        r.addProperty("errorMessage", c == null ? "Customer not found" : null);
        return r;
    }

    synchronized JsonObject addBiometricToken(JsonObject request) {
        Integer cid = Json.integer(request, "CustomerId");
        String device = Json.str(request, "DeviceId");
        JsonObject r = new JsonObject();
        boolean ok = customer(cid) != null && !blank(device);
        if (ok) {
            biometricTokens.computeIfAbsent(cid, k -> new HashSet<>()).add(device);
        }
        r.addProperty("Success", ok);
        r.addProperty("Message", ok ? "token saved" : "failed to save token");
        return r;
    }

    /** A one-time session for the licensing site, only for a device whose token was registered. */
    synchronized JsonObject loginToken(JsonObject request) {
        Integer cid = Json.integer(request, "CustomerId");
        String device = Json.str(request, "DeviceId");
        JsonObject r = new JsonObject();
        boolean known = cid != null && biometricTokens.getOrDefault(cid, new HashSet<>()).contains(device);
        r.addProperty("customerId", known ? cid : 0);
        String token = known ? UUID.randomUUID().toString().replace("-", "") : "";
        if (known) {
            loginTokens.put(token, cid);
        }
        r.addProperty("loginToken", token);
        r.addProperty("isSuccess", known);
        r.addProperty("ErrorMessage", known ? "" : "No biometric token is registered for this customer and device.");
        return r;
    }

    synchronized JsonObject customerIdFromOrder(JsonObject request) {
        Integer oid = Json.integer(request, "orderId");
        JsonObject r = new JsonObject();
        for (JsonElement e : Json.array(data, "orders")) {
            if (oid != null && oid.equals(Json.integer(e.getAsJsonObject(), "OrderId"))) {
                r.addProperty("CID", Json.integer(e.getAsJsonObject(), "CustomerId"));
                return r;
            }
        }
        r.add("CID", null);
        return r;
    }

    synchronized Blob licenseDocument(Integer documentId) {
        for (JsonElement c : Json.array(data, "customers")) {
            for (JsonElement l : Json.array(c.getAsJsonObject(), "Licenses")) {
                for (JsonElement d : Json.array(l.getAsJsonObject(), "LicenseDocuments")) {
                    JsonObject doc = d.getAsJsonObject();
                    if (documentId != null && documentId.equals(Json.integer(doc, "Id"))) {
                        return file(Json.str(doc, "File"));
                    }
                }
            }
        }
        return null;
    }

    synchronized Blob formDocument(Integer documentId) {
        return formDocuments.get(documentId);
    }

    /** A customer report (a PDF listing what the back end holds for the customer). */
    synchronized Blob customerReport(JsonObject request) {
        JsonObject parameters = Json.object(request, "Parameters");
        JsonObject c = null;
        // the parameter names come from the config's ReportsConfig: the customer's is the one naming it
        for (Map.Entry<String, JsonElement> p : parameters == null ? new JsonObject().entrySet() : parameters.entrySet()) {
            if (c == null && p.getKey().toLowerCase().matches(".*(customer|cid).*") && p.getValue().isJsonPrimitive()) {
                c = customer(customerIdOf(p.getValue().getAsString()));
            }
        }
        if (c == null) {
            return null;
        }
        StringBuilder text = new StringBuilder(Json.str(request, "ReportName") + " - " + Json.str(c, "FirstName") + " " + Json.str(c, "LastName"));
        for (JsonElement l : Json.array(c, "Licenses")) {
            text.append(" | ").append(Json.str(l.getAsJsonObject(), "description", "LicenseType"));
        }
        for (JsonObject h : harvestRecords) {
            if (Json.integer(c, "CustomerId").equals(Json.integer(h, "CustomerId"))) {
                text.append(" | harvest ").append(Json.str(h, "ConfirmationNumber"));
            }
        }
        return pdf(text.toString());
    }

    // ---- the licensing web site (opened by the app in a WebView) ------------------------------

    private final Map<String, Integer> webSessions = new HashMap<>();
    private int nextOrderId = 6001;
    private int nextLicenseId = 9001;

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String productList(String webSession) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonElement e : Json.array(data, "products")) {
            JsonObject p = e.getAsJsonObject();
            b.append("<li>").append(escape(Json.str(p, "description"))).append(" - $").append(escape(Json.str(p, "Price")));
            if (webSession != null) {
                b.append(" <a href=\"purchase?ws=").append(webSession).append("&amp;product=").append(Json.integer(p, "ProductID"))
                        .append("\">Buy</a>");
            }
            b.append("</li>");
        }
        return b.append("</ul>").toString();
    }

    /** licensehomepage: the products on sale; buying needs a session the app opens. */
    synchronized String licenseHomePage() {
        return html("Licences", productList(null) + "<p>Open this page from the app to sign in.</p>");
    }

    /**
     * bypasslicenselogin?session=TOKEN&cid=ID: a login token from getlogintoken, used once, opens a
     * web session for its customer. Returns null for an unknown or used token.
     */
    synchronized String licenseLogin(String token, Integer cid) {
        Integer owner = token == null ? null : loginTokens.remove(token);
        JsonObject c = customer(owner);
        if (c == null || !owner.equals(cid)) {
            return null;
        }
        String ws = UUID.randomUUID().toString().replace("-", "");
        webSessions.put(ws, owner);
        StringBuilder held = new StringBuilder("<h2>Your licences</h2><ul>");
        for (JsonElement l : Json.array(c, "Licenses")) {
            held.append("<li>").append(escape(Json.str(l.getAsJsonObject(), "description"))).append(" (")
                    .append(escape(Json.str(l.getAsJsonObject(), "licenseNumber"))).append(")</li>");
        }
        return html("Welcome, " + Json.str(c, "FirstName") + " " + Json.str(c, "LastName"),
                held + "</ul><h2>Buy</h2>" + productList(ws));
    }

    /** purchase?ws=SESSION&product=ID: the order is placed and the licence issued; returns the order id. */
    synchronized Integer purchase(String webSession, Integer productId) {
        JsonObject c = customer(webSession == null ? null : webSessions.get(webSession));
        JsonObject product = null;
        for (JsonElement e : Json.array(data, "products")) {
            if (productId != null && productId.equals(Json.integer(e.getAsJsonObject(), "ProductID"))) {
                product = e.getAsJsonObject();
            }
        }
        if (c == null || product == null) {
            return null;
        }
        LocalDate today = LocalDate.now();
        Integer days = Json.integer(product, "DurationDays");
        JsonObject licence = new JsonObject();
        int id = nextLicenseId++;
        licence.addProperty("id", id);
        licence.addProperty("licenseNumber", today.getYear() + "-W" + id);
        licence.addProperty("description", Json.str(product, "description"));
        licence.addProperty("licenseTypeID", Json.integer(product, "licenseTypeID"));
        licence.addProperty("LicenseYear", String.valueOf(today.getYear()));
        licence.addProperty("Category", Json.str(product, "Category"));
        licence.addProperty("ProductID", productId);
        licence.addProperty("startDate", today.atStartOfDay().format(STAMP));
        licence.addProperty("expirationDate", today.plusDays(days == null ? 365 : days).atTime(23, 59, 59).format(STAMP));
        licence.addProperty("isIssued", true);
        licence.addProperty("displayOnMobile", true);
        licence.add("LicenseDocuments", new JsonArray());
        Json.array(c, "Licenses").add(licence);
        if (!c.has("Licenses")) {
            JsonArray list = new JsonArray();
            list.add(licence);
            c.add("Licenses", list);
        }
        int orderId = nextOrderId++;
        JsonObject order = new JsonObject();
        order.addProperty("OrderId", orderId);
        order.addProperty("CustomerId", Json.integer(c, "CustomerId"));
        order.addProperty("ProductID", productId);
        if (!data.has("orders")) {
            data.add("orders", new JsonArray());
        }
        data.getAsJsonArray("orders").add(order);
        touch("CustomerFullLicenses", Json.integer(c, "CustomerId"), now());
        return orderId;
    }

    synchronized String checkoutComplete(Integer orderId) {
        for (JsonElement e : Json.array(data, "orders")) {
            if (orderId != null && orderId.equals(Json.integer(e.getAsJsonObject(), "OrderId"))) {
                return html("Order " + orderId + " is complete", "<p>Your licence is issued. You can close this page.</p>");
            }
        }
        return null;
    }

    // ---- files, key dates, regulations, updates ------------------------------------------------

    /** A file of the data file's "files" (name -> {ContentType, Text | Base64}). */
    synchronized Blob file(String name) {
        if (name == null) {
            return null;
        }
        String key = name.substring(name.lastIndexOf('/') + 1);
        JsonObject f = Json.object(Json.object(data, "files"), key);
        if (f == null) {
            return null;
        }
        String type = Json.str(f, "ContentType");
        if (Json.str(f, "Base64") != null) {
            return new Blob(Base64.getMimeDecoder().decode(Json.str(f, "Base64")), type);
        }
        String text = Json.str(f, "Text");
        return "application/pdf".equals(type) ? pdf(text) : new Blob(text.getBytes(StandardCharsets.UTF_8), type);
    }

    /** A one-page PDF showing one line of text. */
    static Blob pdf(String line) {
        String safe = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 12 Tf 40 740 Td (" + safe + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Blob(out.toString().getBytes(StandardCharsets.ISO_8859_1), "application/pdf");
    }

    /** Key dates of one category; residents see all, non-residents not the resident-only ones. */
    synchronized JsonArray keyDates(Integer category, boolean resident) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(data, "keyDates")) {
            JsonObject k = e.getAsJsonObject();
            if (category != null && !category.equals(Json.integer(k, "Category"))) {
                continue;
            }
            if (!resident && Json.bool(k, "ResidentOnly")) {
                continue;
            }
            out.add(k.deepCopy());
        }
        return out;
    }

    /** The active regulation handbooks; the app downloads FileName and CoverImage by name. */
    synchronized JsonArray regulationHandbooks() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(data, "regulationHandbooks")) {
            if (Json.bool(e.getAsJsonObject(), "ActiveFlag")) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    synchronized JsonObject updateInformation(String version, String platform) {
        JsonObject r = new JsonObject();
        JsonObject match = null;
        for (JsonElement e : Json.array(data, "updates")) {
            JsonObject u = e.getAsJsonObject();
            String p = Json.str(u, "Platform");
            if (p != null && platform != null && !p.equalsIgnoreCase(platform)) {
                continue;
            }
            if (version == null || compareVersions(Json.str(u, "Version"), version) > 0) {
                if (match == null || compareVersions(Json.str(u, "Version"), Json.str(match, "Version")) > 0) {
                    match = u;
                }
            }
        }
        r.add("UpdateInformation", match == null ? null : match.deepCopy());
        r.addProperty("Success", true);
        r.add("ErrorMessage", null);
        return r;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && x[i].matches("\\d+") ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && y[i].matches("\\d+") ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    /** When each of the given forms and customers last changed here. */
    synchronized JsonObject updatesList(JsonObject request) {
        JsonObject r = new JsonObject();
        JsonObject forms = new JsonObject();
        for (JsonElement f : Json.array(request, "FormIds")) {
            if (formConfiguration(f.getAsInt()) != null) {
                forms.addProperty(f.getAsString(), lastUpdated.get("Forms").get(0));
            }
        }
        JsonObject customers = new JsonObject();
        for (JsonElement e : Json.array(request, "Customers")) {
            Integer cid = customerIdOf(e.getAsString());
            if (customer(cid) == null) {
                continue;
            }
            JsonObject categories = new JsonObject();
            for (Map.Entry<String, Map<Integer, String>> c : lastUpdated.entrySet()) {
                if (c.getValue().containsKey(cid)) {
                    categories.addProperty(c.getKey(), c.getValue().get(cid));
                }
            }
            customers.add(String.valueOf(cid), categories);
        }
        r.add("formLastUpdated", forms);
        r.add("customerLastUpdated", customers);
        r.addProperty("HarvestLimitsLastUpdated", lastUpdated.get("HarvestLimits").get(0));
        r.addProperty("BusinessTagsLastUpdated", lastUpdated.get("BusinessTags").get(0));
        r.addProperty("WMAEventsLastUpdated", lastUpdated.get("WMAEvents").get(0));
        return r;
    }

    synchronized JsonElement section(String name) {
        JsonElement e = data.get(name);
        return e == null ? null : e.deepCopy();
    }

    /** One tidal cycle (12 h 24 min): a station's high waters follow its seed high water by whole cycles, low waters half a cycle after. */
    private static final long TIDE_CYCLE_MINUTES = 744;

    /**
     * The tide predictions of the seed's station (by "station" id) for the range hours from the start of day
     * (yyyyMMdd), oldest first, as NOAA's predictions rows; null when the seed has no such station.
     */
    synchronized JsonArray tidePredictions(String station, LocalDate day, int rangeHours) {
        for (JsonElement e : Json.array(data, "tideStations")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("station").getAsString().equals(station)) {
                continue;
            }
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            LocalDateTime high = LocalDateTime.parse(s.get("highWater").getAsString(), format);
            LocalDateTime from = day.atStartOfDay();
            LocalDateTime to = from.plusHours(rangeHours);
            // The first high or low water at or after the start of the range.
            long halfCycles = Math.floorDiv(ChronoUnit.MINUTES.between(high, from) + TIDE_CYCLE_MINUTES / 2 - 1, TIDE_CYCLE_MINUTES / 2);
            JsonArray out = new JsonArray();
            for (long n = halfCycles; ; n++) {
                LocalDateTime t = high.plusMinutes(n * TIDE_CYCLE_MINUTES / 2);
                if (!t.isBefore(to)) {
                    break;
                }
                boolean isHigh = Math.floorMod(n, 2) == 0;
                JsonObject row = new JsonObject();
                row.addProperty("t", t.format(format));
                row.addProperty("v", String.format(java.util.Locale.ROOT, "%.3f", s.get(isHigh ? "high" : "low").getAsDouble()));
                row.addProperty("type", isHigh ? "H" : "L");
                out.add(row);
            }
            return out;
        }
        return null;
    }

    /** eBird observations within distKm (default 25) of the point, newest first. */
    synchronized JsonArray birdObservations(double lat, double lng, double distKm) {
        // Observations are kept or dropped by distance alone, whatever their dates. The eBird
        // recent-observations service also limits its results to a window of recent days.
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.array(data, "birdObservations")) {
            JsonObject o = e.getAsJsonObject();
            double dLat = Math.toRadians(o.get("lat").getAsDouble() - lat);
            double dLng = Math.toRadians(o.get("lng").getAsDouble() - lng);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(o.get("lat").getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            if (6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) <= distKm) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    // ---- game check: forms, tags, harvest records ------------------------------------------

    synchronized JsonObject formConfiguration(int formId) {
        for (JsonElement e : Json.array(data, "forms")) {
            JsonObject f = e.getAsJsonObject();
            if (Integer.valueOf(formId).equals(Json.integer(f, "formId"))) {
                return f;
            }
        }
        return null;
    }

    /** The form, without the questions or code table values that are switched off unless asked for. */
    synchronized JsonObject formConfiguration(int formId, boolean showDisabledQuestions, boolean showDisabledValues) {
        JsonObject f = formConfiguration(formId);
        if (f == null) {
            return null;
        }
        JsonObject copy = f.deepCopy();
        JsonObject info = Json.object(copy, "FormInformation");
        if (info != null && !showDisabledQuestions) {
            JsonArray kept = new JsonArray();
            for (JsonElement q : Json.array(info, "FormQuestions")) {
                if (!Json.bool(q.getAsJsonObject(), "Disabled")) {
                    kept.add(q);
                }
            }
            info.add("FormQuestions", kept);
        }
        if (info != null && !showDisabledValues) {
            for (JsonElement t : Json.array(info, "CodeTableInformation")) {
                JsonArray kept = new JsonArray();
                for (JsonElement v : Json.array(t.getAsJsonObject(), "CodeTableValues")) {
                    if (!Json.bool(v.getAsJsonObject(), "Disabled")) {
                        kept.add(v);
                    }
                }
                t.getAsJsonObject().add("CodeTableValues", kept);
            }
        }
        return copy;
    }

    /** Ids of the forms of the given categories (all forms when none are given). */
    synchronized JsonObject formIds(JsonObject request) {
        Set<Integer> categories = new HashSet<>();
        for (JsonElement c : Json.array(request, "CategoryIds", "CategoryIDs", "categoryIds")) {
            categories.add(c.getAsInt());
        }
        JsonArray ids = new JsonArray();
        for (JsonElement e : Json.array(data, "forms")) {
            JsonObject f = e.getAsJsonObject();
            if (categories.isEmpty() || categories.contains(Json.integer(Json.object(Json.object(f, "FormInformation"), "FormType"), "CategoryID"))) {
                ids.add(Json.integer(f, "formId"));
            }
        }
        JsonObject r = new JsonObject();
        r.add("FormIDs", ids);
        return r;
    }

    synchronized JsonObject harvestTags(JsonObject request) {
        JsonObject c = customerOfRequest(request);
        boolean future = Json.bool(request, "returnFutureTags");
        JsonArray tags = new JsonArray();
        if (c != null) {
            for (JsonElement e : Json.array(c, "HarvestTags")) {
                LocalDate start = Json.date(Json.str(e.getAsJsonObject(), "StartDate", "startDate"));
                if (future || start == null || !start.isAfter(LocalDate.now())) {
                    tags.add(e.deepCopy());
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("CustomerId", c == null ? 0 : Json.integer(c, "CustomerId"));
        r.add("HarvestTags", tags);
        return r;
    }

    private JsonObject tag(JsonObject customer, Integer tagId) {
        for (JsonElement e : Json.array(customer, "HarvestTags")) {
            if (tagId.equals(Json.integer(e.getAsJsonObject(), "Id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean tagUsable(JsonObject tag) {
        if (tag == null || Json.bool(tag, "Notched") || Json.bool(tag, "IsInvalidated") || Json.bool(tag, "IsExpired")) {
            return false;
        }
        LocalDate expires = Json.date(Json.str(tag, "ExpirationDate"));
        LocalDate start = Json.date(Json.str(tag, "StartDate", "startDate"));
        return (expires == null || !expires.isBefore(LocalDate.now())) && (start == null || !start.isAfter(LocalDate.now()));
    }

    /** sendharvestreport: checks the submission, keeps it as a harvest record and uses its tag. */
    synchronized JsonObject saveHarvestRecord(JsonObject s) {
        String uuid = Json.str(s, "RequestUUID");
        if (uuid != null && savedByRequestUuid.containsKey(uuid)) {
            // the same submission sent again (a retry): it was saved once, answer as then
            return savedByRequestUuid.get(uuid).deepCopy();
        }
        JsonObject r = new JsonObject();
        r.addProperty("RequestId", Json.str(s, "RequestId"));
        r.add("FailedImageUploadQuestionIds", new JsonArray());
        JsonObject exempt = Json.object(s, "ExemptHunterCredentials");
        Integer cid = customerIdOf(Json.str(s, "EncryptedCID"));
        JsonObject customer = customer(cid);
        r.addProperty("CustomerID", cid == null ? 0 : cid);
        if (customer == null && exempt == null) {
            return refuse(r, 1, "The customer is not known.");
        }
        Integer formId = Json.integer(s, "FormId");
        JsonObject form = formId == null ? null : formConfiguration(formId);
        if (form == null) {
            return refuse(r, 2, "The form is not known.");
        }
        JsonObject answers = Json.object(s, "FormResponseAndQuestionTypes");
        JsonObject info = Json.object(form, "FormInformation");
        JsonArray missing = new JsonArray();
        for (JsonElement q : Json.array(info, "FormQuestions")) {
            JsonObject question = q.getAsJsonObject();
            String qid = Json.str(question, "id");
            if (Json.bool(question, "isRequired") && !Json.bool(question, "Disabled")
                    && blank(Json.str(Json.object(answers, qid), "Answer"))) {
                missing.add(Integer.valueOf(qid));
            }
        }
        if (missing.size() > 0) {
            r.add("ErrorQuestionIds", missing);
            return refuse(r, 3, "Required questions are not answered.");
        }
        Integer tagId = Json.integer(s, "HarvestTagID");
        JsonObject tag = tagId == null || customer == null ? null : tag(customer, tagId);
        if (tagId != null && !tagUsable(tag)) {
            r.addProperty("TagUnavailable", true);
            r.addProperty("HarvestTagID", tagId);
            r.addProperty("Submitted", false);
            r.addProperty("ErrorMessage", "The harvest tag can no longer be used.");
            return r;
        }
        String hash = Json.str(s, "MD5FormHash");
        if (Json.bool(s, "DupeCheck") && hash != null) {
            Integer threshold = Json.integer(s, "DupeThreshold");
            LocalDateTime since = LocalDateTime.now().minusMinutes(threshold == null ? 0 : threshold);
            for (JsonObject h : harvestRecords) {
                if (hash.equals(Json.str(h, "MD5FormHash")) && String.valueOf(cid).equals(Json.str(h, "CustomerId"))
                        && (threshold == null || !LocalDateTime.parse(Json.str(h, "DateReceived"), STAMP).isBefore(since))) {
                    r.addProperty("Duplicate", true);
                    r.addProperty("Submitted", false);
                    r.addProperty("ConfirmationNumber", Json.str(h, "ConfirmationNumber"));
                    return r;
                }
            }
        }
        int confirmation = nextConfirmation++;
        String now = now();
        JsonObject record = new JsonObject();
        record.addProperty("Id", nextRecordId++);
        record.addProperty("CustomerId", cid == null ? 0 : cid);
        record.addProperty("FormId", formId);
        record.addProperty("ConfirmationNumber", String.valueOf(confirmation));
        String submitted = stamp(s.get("DateSubmitted"));
        record.addProperty("DateSubmitted", submitted);
        record.addProperty("DateReceived", now);
        record.addProperty("HarvestDate", submitted);
        JsonObject formType = Json.object(info, "FormType");
        record.add("SpeciesId", Json.get(formType, "SpeciesID", "SpeciesId"));
        record.addProperty("Year", LocalDate.now().getYear());
        record.addProperty("SpeciesType", Json.str(formType, "SpeciesType", "Name"));
        record.add("Latitude", s.get("Latitude"));
        record.add("Longitude", s.get("Longitude"));
        record.addProperty("MD5FormHash", hash);
        record.addProperty("Submitted", true);
        if (tag != null) {
            record.add("TagNumber", tag.get("TagNumber"));
            record.add("LicenseTypeId", tag.get("LicenseTypeId"));
            record.add("HarvestTagId", tag.get("Id"));
        }
        if (exempt != null) {
            record.add("ExemptHunterCredentials", exempt.deepCopy());
        }
        JsonArray list = new JsonArray();
        JsonObject echoed = new JsonObject();
        JsonObject images = Json.object(s, "Images");
        if (answers != null) {
            for (Map.Entry<String, JsonElement> a : answers.entrySet()) {
                JsonObject question = null;
                for (JsonElement q : Json.array(info, "FormQuestions")) {
                    if (a.getKey().equals(Json.str(q.getAsJsonObject(), "id"))) {
                        question = q.getAsJsonObject();
                    }
                }
                String value = Json.str(a.getValue().getAsJsonObject(), "Answer");
                JsonObject entry = new JsonObject();
                entry.addProperty("Name", Json.str(question, "label", "Label"));
                entry.addProperty("Alias", Json.str(question, "alias"));
                entry.addProperty("Answer", value);
                entry.addProperty("QuestionId", Long.valueOf(a.getKey()));
                list.add(entry);
                echoed.addProperty(a.getKey(), value);
                if ("LocationName".equalsIgnoreCase(Json.str(question, "alias"))) {
                    record.addProperty("LocationName", value);
                }
            }
        }
        JsonArray documents = new JsonArray();
        if (images != null) {
            for (Map.Entry<String, JsonElement> img : images.entrySet()) {
                JsonObject image = img.getValue().getAsJsonObject();
                int documentId = nextDocumentId++;
                try {
                    formDocuments.put(documentId, new Blob(Base64.getMimeDecoder().decode(Json.str(image, "Data")),
                            Json.str(image, "MimeType")));
                } catch (IllegalArgumentException | NullPointerException e) {
                    r.getAsJsonArray("FailedImageUploadQuestionIds").add(Integer.valueOf(img.getKey()));
                    continue;
                }
                JsonObject doc = new JsonObject();
                doc.addProperty("FormResponseDocumentID", documentId);
                doc.addProperty("QuestionId", Integer.valueOf(img.getKey()));
                documents.add(doc);
            }
        }
        JsonObject harvestAnswers = new JsonObject();
        harvestAnswers.add("FormQuestionsAndResponses", list);
        record.add("HarvestRecordAnswer", harvestAnswers);
        record.add("Documents", documents);
        harvestRecords.add(record);
        if (tag != null) {
            tag.addProperty("Notched", true);
            tag.addProperty("IsUsed", true);
            tag.addProperty("NotchedDate", now);
            tag.addProperty("ConfirmationNumber", String.valueOf(confirmation));
            tag.addProperty("HiddenConfirmationNumber", confirmation);
            tag.addProperty("HarvestRecordId", Json.integer(record, "Id"));
            touch("CustomerFullLicenses", cid, now);
        }
        touch("CustomerReports", cid, now);
        r.addProperty("ConfirmationNumber", String.valueOf(confirmation));
        r.addProperty("Submitted", true);
        r.addProperty("ErrorCode", 0);
        if (tagId != null) {
            r.addProperty("HarvestTagID", tagId);
        }
        r.add("FormResponse", echoed);
        if (uuid != null) {
            savedByRequestUuid.put(uuid, r.deepCopy());
        }
        return r;
    }

    private static JsonObject refuse(JsonObject r, int code, String message) {
        r.addProperty("Submitted", false);
        r.addProperty("ErrorCode", code);
        r.addProperty("ErrorMessage", message);
        return r;
    }

    /** customerharvestrecords: the customer's harvest records, newest first. */
    synchronized JsonObject harvestHistory(JsonObject request) {
        Integer cid = customerIdOf(Json.str(request, "customerId"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject h : harvestRecords) {
            if (cid != null && cid.equals(Json.integer(h, "CustomerId"))) {
                mine.add(h);
            }
        }
        mine.sort((a, b) -> Json.integer(b, "Id") - Json.integer(a, "Id"));
        JsonArray out = new JsonArray();
        for (JsonObject h : mine) {
            JsonObject copy = h.deepCopy();
            copy.remove("MD5FormHash");
            out.add(copy);
        }
        JsonObject r = new JsonObject();
        r.add("HarvestRecords", out);
        return r;
    }

    // ---- WMA events -------------------------------------------------------------------------

    /** Every event of every location (WMAParentEvent.Events, down through ChildEvents). */
    private List<JsonObject> allEvents() {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> todo = new ArrayList<>();
        for (JsonElement e : Json.array(data, "wmaEvents")) {
            todo.add(e.getAsJsonObject());
        }
        while (!todo.isEmpty()) {
            JsonObject parent = todo.remove(0);
            for (JsonElement e : Json.array(parent, "Events")) {
                out.add(e.getAsJsonObject());
            }
            for (JsonElement child : Json.array(parent, "ChildEvents")) {
                todo.add(child.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject event(Integer id) {
        for (JsonObject e : allEvents()) {
            if (id != null && id.equals(Json.integer(e, "Id"))) {
                return e;
            }
        }
        return null;
    }

    /** A location's events with today's free places filled in, its child locations likewise. */
    private JsonObject withAvailability(JsonObject parent) {
        JsonObject copy = parent.deepCopy();
        JsonArray events = new JsonArray();
        for (JsonElement e : Json.array(parent, "Events")) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            Integer limit = Json.integer(event, "ParticipantLimit");
            if (limit != null) {
                event.addProperty("ParticipantAvailable", Math.max(0, limit - participants(event, LocalDate.now().toString()).size()));
            }
            events.add(event);
        }
        copy.add("Events", events);
        JsonArray children = new JsonArray();
        for (JsonElement child : Json.array(parent, "ChildEvents")) {
            children.add(withAvailability(child.getAsJsonObject()));
        }
        copy.add("ChildEvents", children);
        copy.addProperty("EventCount", events.size());
        return copy;
    }

    /** getAllWMAEvents: the locations under initialParentId (a LocationId), or the top ones. */
    synchronized JsonObject wmaEvents(JsonObject request) {
        Integer parent = Json.integer(request, "initialParentId");
        JsonArray locations = new JsonArray();
        List<JsonObject> todo = new ArrayList<>();
        for (JsonElement e : Json.array(data, "wmaEvents")) {
            todo.add(e.getAsJsonObject());
        }
        while (!todo.isEmpty()) {
            JsonObject p = todo.remove(0);
            if (parent == null || parent.equals(Json.integer(p, "LocationId"))) {
                for (JsonElement c : parent == null ? singleton(p) : Json.array(p, "ChildEvents")) {
                    locations.add(withAvailability(c.getAsJsonObject()));
                }
            } else {
                for (JsonElement c : Json.array(p, "ChildEvents")) {
                    todo.add(c.getAsJsonObject());
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("count", locations.size());
        r.add("WMAEvents", locations);
        return r;
    }

    private static JsonArray singleton(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String day(String dateText) {
        LocalDate d = Json.date(dateText);
        return (d == null ? LocalDate.now() : d).toString();
    }

    /** Customers signed in to the event on that day (daily limits) or still signed in (others). */
    private Set<Integer> participants(JsonObject event, String day) {
        boolean daily = Json.bool(event, "ParticipantLimitIsDaily");
        Set<Integer> members = new HashSet<>();
        for (JsonObject s : signIns) {
            if (!Json.integer(s, "EventId").equals(Json.integer(event, "Id"))) {
                continue;
            }
            if (daily ? day.equals(Json.str(s, "Day")) : Json.str(s, "CheckOutDate") == null) {
                for (JsonElement m : Json.array(s, "Members")) {
                    members.add(m.getAsInt());
                }
            }
        }
        return members;
    }

    /** Whether the customer may sign in to the event: the event names licence types, one must be held. */
    private boolean eligible(JsonObject customer, JsonObject event) {
        JsonArray required = Json.array(event, "RequiredLicenseTypeIDs");
        if (required.size() == 0) {
            return true;
        }
        for (JsonElement l : Json.array(customer, "Licenses")) {
            Integer type = Json.integer(l.getAsJsonObject(), "licenseTypeID");
            for (JsonElement r : required) {
                if (type != null && type == r.getAsInt()) {
                    return true;
                }
            }
        }
        return false;
    }

    synchronized JsonObject customerWmaEvents(JsonObject request) {
        Integer cid = customerIdOf(Json.str(request, "customerId"));
        JsonObject customer = customer(cid);
        Integer pastDays = Json.integer(request, "includedCheckedInDaysPast");
        LocalDate since = LocalDate.now().minusDays(pastDays == null ? 0 : pastDays);
        JsonArray events = new JsonArray();
        int open = 0;
        for (JsonObject s : signIns) {
            if (cid == null || !cid.equals(Json.integer(s, "CustomerId"))) {
                continue;
            }
            if (Json.str(s, "CheckOutDate") == null) {
                open++;
            }
            if (Json.str(s, "CheckOutDate") == null || !LocalDate.parse(Json.str(s, "Day")).isBefore(since)) {
                events.add(s.deepCopy());
            }
        }
        JsonArray eligibleIds = new JsonArray();
        if (customer != null) {
            for (JsonObject e : allEvents()) {
                if (eligible(customer, e)) {
                    eligibleIds.add(Json.integer(e, "Id"));
                }
            }
        }
        Integer max = Json.integer(data, "wmaMaxOpenCheckIns");
        JsonObject r = new JsonObject();
        r.add("events", events);
        r.addProperty("eventCheckInsAvailable", Math.max(0, (max == null ? 1 : max) - open));
        r.add("eligibleCustomerEventIDs", eligibleIds);
        return r;
    }

    synchronized JsonObject participantLimit(JsonObject request) {
        JsonObject event = event(Json.integer(request, "WMAEventID"));
        Integer days = Json.integer(request, "MaxDaysInFuture");
        JsonArray dates = new JsonArray();
        boolean seats = false;
        if (event != null) {
            Integer limit = Json.integer(event, "ParticipantLimit");
            LocalDate start = LocalDate.now();
            String threshold = Json.str(request, "TimeThreshHoldCheckIn");
            if (threshold != null && threshold.matches("\\d{1,2}:\\d{2}(:\\d{2})?")
                    && java.time.LocalTime.now().isAfter(java.time.LocalTime.parse(threshold.length() == 4 ? "0" + threshold : threshold))) {
                start = start.plusDays(1);
            }
            for (int i = 0; i <= (days == null ? 0 : days); i++) {
                LocalDate d = start.plusDays(i);
                int available = limit == null ? Integer.MAX_VALUE : Math.max(0, limit - participants(event, d.toString()).size());
                JsonObject entry = new JsonObject();
                entry.addProperty("Date", d.atStartOfDay().format(STAMP));
                entry.addProperty("ParticipantsAvailable", available);
                dates.add(entry);
                seats |= available > 0;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("eventHasSeatsToCheckInto", seats);
        r.add("DatesAvailable", dates);
        return r;
    }

    /** saveCustomerWMAEvent: a check-in (no sign-in id) or a check-out (with one). */
    synchronized JsonObject saveWmaEvent(JsonObject request) {
        JsonObject r = new JsonObject();
        Integer signInId = Json.integer(request, "WMASignInId");
        if (signInId != null) {
            for (JsonObject s : signIns) {
                if (signInId.equals(Json.integer(s, "SignInId"))) {
                    if (Json.str(s, "CheckOutDate") != null) {
                        return wmaRefusal(r, signInId, "WMA-3", "The customer already checked out.");
                    }
                    String out = Json.str(request, "CheckOutDate");
                    s.addProperty("CheckOutDate", out == null ? now() : out);
                    s.addProperty("IsCheckedOut", true);
                    touch("WMAEvents", Json.integer(s, "CustomerId"), now());
                    r.addProperty("success", true);
                    r.addProperty("WMASignInID", signInId);
                    r.addProperty("errorCode", "NONE");
                    return r;
                }
            }
            return wmaRefusal(r, signInId, "WMA-2", "No such sign-in.");
        }
        Integer cid = customerIdOf(Json.str(request, "EncryptedCID"));
        JsonObject customer = customer(cid);
        JsonObject event = event(Json.integer(request, "WMAEventID"));
        if (customer == null || event == null) {
            return wmaRefusal(r, 0, "WMA-4", customer == null ? "The customer is not known." : "The event is not known.");
        }
        if (!eligible(customer, event)) {
            return wmaRefusal(r, 0, "WMA-4", "The customer holds no licence this event requires.");
        }
        List<Integer> group = new ArrayList<>();
        for (JsonElement g : Json.array(request, "GroupInformation")) {
            Integer member = customerIdOf(g.getAsString());
            if (member == null || customer(member) == null) {
                return wmaRefusal(r, 0, "WMA-4", "A group member is not known.");
            }
            if (!member.equals(cid)) {
                group.add(member);
            }
        }
        int size = 1 + group.size();
        if (!group.isEmpty() && !Json.bool(event, "AllowGroups")) {
            return wmaRefusal(r, 0, "WMA-7", "This event takes no group check-ins.");
        }
        Integer maxGroup = Json.integer(event, "MaxGroupSize");
        Integer minGroup = Json.integer(event, "MinGroupSize");
        if (!group.isEmpty() && maxGroup != null && size > maxGroup) {
            return wmaRefusal(r, 0, "WMA-8", "The group is larger than " + maxGroup + ".");
        }
        if (!group.isEmpty() && minGroup != null && size < minGroup) {
            return wmaRefusal(r, 0, "WMA-9", "The group is smaller than " + minGroup + ".");
        }
        int open = 0;
        for (JsonObject s : signIns) {
            if (cid.equals(Json.integer(s, "CustomerId")) && Json.str(s, "CheckOutDate") == null) {
                open++;
                if (Json.integer(event, "Id").equals(Json.integer(s, "EventId"))) {
                    return wmaRefusal(r, 0, "WMA-5", "The customer is already checked in to this event.");
                }
            }
        }
        Integer maxOpen = Json.integer(data, "wmaMaxOpenCheckIns");
        if (maxOpen != null && open >= maxOpen) {
            return wmaRefusal(r, 0, "WMA-5", "The customer has no check-ins left.");
        }
        String day = day(Json.str(request, "CheckInDate"));
        Integer limit = Json.integer(event, "ParticipantLimit");
        Set<Integer> counted = participants(event, day);
        counted.add(cid);
        counted.addAll(group);
        if (limit != null && counted.size() > limit) {
            boolean daily = Json.bool(event, "ParticipantLimitIsDaily");
            return wmaRefusal(r, 0, daily ? "WMA-6" : "WMA-1",
                    daily ? "The daily participant limit of this event is reached." : "The event is full.");
        }
        int id = nextSignInId++;
        JsonObject s = new JsonObject();
        s.addProperty("SignInId", id);
        s.addProperty("EventId", Json.integer(event, "Id"));
        s.addProperty("DisplayName", Json.str(event, "DisplayName"));
        s.addProperty("LocationName", Json.str(event, "LocationName"));
        s.addProperty("IsCheckedOut", false);
        s.addProperty("CustomerId", cid);
        s.addProperty("CheckInDate", Json.str(request, "CheckInDate") == null ? now() : Json.str(request, "CheckInDate"));
        s.add("CheckOutDate", null);
        s.addProperty("Day", day);
        JsonArray members = new JsonArray();
        members.add(cid);
        group.forEach(members::add);
        s.add("Members", members);
        JsonArray groupIds = new JsonArray();
        group.forEach(groupIds::add);
        s.add("GroupCustomerIds", groupIds);
        s.add("FormResponse", request.get("FormResponse") == null ? new JsonObject() : request.get("FormResponse").deepCopy());
        signIns.add(s);
        touch("WMAEvents", cid, now());
        r.addProperty("success", true);
        r.addProperty("WMASignInID", id);
        r.addProperty("errorCode", "NONE");
        return r;
    }

    private static JsonObject wmaRefusal(JsonObject r, int signInId, String code, String message) {
        r.addProperty("success", false);
        r.addProperty("WMASignInID", signInId);
        r.addProperty("errorCode", code);
        r.addProperty("message", message);
        return r;
    }
}
