// Stand-in for the mapping SDK's HttpClientRequest: a request as the HTTP client sends it.
package com.sytenix.httpcore.internal

import com.sytenix.httpcore.FilePart
import com.sytenix.httpcore.HttpOperation
import com.sytenix.httpcore.Request

public class HttpClientRequest private constructor(
    public val url: String,
    public val parameters: List<Request.Parameter>,
    public val httpOperation: HttpOperation,
    public val contentType: String,
    public val rawData: ByteArray?,
    public val fileParts: List<FilePart>,
    public val headers: List<Request.Header>,
    public val userAgent: String,
) {
    public class Builder(private val url: String) {
        private var parameters: List<Request.Parameter> = emptyList()
        private var httpOperation: HttpOperation = HttpOperation.Get
        private var contentType: String = ""
        private var rawData: ByteArray? = null
        private var fileParts: List<FilePart> = emptyList()
        private var headers: List<Request.Header> = emptyList()
        private var userAgent: String = ""

        public fun parameters(value: List<Request.Parameter>): Builder = apply { parameters = value }
        public fun httpOperation(value: HttpOperation): Builder = apply { httpOperation = value }
        public fun contentType(value: String): Builder = apply { contentType = value }
        public fun rawData(value: ByteArray?): Builder = apply { rawData = value }
        public fun fileParts(value: List<FilePart>): Builder = apply { fileParts = value }
        public fun headers(value: List<Request.Header>): Builder = apply { headers = value }
        public fun userAgent(value: String): Builder = apply { userAgent = value }
        public fun build(): HttpClientRequest =
            HttpClientRequest(url, parameters, httpOperation, contentType, rawData, fileParts,
                headers + Request.Header("User-Agent", userAgent).takeIf { userAgent.isNotEmpty() }.let { listOfNotNull(it) }, userAgent)
    }
}
