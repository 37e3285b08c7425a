// Stand-in for the mapping SDK's interceptor Chain: the request in flight and a way to send it on.
package com.sytenix.httpcore

public interface Chain {
    public fun request(): Request
    public fun proceed(request: Request): Response
}
