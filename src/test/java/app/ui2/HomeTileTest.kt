/*
 * Launches the app on its home page and finds the view showing "My Licenses". It taps the recycler
 * view item that contains that label rather than the label itself. It then waits for the current
 * page to become MyLicenses, and checks that the page opened as a DraviVioLicenseFragment with the
 * matching action bar title.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.fragments.DraviVioLicenseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/** The home page's tiles open the configured page they name. */
@RunWith(RobolectricTestRunner::class)
class HomeTileTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun tappingATileOpensItsPage() {
        val activity = AppStarter.launch()
        val home = activity.getCurrentFragment() as HomeFragment
        val label = AppStarter.viewWithText(home.requireView(), "My Licenses")!!
        (home.recyclerView as RecyclerView).findContainingItemView(label)!!.performClick()

        // Opening the page is not immediate, so the check polls through idleUntil until the page
        // name matches.
        assertTrue(AppStarter.idleUntil { activity.getCurrentPage()?.name == "MyLicenses" })
        assertTrue(activity.getCurrentFragment() is DraviVioLicenseFragment)
        assertEquals("My Licenses", activity.supportActionBar?.title)
    }
}
