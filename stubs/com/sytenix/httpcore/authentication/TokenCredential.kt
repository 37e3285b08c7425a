// Stand-in for the mapping SDK's TokenCredential: a token obtained from a server's generateToken
// endpoint with a username and password.
package com.sytenix.httpcore.authentication

import com.sytenix.ArcGISEnvironment
import com.sytenix.httpcore.ArcGISHttpClient
import com.sytenix.mapping.ArcGISAuthenticationMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.time.Instant

public class TokenCredential private constructor(
    public val url: String,
    public val username: String,
    override val token: String,
    public val expiration: Instant?
) : ArcGISCredential() {

    override fun toJson(): String = kotlinx.serialization.json.JsonObject(buildMap {
        put("type", kotlinx.serialization.json.JsonPrimitive("token"))
        put("url", kotlinx.serialization.json.JsonPrimitive(url))
        put("username", kotlinx.serialization.json.JsonPrimitive(username))
        put("token", kotlinx.serialization.json.JsonPrimitive(token))
        expiration?.let { put("expiration", kotlinx.serialization.json.JsonPrimitive(it.toEpochMilli())) }
    }).toString()

    public object Factory {
        public fun convertToPublic(value: TokenCredential?): TokenCredential? = value
    }

    public companion object {
        internal fun fromJsonOrNull(json: String): TokenCredential? = runCatching {
            val o = Json.parseToJsonElement(json).jsonObject
            if (o["type"]?.jsonPrimitive?.content != "token") return null
            TokenCredential(o["url"]!!.jsonPrimitive.content, o["username"]!!.jsonPrimitive.content,
                o["token"]!!.jsonPrimitive.content, o["expiration"]?.jsonPrimitive?.longOrNull?.let { Instant.ofEpochMilli(it) })
        }.getOrNull()

        /**
         * Asks the server of [url] for a token: POST {root}/sharing/rest/generateToken for a portal,
         * {root}/tokens/generateToken for a server.
         */
        public suspend fun create(
            url: String,
            username: String,
            password: String,
            tokenExpirationMinutes: Int? = null
        ): Result<TokenCredential> {
            val root = ArcGISHttpClient.rootOf(url)
            val endpoint = if (url.contains("/rest/services")) "$root/tokens/generateToken" else "$root/sharing/rest/generateToken"
            val parameters = buildMap {
                put("username", username)
                put("password", password)
                put("referer", root)
                tokenExpirationMinutes?.let { put("expiration", it.toString()) }
            }
            return ArcGISEnvironment.arcGISHttpClient
                .fetchJson(endpoint, parameters, post = true, mode = ArcGISAuthenticationMode.ConditionallyAllowed)
                .mapCatching { text ->
                    val obj = Json.parseToJsonElement(text).jsonObject
                    val token = obj["token"]?.jsonPrimitive?.content
                        ?: throw IllegalStateException("No token in the response of $endpoint")
                    TokenCredential(url, username, token, obj["expires"]?.jsonPrimitive?.longOrNull?.let { Instant.ofEpochMilli(it) })
                }
        }
    }
}
