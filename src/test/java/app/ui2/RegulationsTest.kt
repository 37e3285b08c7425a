package app.ui2

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter
import testsupport.AppStarter.open

/** Job 25: Regulations, "Online Handbook": the back end's active handbooks are listed. */
@RunWith(RobolectricTestRunner::class)
class RegulationsTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun onlineHandbooksListTheActiveRegulations() {
        val activity = AppStarter.launchOnline()
        activity.open("Regulations")
        val grid = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        AppStarter.idleUntil { activity.getCurrentFragment() is RegulationsFragment }
        AppStarter.idleUntil { "Fishing Regulations 2026" in AppStarter.texts(activity.window.decorView) }

        val shown = AppStarter.texts(activity.getCurrentFragment()!!.requireView())
        assertTrue(shown.toString(), "Hunting Regulations 2026" in shown && "Fishing Regulations 2026" in shown)
        assertFalse(shown.toString(), "Hunting Regulations 2025" in shown)
    }
}
