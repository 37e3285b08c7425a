package app.ui2

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MainActivityLauncher
import testsupport.MainActivityLauncher.open

/** Job 25: Regulations, "Online Handbook": the back end's active handbooks are listed. */
@RunWith(RobolectricTestRunner::class)
class RegulationsTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = MainActivityLauncher.installDevice()
    }

    private val server = MainActivityLauncher.startBackend()

    @After
    fun stop() = MainActivityLauncher.stopBackend(server)

    @Test
    fun onlineHandbooksListTheActiveRegulations() {
        val activity = MainActivityLauncher.launch(server)
        activity.open("Regulations")
        val grid = MainActivityLauncher.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        MainActivityLauncher.idleUntil { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        MainActivityLauncher.idleUntil { activity.getCurrentFragment() is RegulationsFragment }
        MainActivityLauncher.idleUntil { "Fishing Regulations 2026" in MainActivityLauncher.texts(activity.window.decorView) }

        val shown = MainActivityLauncher.texts(activity.getCurrentFragment()!!.requireView())
        assertTrue(shown.toString(), "Hunting Regulations 2026" in shown && "Fishing Regulations 2026" in shown)
        assertFalse(shown.toString(), "Hunting Regulations 2025" in shown)
    }
}
