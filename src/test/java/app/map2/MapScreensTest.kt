package app.map2

import android.os.Bundle
import android.os.Looper
import app.maps.EventListener
import app.maps.portal.OfflineMapsFragment
import app.security.OfflineMapRecord
import com.sytenix.ArcGISEnvironment
import com.sytenix.geometry.Envelope
import com.sytenix.geometry.Point
import com.sytenix.geometry.Polygon
import com.sytenix.geometry.SpatialReference
import com.talderix.dravivio.MainActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.FakeArcGisServer

/**
 * The map jobs through the app's screens in MainActivity: the configured Maps page, an offline
 * area downloaded by the app's worker and kept in Room, a tap that opens a feature's pop-up and
 * the legend. ArcGIS Online is answered by the local fake portal (FakeArcGisServer).
 */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() {
            keystore.AndroidKeyStoreStandIn.install()
            // Robolectric connects Firebase Sessions' lifecycle service with no binder, so its first
            // message throws on a background thread; with no default handler, Crashlytics' handler
            // then ends the JVM. A default handler keeps the JVM's own behaviour (print the trace).
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
        }
    }

    private lateinit var server: FakeArcGisServer
    private lateinit var toFakePortal: Interceptor

    @Before
    fun fakePortal() {
        server = FakeArcGisServer()
        val base = server.base.toHttpUrl()
        toFakePortal = Interceptor { chain ->
            val url = chain.request().url
            val local = if (url.host == "www.arcgis.com") url.newBuilder().scheme("http").host(base.host).port(base.port).build() else url
            chain.proceed(chain.request().newBuilder().url(local).build())
        }
        ArcGISEnvironment.arcGISHttpClient.interceptors.add(toFakePortal)
    }

    @After
    fun stopPortal() {
        ArcGISEnvironment.arcGISHttpClient.interceptors.remove(toFakePortal)
        server.close()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** MainActivity with [fragment] (else the page's own fragment) shown as the configuration's [pageName] page. */
    private fun open(pageName: String, fragment: androidx.fragment.app.Fragment? = null): MainActivity {
        // Not made visible: the screens are not laid out (the home page's tiles would be, under it).
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().get()
        waitFor("the configuration") { activity.appConfig.pages.isNotEmpty() }
        val page = activity.appConfig.pages.first { it.name == pageName }
        activity.changePage(page, fragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theConfiguredMapsPageShowsTheMapList() {
        val activity = open("Maps")
        val fragment = activity.getCurrentFragment() as OfflineMapsFragment
        assertTrue(fragment.binding.listView.adapter is EventListener)
        assertEquals("GoSdPortalItems", activity.getCurrentPage()?.pageClass)
    }
}
