package app.location.search

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/** Feeding Times, opened from the side menu, lists each day's major and minor periods at the saved place. */
@RunWith(RobolectricTestRunner::class)
class FeedingTimesTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun theMenuOpensTheDaysFeedingPeriods() {
        val activity = AppStarter.launch()
        activity.getDataManager().setManualSetLocation(Location("picker").apply { latitude = 44.3683; longitude = -100.3510 })
        // The menu opens at once (Robolectric draws no drawer slide), as SideMenuNavigationTest does it.
        AppStarter.tapMenuItem(activity, "Feeding Times")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is LocationSearchFragment })

        val page = activity.getCurrentFragment() as LocationSearchFragment
        // The button that opens the change-location dialog carries its word.
        assertEquals("Change Location", page.binding.actionButton.text.toString())
        assertTrue(AppStarter.idleUntil { page.binding.recyclerView.childCount > 0 })
        assertEquals(30, page.binding.recyclerView.adapter!!.itemCount)
        // The first day: two major and two minor periods, each "Major: h:mm AM - h:mm AM" (a period cut by midnight: "N/A").
        val lines = AppStarter.texts(page.binding.recyclerView.getChildAt(0)).flatMap { it.lines() }
        assertEquals(lines.toString(), 2, lines.count { it.matches(Regex("Major: (\\d+:\\d\\d [AP]M - \\d+:\\d\\d [AP]M.*|N/A)")) })
        assertEquals(lines.toString(), 2, lines.count { it.matches(Regex("Minor: (\\d+:\\d\\d [AP]M - \\d+:\\d\\d [AP]M.*|N/A)")) })
    }

    /** A Season Best day (new or full moon) shows its "+" marks, two per period with an event, as the other top ratings do. */
    @Test
    fun aSeasonBestDayShowsItsPlusMarks() {
        val activity = AppStarter.launch()
        activity.getDataManager().setManualSetLocation(Location("picker").apply { latitude = 44.3683; longitude = -100.3510 })
        AppStarter.tapMenuItem(activity, "Feeding Times")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is LocationSearchFragment })
        val list = (activity.getCurrentFragment() as LocationSearchFragment).binding.recyclerView
        assertTrue(AppStarter.idleUntil { list.childCount > 0 })
        // Each of the 30 days is bound in turn; its rating line reads e.g. "Best++++". Within 30 days one day is at new or full moon.
        val rows = list.adapter!!
        val ratings = (0 until rows.itemCount).flatMap { position ->
            val row = rows.createViewHolder(list, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }
            AppStarter.texts(row.itemView).filter { it.startsWith("Season Best") }
        }
        assertTrue(ratings.toString(), ratings.isNotEmpty())
        assertTrue(ratings.toString(), ratings.all { it.matches(Regex("Season Best(\\+\\+)+")) })
    }
}
