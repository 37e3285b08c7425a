// Stand-in for the mapping SDK's ArcGISCredentialStore: the ArcGIS credentials obtained so far, by
// the server root (portal or server URL up to "/sharing" or "/rest") they were issued for.
package com.sytenix.httpcore.authentication

import com.sytenix.httpcore.ArcGISHttpClient
import java.util.concurrent.ConcurrentHashMap

public class ArcGISCredentialStore {
    private val credentials = ConcurrentHashMap<String, ArcGISCredential>()

    internal val coreArcGISCredentialStore: ArcGISCredentialStore get() = this

    /** Stores [credential] for the server of [url]. */
    public fun add(url: String, credential: ArcGISCredential) {
        credentials[ArcGISHttpClient.rootOf(url)] = credential
    }

    public fun getCredential(url: String): ArcGISCredential? = credentials[ArcGISHttpClient.rootOf(url)]

    public fun remove(url: String) {
        credentials.remove(ArcGISHttpClient.rootOf(url))
    }

    public fun removeAll() {
        credentials.clear()
    }

    /** The key of a stored credential: the server root it was issued for. */
    public data class Key(public val serverRoot: String) {
        public fun toJson(): String = kotlinx.serialization.json.JsonObject(mapOf("serverRoot" to kotlinx.serialization.json.JsonPrimitive(serverRoot))).toString()

        public companion object {
            public fun fromJsonOrNull(json: String): Key? = runCatching {
                Key(kotlinx.serialization.json.Json.parseToJsonElement(json).let {
                    (it as kotlinx.serialization.json.JsonObject)["serverRoot"]!!.let { v -> (v as kotlinx.serialization.json.JsonPrimitive).content }
                })
            }.getOrNull()
        }
    }

    internal object Factory {
        fun convertToPublic(value: ArcGISCredentialStore?): ArcGISCredentialStore? = value
    }
}
