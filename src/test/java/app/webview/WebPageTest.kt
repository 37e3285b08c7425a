package app.webview

import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MainActivityLauncher
import testsupport.MainActivityLauncher.open

/** Job 29: a configured web page (Online Game Check) opens its address in the page's WebView. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = MainActivityLauncher.installDevice()
    }

    private val server = MainActivityLauncher.startBackend()

    @After
    fun stop() = MainActivityLauncher.stopBackend(server)

    @Test
    fun configuredWebPageLoadsItsAddress() {
        val activity = MainActivityLauncher.launch(server)
        activity.open("OnlineGameCheck")
        val page = activity.getCurrentFragment() as WebPageFragment
        val webView = MainActivityLauncher.views(page.requireView(), WebView::class.java).single()
        assertEquals(server.url() + "/files/onlinegamecheck.html", shadowOf(webView).lastLoadedUrl)
    }
}
