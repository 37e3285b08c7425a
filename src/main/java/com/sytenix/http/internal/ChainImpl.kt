package com.sytenix.http.internal

import com.sytenix.httpcore.Chain
import com.sytenix.httpcore.Request
import com.sytenix.httpcore.Response
import okhttp3.Interceptor

/**
 * A wrapper to the [Interceptor.Chain]. It returns the wrappers [com.sytenix.httpcore.Request]
 * and [com.sytenix.httpcore.Response]. The implementation delegates to the [Interceptor.Chain]
 * provided by OkHttp.
 */
internal class ChainImpl(private val okHttpChain: Interceptor.Chain) : Chain {

    override fun request(): Request {
        return okHttpChain.request()
            .convertToPublic()
    }

    /**
     * The wrapped request is converted back to OkHttp form so the rest of the OkHttp chain runs,
     * and the result is wrapped again.
     */
    override fun proceed(request: Request): Response {
        return okHttpChain.proceed(request.toOkHttpRequest())
            .convertToPublic()
    }

}
