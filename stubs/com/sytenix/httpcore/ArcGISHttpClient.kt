// Stand-in for the mapping SDK's ArcGISHttpClient: the one HTTP client (OkHttp) every request of the
// SDK goes through. ArcGIS REST requests get "f=json" and, when a credential is needed, a token that
// the ArcGIS authentication challenge handler supplies.
package com.sytenix.httpcore

import com.sytenix.ArcGISEnvironment
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallenge
import com.sytenix.httpcore.authentication.ArcGISAuthenticationChallengeResponse
import com.sytenix.httpcore.authentication.ArcGISCredential
import com.sytenix.httpcore.internal.AuthenticationDispatcher
import com.sytenix.httpcore.internal.OkHttpClientResponse
import com.sytenix.httpcore.internal.convertToPublic
import com.sytenix.httpcore.internal.toHttpClientRequest
import com.sytenix.http.internal.configureCookieStore
import com.sytenix.http.internal.toOkHttp
import com.sytenix.mapping.ArcGISAuthenticationMode
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

public class ArcGISHttpClient internal constructor() {

    /** A cache of server responses kept in [directory], at most [maxSize] bytes. */
    public abstract class Cache(public val directory: File, public val maxSize: Long) {
        public abstract fun evictAll()
    }

    /** Interceptors added to every request (for logging or serving requests locally). */
    public val interceptors: MutableList<okhttp3.Interceptor> = mutableListOf()

    internal val okHttpClient: OkHttpClient
        get() = OkHttpClient.Builder().configureCookieStore(cookieManager)
            .apply { this@ArcGISHttpClient.interceptors.forEach { addInterceptor(it) } }.build()

    /** Cookies the servers set, kept for later requests (through the SDK's own cookie-store set-up). */
    private val cookieManager = java.net.CookieManager()

    internal val authenticationDispatcher: AuthenticationDispatcher by lazy { AuthenticationDispatcher() }

    /** Credentials obtained so far, by the server root they were issued for. */
    private val credentials get() = ArcGISEnvironment.authenticationManager.arcGISCredentialStore

    /** Fetches [url] as text; blocking, for the core stand-ins. */
    internal fun fetchBlocking(url: String): String {
        val request = okhttp3.Request.Builder().url(url).build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            return response.body?.string().orEmpty()
        }
    }

    /** Opens a web socket to [url] that reports to [listener]. */
    internal fun newWebSocket(url: String, listener: com.sytenix.httpcore.internal.WebSocket.Listener): com.sytenix.httpcore.internal.WebSocket =
        com.sytenix.http.internal.WebSocketImpl(url, okHttpClient, listener)

    /**
     * Sends [request] (as the SDK's HTTP layer builds it: HttpClientRequest, then OkHttp) and gives
     * the answer as a public Response.
     */
    internal suspend fun fetchResponse(request: com.sytenix.httpcore.BaseRequest): Result<Response> = withContext(Dispatchers.IO) {
        runCatching {
            val okRequest = request.toHttpClientRequest().toOkHttp()
            val response = okHttpClient.newCall(okRequest).execute()
            OkHttpClientResponse(response).convertToPublic(request)
        }
    }

    /** Fetches [url] as bytes; blocking, for the core stand-ins. */
    internal fun fetchBytesBlocking(url: String): ByteArray {
        val request = okhttp3.Request.Builder().url(url).build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            return response.body?.bytes() ?: ByteArray(0)
        }
    }

    /** Fetches [url] into [file]. */
    internal suspend fun download(url: String, file: File): Result<File> = withContext(Dispatchers.IO) {
        runCatching {
            val request = okhttp3.Request.Builder().url(url).build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                file.parentFile?.mkdirs()
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            file
        }
    }

    /**
     * Sends an ArcGIS REST request and returns the JSON text. A JSON error body ({"error": ...}) is
     * a failure; error 498/499 (token invalid/required) asks for a credential once and retries.
     */
    internal suspend fun fetchJson(
        url: String,
        parameters: Map<String, String>,
        post: Boolean,
        mode: ArcGISAuthenticationMode
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            var credential = if (mode == ArcGISAuthenticationMode.ConditionallyAllowed) null else credentialFor(url, mode)
            var text = send(url, parameters, post, credential)
            var code = errorCode(text)
            if ((code == 498 || code == 499) && mode != ArcGISAuthenticationMode.ConditionallyAllowed || (code == 499 && credential == null)) {
                credentials.remove(url)
                credential = credentialFor(url, ArcGISAuthenticationMode.Required)
                text = send(url, parameters, post, credential)
                code = errorCode(text)
            }
            if (code != null) throw IOException("Request to $url failed with error $code: $text")
            text
        }
    }

    private suspend fun credentialFor(url: String, mode: ArcGISAuthenticationMode): ArcGISCredential? {
        credentials.getCredential(url)?.let { return it }
        val handler = authenticationDispatcher.arcGISAuthenticationChallengeHandler ?: return null
        val response = handler.handleArcGISAuthenticationChallenge(ArcGISAuthenticationChallenge(url))
        return when (response) {
            is ArcGISAuthenticationChallengeResponse.ContinueWithCredential ->
                response.credential.also { credentials.add(url, it) }
            is ArcGISAuthenticationChallengeResponse.ContinueAndFailWithError -> throw response.error
            else -> if (mode == ArcGISAuthenticationMode.Required) throw IOException("No credential for $url") else null
        }
    }

    private fun send(url: String, parameters: Map<String, String>, post: Boolean, credential: ArcGISCredential?): String {
        val all = LinkedHashMap(parameters)
        all.putIfAbsent("f", "json")
        val token = credential?.token ?: ArcGISEnvironment.apiKey?.key
        if (token != null) all["token"] = token
        val request = if (post) {
            val body = FormBody.Builder().apply { all.forEach { (k, v) -> add(k, v) } }.build()
            okhttp3.Request.Builder().url(url).post(body).build()
        } else {
            val httpUrl = url.toHttpUrl().newBuilder().apply { all.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
            okhttp3.Request.Builder().url(httpUrl).build()
        }
        okHttpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            return text
        }
    }

    private fun errorCode(text: String): Int? = runCatching {
        Json.parseToJsonElement(text).jsonObject["error"]?.jsonObject?.get("code")?.jsonPrimitive?.intOrNull ?: -1
    }.getOrNull()?.takeIf { text.trimStart().startsWith("{") && text.contains("\"error\"") }

    internal companion object {
        /** The server root a token is issued for: up to "/sharing" or "/rest", else scheme and host. */
        fun rootOf(url: String): String {
            listOf("/sharing/", "/rest/").forEach { marker ->
                val i = url.indexOf(marker)
                if (i > 0) return url.substring(0, i)
            }
            // The port stays: a server on a port other than its scheme's default is another server.
            return runCatching { url.toHttpUrl().let { "${it.scheme}://${it.host}" + if (it.port != okhttp3.HttpUrl.defaultPort(it.scheme)) ":${it.port}" else "" } }.getOrDefault(url)
        }
    }
}
