// Stand-in for the mapping SDK's native-core CoreFileRequest: a file download the core asked for,
// with its target path, progress counters and the answer handed back to the core.
package com.sytenix.internal.jni

public open class CoreFileRequest(public val filePath: String = "") {
    public var totalBytesToReceive: Long = 0L
    public var currentBytesReceived: Long = 0L

    /** The status code of the last answer (what the native core would be told). */
    public var lastStatusCode: Int = 0
        private set
    public var lastException: Throwable? = null
        private set

    public fun handleResponseWithResponse(
        request: Any?,
        rawData: String,
        contentType: String?,
        statusCode: Int,
        exception: Throwable?,
        headers: Any?,
    ) {
        lastStatusCode = statusCode
        lastException = exception
    }
}
