// Stand-in for the mapping SDK's HttpClientResponse / HttpClientResponseBody: a server answer as the
// HTTP client returns it (here backed by an OkHttp response).
package com.sytenix.httpcore.internal

import com.sytenix.httpcore.Request
import java.io.Closeable
import java.io.InputStream

internal interface HttpClientResponse : Closeable {
    val eTag: String
    val code: Int
    val headers: List<Request.Header>
    val message: String
    val body: HttpClientResponseBody?
}

internal interface HttpClientResponseBody : Closeable {
    fun contentLength(): Long
    fun contentType(): String?
    fun string(): String
    fun bytes(): ByteArray
    fun byteStream(): InputStream
    fun peek(): InputStream
    fun source(): okio.BufferedSource
}

internal class OkHttpClientResponse(private val response: okhttp3.Response) : HttpClientResponse {
    override val eTag: String get() = response.header("ETag") ?: ""
    override val code: Int get() = response.code
    override val headers: List<Request.Header> get() = response.headers.map { Request.Header(it.first, it.second) }
    override val message: String get() = response.message
    override val body: HttpClientResponseBody? by lazy {
        response.body?.let { b ->
            object : HttpClientResponseBody {
                override fun contentLength(): Long = b.contentLength()
                override fun contentType(): String? = b.contentType()?.toString()
                override fun string(): String = b.string()
                override fun bytes(): ByteArray = b.bytes()
                override fun byteStream(): InputStream = b.byteStream()
                override fun peek(): InputStream = b.source().peek().inputStream()
                override fun source(): okio.BufferedSource = b.source()
                override fun close() = b.close()
            }
        }
    }
    override fun close() = response.close()
}
