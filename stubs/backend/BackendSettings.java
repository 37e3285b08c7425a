// Stand-in for the app's back end (part of the back-end stand-in server in this folder): the
// settings it shares with the app. They are read from the app's Remote Config defaults
// (src/main/assets/remote_config_defaults.json, the app's RemoteAppKeys JSON {"Globals": {...},
// "Android": {...}}). Its Globals.FetchConfigUrl is the one setting that says where the back end
// runs (host and port); the system property dravivio.backend.url moves it, as it moves the app's.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class BackendSettings {
    /** The app's Remote Config defaults, relative to the repository root. */
    public static final String DEFAULT_SETTINGS = "src/main/assets/remote_config_defaults.json";

    public final String authToken;
    public final String encryptionKey;
    public final String encryptionSalt;
    public final URI fetchConfigUrl;

    BackendSettings(String authToken, String encryptionKey, String encryptionSalt, URI fetchConfigUrl) {
        this.authToken = authToken;
        this.encryptionKey = encryptionKey;
        this.encryptionSalt = encryptionSalt;
        this.fetchConfigUrl = fetchConfigUrl;
    }

    /** -Dbackend.settings=PATH, else the Remote Config stand-in's file. */
    public static BackendSettings load() throws IOException {
        return load(Paths.get(System.getProperty("backend.settings", DEFAULT_SETTINGS)));
    }

    public static BackendSettings load(Path file) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject globals = root.has("Globals") ? root.getAsJsonObject("Globals") : root;
        String fetch = Json.str(globals, "FetchConfigUrl");
        if (fetch == null || fetch.isEmpty()) {
            throw new IOException(file + " holds no Globals.FetchConfigUrl");
        }
        return new BackendSettings(Json.str(globals, "DraviVioAuthToken"), Json.str(globals, "EncryptionKey"),
                Json.str(globals, "EncryptionSalt"), URI.create(fetch));
    }

    /** Where the app is told to call: dravivio.backend.url when set, else FetchConfigUrl. */
    URI address() {
        String moved = System.getProperty("dravivio.backend.url");
        return moved == null || moved.isEmpty() ? fetchConfigUrl : URI.create(moved);
    }

    int configuredPort() {
        URI url = address();
        int port = url.getPort();
        return port > 0 ? port : ("https".equals(url.getScheme()) ? 443 : 80);
    }

    /** scheme://host:port of FetchConfigUrl, as it is written in the settings. */
    String configuredOrigin() {
        String s = fetchConfigUrl.toString();
        String path = fetchConfigUrl.getRawPath();
        int end = path == null || path.isEmpty() ? s.length() : s.indexOf(path, s.indexOf("//") + 2);
        return s.substring(0, end < 0 ? s.length() : end);
    }
}
