package app.sunlight

import android.location.Location
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter
import testsupport.AppStarter.open

/** Job 22: the Sunrise & Sunset page gives the day's sun times for the chosen place and date. */
@RunWith(RobolectricTestRunner::class)
class SolarLunarPageTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun pickedDateAtTheSavedPlaceShowsItsSunTimes() {
        val activity = AppStarter.launch()
        // The place the location picker saved: New York.
        activity.getDataManager().setManualSetLocation(Location("picker").apply { latitude = 40.7128; longitude = -74.0060 })
        activity.open("SunMoon")
        val page = activity.getCurrentFragment() as SolarLunarPageFragment

        page.openDatePicker()
        page.datePickerDialog!!.datePicker.updateDate(2024, 5, 21)
        AppStarter.idleUntil { AppStarter.texts(page.requireView()).any { it.endsWith("15h 5m") } }

        val shown = AppStarter.texts(page.requireView())
        // New York, 21 June 2024: day length 15h 5m, civil dawn about 4:53.
        assertTrue(shown.toString(), shown.any { it.matches(Regex("Day Length:\\s*15h 5m")) })
        assertTrue(shown.toString(), shown.any { it.matches(Regex("Dawn:\\s*4:5[0-6] AM")) })
    }
}
