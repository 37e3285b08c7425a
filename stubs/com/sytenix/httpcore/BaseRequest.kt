// Stand-in for the mapping SDK's BaseRequest: the parts of a request the core hands to the HTTP
// client, and where its answer goes (the core request it was made for).
package com.sytenix.httpcore

import com.sytenix.internal.jni.CoreRequest

public open class BaseRequest(
    public val url: String,
    public val parameters: MutableList<Request.Parameter> = mutableListOf(),
    public val httpOperation: HttpOperation = HttpOperation.Get,
    public val contentType: String = "",
    public val rawData: ByteArray? = null,
    public val fileParts: List<FilePart> = emptyList(),
    public val headers: MutableList<Request.Header> = mutableListOf(),
) {
    internal var associatedCoreRequest: CoreRequest? = null

    /** Whether the response is closed once handled (false when a handler keeps reading it). */
    internal open val consumesResponse: Boolean get() = true

    /** Hands the answer to the core request this was made for. */
    internal open suspend fun handleResponse(arg: Result<Response>) {
        val core = associatedCoreRequest ?: return
        arg.fold(
            onSuccess = { core.handleResponse(it.code, it.body?.string(), null) },
            onFailure = { core.handleResponse(0, null, it) },
        )
    }
}

internal val BaseRequest.shouldConsume: Boolean get() = consumesResponse
