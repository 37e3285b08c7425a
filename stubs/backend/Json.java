// Stand-in for the app's back end (part of the back-end stand-in server in this folder): small
// helpers to read the JSON it is sent and keeps. A field may be named in several spellings (the
// app's models mix camel and Pascal case), so each reader takes the names to try in turn.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    private Json() {
    }

    static JsonElement get(JsonObject o, String... names) {
        if (o == null) {
            return null;
        }
        for (String name : names) {
            JsonElement e = o.get(name);
            if (e != null && !e.isJsonNull()) {
                return e;
            }
        }
        return null;
    }

    static String str(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static Integer integer(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonArray array(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The app's typed dates (month/day/year, as the lookup form's date field sends them: "6/14/1975"). */
    private static final java.time.format.DateTimeFormatter TYPED_DATE = java.time.format.DateTimeFormatter
            .ofPattern("M/d/uuuu").withResolverStyle(java.time.format.ResolverStyle.STRICT);

    /** The first 10 characters of a date text ("2026-12-16T..."), or a typed month/day/year date; else null. */
    static java.time.LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.time.LocalDate.parse(text.trim(), TYPED_DATE);
        } catch (java.time.format.DateTimeParseException typed) {
            // not month/day/year: an ISO date, with or without a time after it
        }
        if (text.length() < 10) {
            return null;
        }
        try {
            return java.time.LocalDate.parse(text.substring(0, 10));
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }
}
