package app.webview

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter
import testsupport.AppStarter.open

/** Job 29: a configured web page (Online Game Check) opens its address in the page's WebView. */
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
    }
}
