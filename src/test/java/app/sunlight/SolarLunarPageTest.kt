package app.sunlight

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.time.LocalDateTime
import java.util.Locale
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * The Sunrise & Sunset page gives the day's sun times for the chosen place and date; a searched place
 * (the geocoder online, the bundled city list offline) moves it, and a search with no match shows the error.
 */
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
        // At 10 am the next sunset is at 8:31 pm (solar noon at 12:57 pm), and the sun is up; at 11 pm it is down.
        page.viewModel.currentDateTime.value = LocalDateTime.of(2024, 6, 21, 10, 0)
        assertTrue(AppStarter.idleUntil { page.viewModel.sunsetTime.value!!.startsWith("8:3") && page.viewModel.moonSelected.value == false })
        page.viewModel.currentDateTime.value = LocalDateTime.of(2024, 6, 21, 23, 0)
        assertTrue(AppStarter.idleUntil { page.viewModel.moonSelected.value == true })

        // Online: the geocoder's first address for the typed name (Anchorage: day length about 19h 2xm).
        shadowOf(page.viewModel.geoCoder).setFromLocation(listOf(Address(Locale.US).apply {
            featureName = "Anchorage"; locality = "Anchorage"; adminArea = "AK"; latitude = 61.2181; longitude = -149.9003
        }))
        search(page, "Anchorage")
        assertTrue(AppStarter.idleUntil { AppStarter.texts(page.requireView()).any { it.matches(Regex("Day Length:\\s*19h 2\\dm")) } })
        assertTrue("Anchorage, AK" in AppStarter.texts(page.requireView()))

        // Offline: the bundled city list (Miami, 21 June: day length 13h 4xm); an unknown name shows the page's error.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        search(page, "Miami, FL")
        assertTrue(AppStarter.idleUntil { AppStarter.texts(page.requireView()).any { it.matches(Regex("Day Length:\\s*13h 4\\dm")) } })
        search(page, "Atlantis")
        assertTrue(AppStarter.idleUntil { ShadowDialog.getLatestDialog()?.let { "Service Unavailable" in AppStarter.texts(it.window!!.decorView) } == true })

        // Opened again offline, the page names the saved place (Miami) after the nearest city of the bundled list.
        activity.open("SunMoon")
        val reopened = activity.getCurrentFragment() as SolarLunarPageFragment
        assertTrue(AppStarter.idleUntil { AppStarter.texts(reopened.requireView()).any { it.startsWith("Miami") } })

        // Turned to landscape, the page opens on its landscape layout.
        RuntimeEnvironment.setQualifiers("+land")
        activity.open("SunMoon")
        assertTrue((activity.getCurrentFragment() as SolarLunarPageFragment).binding is app.ui.binding.SunDataBinding)
    }

    /** A geocoder whose service is not reachable, as on a device without one or with the network failing. */
    @Implements(Geocoder::class)
    class GeocoderWithoutService {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("Service not Available")
    }

    @Test
    @Config(shadows = [GeocoderWithoutService::class])
    fun onlineWithTheGeocoderFailingThePageNamesTheNearestCityAsOffline() {
        val activity = AppStarter.launch()
        activity.getDataManager().setManualSetLocation(Location("picker").apply { latitude = 25.7617; longitude = -80.1918 })
        activity.open("SunMoon")
        val page = activity.getCurrentFragment() as SolarLunarPageFragment
        assertTrue(AppStarter.idleUntil { AppStarter.texts(page.requireView()).any { it.startsWith("Miami") } })
    }

    private fun search(page: SolarLunarPageFragment, name: String) {
        page.binding.edittextLocationName.setText(name)
        page.binding.edittextLocationName.performClick()
    }
}
