package com.talderix.dravivio.services

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URL

/**
 * The in-app Remote Config defaults (assets/remote_config_defaults.json), handed to
 * FirebaseRemoteConfig.setDefaultsAsync. Each top-level object ("Globals", "Android") becomes one
 * parameter holding its JSON. The back end's address is the origin of Globals.FetchConfigUrl; the
 * setting "dravivio.backend.url" (a system property, e.g. "http://127.0.0.1:9000") moves every
 * value on that origin to another one.
 */
object RemoteConfigDefaults {
    const val FILE_NAME = "remote_config_defaults.json"
    const val BACKEND_SETTING = "dravivio.backend.url"

    @JvmStatic
    fun load(context: Context): Map<String, Any> {
        val json = context.assets.open(FILE_NAME).bufferedReader().use { it.readText() }
        val root = JsonParser.parseString(json).asJsonObject
        val fileOrigin = root.getAsJsonObject("Globals")?.get("FetchConfigUrl")?.asString?.let { origin(it) }
        val backend = System.getProperty(BACKEND_SETTING)?.trimEnd('/')
        return root.entrySet()
            .filter { it.value.isJsonObject }
            .associate { (name, value) -> name to moved(value.asJsonObject, fileOrigin, backend).toString() }
    }

    private fun origin(url: String): String? = runCatching {
        URL(url).let { "${it.protocol}://${it.host}" + if (it.port >= 0) ":${it.port}" else "" }
    }.getOrNull()

    private fun moved(values: JsonObject, from: String?, to: String?): JsonObject {
        if (from == null || to == null) return values
        val result = JsonObject()
        values.entrySet().forEach { (key, value) ->
            if (value.isJsonPrimitive && value.asJsonPrimitive.isString && value.asString.startsWith(from)) {
                result.addProperty(key, to + value.asString.removePrefix(from))
            } else {
                result.add(key, value)
            }
        }
        return result
    }
}
