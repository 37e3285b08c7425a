// Stand-in for the mapping SDK's ResponseImpl: the public Response over an OkHttp response.
package com.sytenix.http.internal

import com.sytenix.httpcore.Request
import com.sytenix.httpcore.Response
import java.io.InputStream

internal class ResponseImpl(internal val okHttpResponse: okhttp3.Response) : Response() {
    override val host: String get() = okHttpResponse.request.url.host
    override val eTag: String get() = okHttpResponse.header("ETag") ?: ""
    override val code: Int get() = okHttpResponse.code
    override val headers: List<Request.Header> get() = okHttpResponse.headers.map { Request.Header(it.first, it.second) }
    override val message: String get() = okHttpResponse.message
    override val body: Body? by lazy {
        okHttpResponse.body?.let { b ->
            object : Body() {
                override fun contentLength(): Long? = b.contentLength().takeIf { it >= 0 }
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
    override fun close() = okHttpResponse.close()

    override val contentType: String get() = okHttpResponse.body?.contentType()?.toString() ?: ""
}
