package com.sytenix.http.internal

import com.sytenix.httpcore.Interceptor
import com.sytenix.httpcore.Request
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.FakeArcGisServer

/**
 * The SDK's HTTP layer: a request built with RequestImpl.Builder goes out through OkHttp, a public
 * Interceptor (wrapped by OkHttpInterceptorImpl) sees it as a Request, adds a parameter, and gets
 * the server's answer back as a Response.
 */
class InterceptorChainTest {

    @Test
    fun interceptorSeesAndChangesTheRequest() {
        FakeArcGisServer().use { server ->
            val seen = mutableListOf<Request>()
            val interceptor = Interceptor { chain ->
                val request = chain.request()
                seen += request
                chain.proceed(request.newBuilder().addParameter("token", "abc").build())
            }
            val sent = mutableListOf<String>()
            val client = OkHttpClient.Builder()
                .addInterceptor(OkHttpInterceptorImpl(interceptor))
                .addNetworkInterceptor { chain -> sent += chain.request().url.toString(); chain.proceed(chain.request()) }
                .build()

            val request = RequestImpl.Builder().url(server.layerUrl).addParameter("f", "json").build()
            assertEquals(Request.Method.Get, request.method)
            assertEquals(listOf(Request.Parameter("f", "json")), request.parameters)

            client.newCall(request.toOkHttpRequest()).execute().use { response ->
                assertEquals(200, response.code)
                assertTrue(response.body!!.string().contains("\"fields\""))
            }
            assertEquals(server.layerUrl, seen.single().url)
            assertEquals("${server.layerUrl}?f=json&token=abc", sent.single())
            assertEquals("GET /fs/FeatureServer/0", server.requests.last())
        }
    }
}
