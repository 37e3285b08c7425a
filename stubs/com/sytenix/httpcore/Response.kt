// Stand-in for the mapping SDK's public HTTP Response: status, headers and body of a server answer.
package com.sytenix.httpcore

import java.io.Closeable
import java.io.InputStream

public abstract class Response : Closeable {
    public abstract val host: String
    public abstract val eTag: String
    public abstract val code: Int
    public abstract val headers: List<Request.Header>
    public abstract val message: String
    public abstract val body: Body?
    public abstract val contentType: String

    override fun close() {
        body?.close()
    }

    public abstract class Body : Closeable {
        public abstract fun contentLength(): Long?
        public abstract fun contentType(): String?
        public abstract fun string(): String
        public abstract fun bytes(): ByteArray
        public abstract fun byteStream(): InputStream
        public abstract fun peek(): InputStream
        public abstract fun source(): okio.BufferedSource
    }
}
