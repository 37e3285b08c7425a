@file:JvmName("ChainImplKt")

package com.sytenix.http.internal

import com.sytenix.httpcore.Request
import com.sytenix.httpcore.Response
import okhttp3.Request as OkHttpRequest
import okhttp3.Response as HttpResponse

/**
 * A wrapper to the [OkHttpRequest].
 */
internal fun OkHttpRequest.convertToPublic(): Request {
    // Each call creates a new wrapper around the same OkHttp request.
    return RequestImpl(this)
}

/**
 * A wrapper to the [HttpResponse].
 */
internal fun HttpResponse.convertToPublic(): Response {
    return ResponseImpl(this)
}
