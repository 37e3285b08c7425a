package app.ui.adapters

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui2.HomeFragment
import app.ui2.InfoPageFragment
import app.ui2.ListViewFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/** Job 4: the side menu opens pages one after another, and back walks them off again to the home page. */
@RunWith(RobolectricTestRunner::class)
class SideMenuNavigationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    private fun tapMenuItem(activity: MainActivity, title: String) {
        // Robolectric draws no frames, so the drawer's slide would never settle: it opens at once.
        activity.drawerLayout.openDrawer(GravityCompat.START, false)
        val menu = activity.findViewById<RecyclerView>(R.id.side_menu_list)
        val position = activity.sideMenuAdapter.items.indexOfFirst { it.title == title }
        menu.scrollToPosition(position)
        AppStarter.idleUntil { menu.findViewHolderForAdapterPosition(position) != null }
        assertEquals(title, AppStarter.texts(menu.findViewHolderForAdapterPosition(position)!!.itemView).first())
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The tap starts the menu's closing slide, which Robolectric never draws to its end: it ends at once.
        activity.drawerLayout.closeDrawer(GravityCompat.START, false)
    }

    @Test
    fun menuItemsStackPagesAndBackReturnsHome() {
        val activity = AppStarter.launch()
        tapMenuItem(activity, "About")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is InfoPageFragment })
        tapMenuItem(activity, "Toolbox")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ListViewFragment })
        assertEquals("Toolbox", activity.getCurrentPage()?.title)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is InfoPageFragment })
        assertEquals("About", activity.supportActionBar?.title)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HomeFragment })
    }
}
