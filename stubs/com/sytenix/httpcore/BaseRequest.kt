// Stand-in for the mapping SDK's BaseRequest: the parts of a request the core hands to the HTTP client.
package com.sytenix.httpcore

public open class BaseRequest(
    public val url: String,
    public val parameters: List<Request.Parameter> = emptyList(),
    public val httpOperation: HttpOperation = HttpOperation.Get,
    public val contentType: String = "",
    public val rawData: ByteArray? = null,
    public val fileParts: List<FilePart> = emptyList(),
    public val headers: List<Request.Header> = emptyList(),
)
