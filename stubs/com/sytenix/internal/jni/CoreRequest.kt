// Stand-in for the mapping SDK's native-core request: a request the core wants sent (its URI,
// parameters, headers and the request object it was made for), which it may cancel through the
// callback set here, and which is told the answer.
package com.sytenix.internal.jni

public open class CoreRequest(
    public val uri: String = "",
    public val requestContext: Any? = null,
) : AutoCloseable {
    public val parameters: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.STRING)
    public val headers: CoreDictionary = CoreDictionary(CoreElementType.STRING, CoreElementType.STRING)

    private var cancelRequest: CoreCancelRequestCallbackListener? = null

    /** The status code and body text of the answer (what the native core would be told). */
    public var responseStatusCode: Int = 0
        private set
    public var responseText: String? = null
        private set
    public var responseError: Throwable? = null
        private set
    public var isClosed: Boolean = false
        private set

    public fun setCancelRequestCallback(listener: CoreCancelRequestCallbackListener?) {
        cancelRequest = listener
    }

    /** The core gives up on the request. */
    public fun cancel() {
        cancelRequest?.cancelRequest()
    }

    public fun handleResponse(statusCode: Int, text: String?, error: Throwable?) {
        responseStatusCode = statusCode
        responseText = text
        responseError = error
    }

    override fun close() {
        isClosed = true
    }
}
