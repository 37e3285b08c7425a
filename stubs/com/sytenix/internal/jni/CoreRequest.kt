// Stand-in for the mapping SDK's native-core request: a request the core wants sent, which it may
// cancel through the callback set here.
package com.sytenix.internal.jni

public open class CoreRequest {
    private var cancelRequest: CoreCancelRequestCallbackListener? = null

    public fun setCancelRequestCallback(listener: CoreCancelRequestCallbackListener?) {
        cancelRequest = listener
    }

    /** The core gives up on the request. */
    public fun cancel() {
        cancelRequest?.cancelRequest()
    }
}
