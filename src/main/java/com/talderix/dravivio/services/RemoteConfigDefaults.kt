package com.talderix.dravivio.services

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The in-app Remote Config defaults (assets/remote_config_defaults.json), handed to
 * FirebaseRemoteConfig.setDefaultsAsync. Each top-level object ("Globals", "Android") becomes one
 * parameter holding its JSON; "{backend}" in a value is the back end's base url, taken from the
 * setting "dravivio.backend.url" (a system property) or else the file's "backendUrl".
 */
object RemoteConfigDefaults {
    const val FILE_NAME = "remote_config_defaults.json"
    const val BACKEND_SETTING = "dravivio.backend.url"

    @JvmStatic
    fun load(context: Context): Map<String, Any> {
        val json = context.assets.open(FILE_NAME).bufferedReader().use { it.readText() }
        val root = JsonParser.parseString(json).asJsonObject
        val backend = System.getProperty(BACKEND_SETTING)
            ?: root.get("backendUrl")?.asString
            ?: ""
        return root.entrySet()
            .filter { it.value.isJsonObject }
            .associate { (name, value) -> name to withBackend(value.asJsonObject, backend.trimEnd('/')).toString() }
    }

    private fun withBackend(values: JsonObject, backend: String): JsonObject {
        val result = JsonObject()
        values.entrySet().forEach { (key, value) ->
            if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                result.addProperty(key, value.asString.replace("{backend}", backend))
            } else {
                result.add(key, value)
            }
        }
        return result
    }
}
