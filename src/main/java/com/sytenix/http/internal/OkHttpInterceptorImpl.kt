package com.sytenix.http.internal

import com.sytenix.httpcore.Interceptor
import com.sytenix.internal.javaextensions.toIOException
import okhttp3.Response

/**
 * A class that implements OkHttp's [okhttp3.Interceptor] interface. This bridges the user-defined
 * [Interceptor] with OkHttp's API.
 */
internal class OkHttpInterceptorImpl(private val userInterceptor: Interceptor) : okhttp3.Interceptor {
  override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
    // Any Throwable from the user interceptor is rethrown as an IOException, so OkHttp reports it
    // as a normal call failure.
    val response = try {
      // ChainImpl wraps the OkHttp chain so the user interceptor only deals with the public types.
      userInterceptor.intercept(ChainImpl(chain))
    } catch (throwable: Throwable) {
      throw throwable.toIOException()
    }
    return response.toOkHttpResponse()
  }
}
