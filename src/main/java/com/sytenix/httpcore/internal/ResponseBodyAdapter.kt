package com.sytenix.httpcore.internal

import com.sytenix.httpcore.Response
import java.io.Closeable
import java.io.InputStream

/**
 * Allows the internal http client response body to be returned as a public type.
 */
internal class ResponseBodyAdapter(
    private val responseBody: HttpClientResponseBody,
) : Response.Body(), Closeable {
    /**
     * Returns null when the content length is unknown.
     */
    override fun contentLength(): Long? {
        val contentLength = responseBody.contentLength()
        // Any negative length becomes null; zero is kept as a real empty body.
        if (contentLength < 0L) return null
        return contentLength
    }

    override fun contentType(): String? {
        return responseBody.contentType()
    }

    override fun string(): String {
        return responseBody.string()
    }

    override fun bytes(): ByteArray {
        return responseBody.bytes()
    }

    override fun byteStream(): InputStream {
        return responseBody.byteStream()
    }

    override fun peek(): InputStream {
        return responseBody.peek()
    }

    override fun source(): okio.BufferedSource {
        return responseBody.source()
    }

    /**
     * Closes the wrapped body, so no further reads through this adapter.
     */
    override fun close() {
        responseBody.close()
    }
}
