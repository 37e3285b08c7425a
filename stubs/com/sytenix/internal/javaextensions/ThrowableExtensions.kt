// Stand-in for the mapping SDK's Java-interop helper: any Throwable as an IOException (what OkHttp
// interceptors may throw).
package com.sytenix.internal.javaextensions

import java.io.IOException

internal fun Throwable.toIOException(): IOException = this as? IOException ?: IOException(message, this)
