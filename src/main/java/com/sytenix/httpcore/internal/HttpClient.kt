package com.sytenix.httpcore.internal

import com.sytenix.httpcore.ArcGISHttpClient
import java.io.Closeable

/**
 * Defines the internal methods that can be implemented by any HTTP client.
 */
internal interface HttpClient : Closeable {
    /**
     * The [ArcGISHttpClient.Cache] used by the HTTP client.
     */
    val cache: ArcGISHttpClient.Cache?

    /**
     * Sends a [request] to the server and suspends until a response is received or the request fails.
     *
     * A [Result] is returned that represents success or failure of the operation. When successful,
     * contains the server's [HttpClientResponse]; when unsuccessful, contains the exception that
     * was thrown.
     *
     * @param request the [HttpClientRequest] to send to the service.
     *
     * @return an instance of [Result] representing the response from the service.
     */
    suspend fun execute(request: HttpClientRequest): Result<HttpClientResponse>
}
