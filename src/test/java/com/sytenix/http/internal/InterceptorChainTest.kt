/*
 * Builds requests with RequestImpl.Builder, turns them into OkHttp requests and sends them through
 * a client that wraps a public Interceptor, while a network interceptor records each URL as it
 * leaves. The other two tests need no server: one rebuilds a request through newBuilder, and the
 * other upgrades an http URL.
 */
package com.sytenix.http.internal

import com.sytenix.httpcore.Interceptor
import com.sytenix.httpcore.Request
import com.sytenix.httpcore.internal.asHttpsIfArcGISorArcGISOnline
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import backend.BackendServer

/**
 * The SDK's HTTP layer: a request built with RequestImpl.Builder goes out through OkHttp, a public
 * Interceptor (wrapped by OkHttpInterceptorImpl) sees it as a Request, adds a parameter, and gets
 * the server's answer back as a Response.
 */
class InterceptorChainTest {

    @Test
    fun interceptorSeesAndChangesTheRequest() {
        // Port 0 is passed and the real address is read back from server.url(); the finally block
        // stops the server even when an assertion fails.
        val server = BackendServer.start(0)
        try {
            val layerUrl = server.url() + "/arcgis/rest/services/Waypoints/FeatureServer/0"
            val seen = mutableListOf<Request>()
            // Records the request as it arrived, then forwards a copy with a token parameter
            // added.
            val interceptor = Interceptor { chain ->
                val request = chain.request()
                seen += request
                chain.proceed(request.newBuilder().addParameter("token", "abc").build())
            }
            // OkHttp runs network interceptors after application ones, so this sees the final URL
            // with both parameters.
            val sent = mutableListOf<String>()
            val client = OkHttpClient.Builder()
                .addInterceptor(OkHttpInterceptorImpl(interceptor))
                .addNetworkInterceptor { chain -> sent += chain.request().url.toString(); chain.proceed(chain.request()) }
                .build()

            val request = RequestImpl.Builder().url(layerUrl).addParameter("f", "json").build()
            assertEquals(Request.Method.Get, request.method)
            assertEquals(listOf(Request.Parameter("f", "json")), request.parameters)

            client.newCall(request.toOkHttpRequest()).execute().use { response ->
                assertEquals(200, response.code)
                assertTrue(response.body!!.string().contains("\"fields\""))
            }
            // The URL the interceptor saw carries no query, because parameters are held apart from
            // it, as the check on request.parameters shows.
            assertEquals(layerUrl, seen.single().url)
            assertEquals("$layerUrl?f=json&token=abc", sent.single())
        } finally {
            server.stop()
        }
    }

    @Test
    fun rebuiltRequestKeepsEveryValueOfARepeatedParameter() {
        val layerUrl = "https://example.com/arcgis/rest/services/Waypoints/FeatureServer/0/query"
        val request = RequestImpl.Builder().url(layerUrl)
            .addParameter("outFields", "name").addParameter("outFields", "type").build()

        val rebuilt = request.newBuilder().build()

        // Both outFields values survive the rebuild, in the order they were added.
        assertEquals("$layerUrl?outFields=name&outFields=type", rebuilt.toOkHttpRequest().url.toString())
    }

    @Test
    fun httpArcGISUrlIsUpgradedWithItsCaseKept() {
        val path = "services.arcgis.com/Xk7Qp2/arcgis/rest/services/Waypoints/FeatureServer/0?token=AbC9xYz"

        // Only the scheme changes; the mixed-case path and token stay as written.
        assertEquals("https://$path", "http://$path".asHttpsIfArcGISorArcGISOnline())
    }
}
