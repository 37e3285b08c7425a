package app.webview

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter
import testsupport.AppStarter.open
import testsupport.AppStarter.page
import java.net.HttpURLConnection
import java.net.URL

/** A configured web page (Online Game Check) opens its address in the page's WebView; the back end serves the configured pages. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun configuredWebPageLoadsItsAddress() {
        val activity = AppStarter.launchOnline()
        activity.open("OnlineGameCheck")
        val page = activity.getCurrentFragment() as WebPageFragment
        val webView = AppStarter.views(page.requireView(), WebView::class.java).single()
        assertEquals(AppStarter.backend.url() + "/files/onlinegamecheck.html", shadowOf(webView).lastLoadedUrl)

        // The back end serves the configured web pages (Online Game Check, and the licensing redirect page).
        for (name in listOf("OnlineGameCheck", "RedirectPage")) {
            val connection = URL(activity.page(name).url).openConnection() as HttpURLConnection
            assertEquals(name, 200, connection.responseCode)
            assertTrue(name, connection.contentType.startsWith("text/html"))
        }
    }
}
