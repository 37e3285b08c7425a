package com.sytenix.httpcore.internal

import com.sytenix.httpcore.BaseRequest
import com.sytenix.httpcore.Request
import com.sytenix.httpcore.Response
import com.sytenix.httpcore.Url
import java.io.Closeable
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Converts the String url to HTTPS url if the url is an ArcGIS or ArcGIS Online url.
 *
 * The url will not be converted if:
 * - Is already https
 * - `http://` does not exist in the string
 * - It cannot be parsed as an HTTP url
 */
internal fun String.asHttpsIfArcGISorArcGISOnline(): String {
    val httpUrl = this.toHttpUrlOrNull()
    // Only the last two host labels are compared, so "services.arcgis.com" is upgraded but
    // "arcgis.com.example.org" is not.
    return if (httpUrl != null && !httpUrl.isHttps && isArcGISorArcGISOnlineOrSubdomain(httpUrl)) {
        toHttps()
    } else {
        // Returned unchanged when parsing fails, the url is already https, or the host does not
        // match.
        this
    }
}

/**
 * Wraps this [HttpClientResponse] as a public [Response] for the given [request].
 * Each value is read lazily from the wrapped response on first access.
 */
internal fun HttpClientResponse.convertToPublic(request: BaseRequest): Response =
    object : Response(), Closeable by this@convertToPublic {
        // The host comes from the request url, not from the response.
        override val host by lazy { Url(request.url).host }
        override val eTag by lazy { this@convertToPublic.eTag }
        override val code: Int by lazy { this@convertToPublic.code }
        override val headers: List<Request.Header> by lazy { this@convertToPublic.headers }
        override val message by lazy { this@convertToPublic.message }
        // Wrapped once, so every read of body returns the same adapter.
        override val body: Response.Body? by lazy {
            this@convertToPublic.body?.let { ResponseBodyAdapter(it) }
        }
        // Not cached: read from body on each access, and empty when there is no body or no type.
        override val contentType: String
            get() = body?.contentType() ?: ""
    }

/**
 * Returns true if the host of [url] is arcgis.com or arcgisonline.com, or a subdomain of either.
 */
private fun isArcGISorArcGISOnlineOrSubdomain(url: HttpUrl) = url.host.lowercase(Locale.ROOT)
    .split('.')
    .takeLast(2)
    .let { hostSegments ->
        hostSegments == listOf("arcgis", "com") || hostSegments == listOf("arcgisonline", "com")
    }

/**
 * Returns a copy of this String, its case kept, with the first "http://" (in any case)
 * replaced by "https://".
 */
private fun String.toHttps() = replaceFirst("http://", "https://", ignoreCase = true)
