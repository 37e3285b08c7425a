package com.sytenix.http.internal

import com.sytenix.httpcore.Response

/**
 * Converts a public [Response] into an OkHttp [okhttp3.Response].
 *
 * This conversion is possible if the [Response] was created internally and wraps an OkHttp
 * [okhttp3.Response]. If not, the conversion is not supported.
 */
internal fun Response.toOkHttpResponse(): okhttp3.Response {
  // A ResponseImpl hands back the OkHttp response it wraps, without building a new one.
  return when (this) {
    is ResponseImpl -> this.okHttpResponse
    else -> TODO("Conversion from public Response object currently only supported for ResponseImpl")
  }
}
