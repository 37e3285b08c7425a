package com.sytenix.http.internal

import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import backend.BackendServer

/**
 * A request the native core asks for (no request object of its own) is sent by RtcRequestHandler
 * through the SDK's HTTP client; the core request gets the status and body back and is closed. Run in
 * Robolectric, as NetworkCredentialStoreTest is: outside it, android.os.Build is left broken for the tests after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RtcRequestHandlerTest {

    @Test
    fun coreRequestIsSentAndAnswered() = runBlocking {
        val server = BackendServer.start(0)
        try {
            val core = CoreRequest(uri = server.url() + "/arcgis/rest/services/Waypoints/FeatureServer/0")
            core.parameters.insert(CoreElement.fromString("token"), CoreElement.fromString("abc"))

            RtcRequestHandler().handleRequest(core)

            assertEquals(200, core.responseStatusCode)
            assertTrue(core.responseText!!.contains("\"objectIdField\":\"OBJECTID\""))
            assertTrue(core.isClosed)
        } finally {
            server.stop()
        }
    }
}
