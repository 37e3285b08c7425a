// Stand-in for the mapping SDK's request helpers: a public Request as an OkHttp request, an OkHttp
// URL without its query, and an OkHttp method name as a Request.Method.
package com.sytenix.http.internal

import com.sytenix.httpcore.Request

internal fun Request.toOkHttpRequest(): okhttp3.Request =
    (this as? RequestImpl)?.okHttpRequest ?: RequestImpl.Builder().url(url).apply {
        headers.forEach { addHeader(it) }
        addParameters(parameters)
        if (method == Request.Method.Post) post() else if (method == Request.Method.Head) head()
    }.build().let { (it as RequestImpl).okHttpRequest }

internal fun okhttp3.HttpUrl.toStringNoParameters(): String = newBuilder().query(null).build().toString()

internal fun String.toRequestMethod(): Request.Method = when (uppercase()) {
    "GET" -> Request.Method.Get
    "HEAD" -> Request.Method.Head
    "POST" -> Request.Method.Post
    else -> Request.Method.Unknown
}
