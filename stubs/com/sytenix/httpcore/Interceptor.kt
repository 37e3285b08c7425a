// Stand-in for the mapping SDK's public Interceptor: sees (and may change or answer) each request.
package com.sytenix.httpcore

public fun interface Interceptor {
    public fun intercept(chain: Chain): Response
}
