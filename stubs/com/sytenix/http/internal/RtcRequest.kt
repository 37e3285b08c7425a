// Stand-in for the mapping SDK's RtcRequest: a request the native core made without a request
// object of its own; its answer goes back to that core request.
package com.sytenix.http.internal

import com.sytenix.httpcore.BaseRequest
import com.sytenix.internal.jni.CoreRequest
import com.sytenix.internal.jni.CoreTileRequest

internal open class RtcRequest(coreRequest: CoreRequest) : BaseRequest(coreRequest.uri) {
    init {
        associatedCoreRequest = coreRequest
    }

    companion object {
        fun create(coreRequest: CoreRequest): RtcRequest =
            if (coreRequest is CoreTileRequest) RtcTileRequest(coreRequest) else RtcRequest(coreRequest)
    }
}
