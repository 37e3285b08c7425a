// Stand-in for the mapping SDK's Url: a parsed URL (host, path).
package com.sytenix.httpcore

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

public class Url(public val value: String) {
    private val parsed = value.toHttpUrlOrNull()
    public val host: String get() = parsed?.host ?: ""
    public val path: String get() = parsed?.encodedPath ?: ""
    override fun toString(): String = value
}
