package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui2.HomeFragment
import app.ui2.InfoPageFragment
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView
import app.ui2.ListPageFragment
import app.ui2.ListViewFragment
import app.webview.WebPageFragment
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter
import testsupport.AppStarter.open

/** The side menu opens pages one after another, and back walks them off again to the home page; list pages and the ball tab bar open theirs. */
@RunWith(RobolectricTestRunner::class)
class SideMenuNavigationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun menuItemsStackPagesAndBackReturnsHome() {
        val activity = AppStarter.launch()
        AppStarter.tapMenuItem(activity, "About", checkRow = true)
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is InfoPageFragment })
        // About's contact rows: a tap on the hotline number dials it, a tap on the report address opens it.
        val about = activity.getCurrentFragment()!!.requireView()
        assertTrue(AppStarter.idleUntil { AppStarter.texts(about).any { it.endsWith("/files/reportviolation.html") } })
        for ((value, link) in listOf("1-800-555-0199" to "tel:18005550199", AppStarter.texts(about).last() to AppStarter.texts(about).last())) {
            val view = AppStarter.viewWithText(about, value)!!
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, view.height / 2f, 0))
            assertEquals(link, shadowOf(activity).nextStartedActivity?.dataString)
        }
        AppStarter.tapMenuItem(activity, "Toolbox", checkRow = true)
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ListViewFragment })
        assertEquals("Toolbox", activity.getCurrentPage()?.title)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is InfoPageFragment })
        assertEquals("About", activity.supportActionBar?.title)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HomeFragment })
    }

    /** The configured list's row [position] on the current page, tapped once the list shows [count] rows. */
    private fun tapRow(activity: MainActivity, count: Int, position: Int) {
        val list = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).single()
        assertTrue(AppStarter.idleUntil { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The list pages get their configured page: Toolbox and Social Media list its items and a row opens its page (a web
     * page with its page's cache setting); the ball tab bar shows the configuration's tabs, and a tab opens its page.
     */
    @Test
    fun listPagesOpenTheirItemsAndTheTabBarSwitchesPages() {
        val activity = AppStarter.launch()
        activity.open("Toolbox")
        tapRow(activity, 3, 0)
        assertTrue(AppStarter.idleUntil { activity.getCurrentPage()?.name == "SunMoon" })

        activity.open("SocialMedia")
        assertTrue(activity.getCurrentFragment() is ListPageFragment)
        tapRow(activity, 2, 0)
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is WebPageFragment })
        val web = activity.getCurrentFragment() as WebPageFragment
        assertEquals("Facebook", web.currentPage?.name)
        assertEquals(WebSettings.LOAD_NO_CACHE, AppStarter.views(web.requireView(), WebView::class.java).single().settings.cacheMode)

        activity.open("Toolbox")
        val bar = activity.getTabBar()
        assertTrue(AppStarter.idleUntil { bar.isShown && bar.width > 0 })
        assertEquals(activity.getAppConfig().tabItems.size, bar.tabsImages.size)
        // A tap on the second tab (My Licenses).
        val x = bar.width * 1.5f / bar.tabsImages.size
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        assertEquals(1, bar.getSelectedTabIndex())
        assertTrue(AppStarter.idleUntil { activity.getCurrentPage()?.name == "MyLicenses" })
    }
}
