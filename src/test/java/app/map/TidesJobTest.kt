/*
 * Swaps the Google Maps classes for Robolectric shadows, so the Tides and My Location pages can
 * run without a real map. The fragment's shadow posts a map that draws nothing to the page's
 * callback. The map's shadow records each added marker and the info-window listener, and the
 * camera factory's shadow builds a CameraUpdate by reflection. The test reaches the page's map
 * shadow through map(), reads marker titles from the options kept on each marker's shadow, and
 * calls the recorded listener itself to act as a tap. The flow runs from the station markers to
 * today's predictions, then a day picked on the date picker, then the My Location pin.
 */
package app.map

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import app.harvest2.HarvestLocationTest
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.talderix.dravivio.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * The Tides page shows the configured stations on its map; a station's info window opens its predictions,
 * today's and then a day picked on the date picker, as the back end computes them for that station and day. My
 * Location shows the device's place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TidesJobTest.MapFragmentStandIn::class, TidesJobTest.MapStandIn::class,
    HarvestLocationTest.MarkerStandIn::class, TidesJobTest.CameraStandIn::class])
class TidesJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()

        /**
         * Shadow.extract returns the MapStandIn attached to the page's GoogleMap; googleMap must
         * already be set, which the wait at the test's start ensures.
         */
        fun map(page: MapPageFragment): MapStandIn = Shadow.extract(page.googleMap!!)
    }

    /** Google's map fragment, which here (no Play services) has no map: it hands its callback (posted) a map that draws nothing. */
    @Implements(className = "com.google.android.gms.maps.SupportMapFragment", isInAndroidSdk = false)
    class MapFragmentStandIn {
        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            // GoogleMap is shadowed by MapStandIn in this test's config, so calls the page makes
            // on this map reach that shadow.
            val map = HarvestLocationTest.withoutDelegate(GoogleMap::class.java)
            // Posting to the main looper delivers onMapReady on a later idle, not inside
            // getMapAsync itself.
            Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
        }
    }

    /** The map keeps its markers and its info-window tap listener. */
    @Implements(className = "com.google.android.gms.maps.GoogleMap", isInAndroidSdk = false)
    class MapStandIn {
        /**
         * Markers are kept in the order they were added, so markers[0] is the first station added,
         * "North Harbor" as the title check shows.
         */
        val markers = ArrayList<Marker>()
        var infoWindowTap: GoogleMap.OnInfoWindowClickListener? = null

        /**
         * The page gets a settings object that draws nothing, and camera moves are dropped, so
         * neither needs a real map.
         */
        @Implementation fun getUiSettings(): UiSettings = HarvestLocationTest.withoutDelegate(UiSettings::class.java)
        @Implementation fun moveCamera(update: CameraUpdate) {}
        /**
         * Keeping the listener lets the test fire an info-window tap, and a non-null value shows
         * the page has finished setting up its map.
         */
        @Implementation fun setOnInfoWindowClickListener(listener: GoogleMap.OnInfoWindowClickListener?) { infoWindowTap = listener }

        @Implementation
        fun addMarker(options: MarkerOptions): Marker =
            HarvestLocationTest.withoutDelegate(Marker::class.java).also {
                // The options are stored on the marker's shadow, so title() and the pin check can
                // read title and position later.
                Shadow.extract<HarvestLocationTest.MarkerStandIn>(it).options = options
                markers.add(it)
            }
    }

    @Implements(className = "com.google.android.gms.maps.CameraUpdateFactory", isInAndroidSdk = false)
    class CameraStandIn {
        companion object {
            /**
             * Width, height and padding are ignored, since moveCamera discards the update anyway;
             * the bounds are wrapped with ObjectWrapper and passed to CameraUpdate's single
             * declared constructor.
             */
            @JvmStatic @Implementation
            fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate =
                CameraUpdate::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(ObjectWrapper.wrap(bounds)) as CameraUpdate
        }
    }

    private fun Marker.title() = Shadow.extract<HarvestLocationTest.MarkerStandIn>(this).options.title

    @Test
    fun tidesShowAStationsPredictionsForTwoDaysAndMyLocationTheDevicesPlace() {
        val activity = AppStarter.launchOnline()
        activity.open("TideStations")
        val stations = activity.getCurrentFragment() as MapPageFragment
        // The let yields null while googleMap is unset, so the wait also covers the posted
        // onMapReady.
        assertTrue(AppStarter.idleUntil { stations.googleMap?.let { map(stations).infoWindowTap } != null })
        assertEquals(listOf("North Harbor", "South Inlet"), map(stations).markers.map { it.title() })

        // The station's info window opens its predictions for today.
        map(stations).infoWindowTap!!.onInfoWindowClick(map(stations).markers[0])
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is MapPinFragment })
        val tides = activity.getCurrentFragment() as MapPinFragment
        // Yields the predictions only if there is at least one and every dateTime starts with the
        // ISO day, e.g. today's date in yyyy-MM-dd form; otherwise null. Waiting on tomorrow
        // therefore skips the list still showing today.
        val rows = { day: LocalDate -> tides.viewModel.tideData.value?.predictions?.takeIf { p -> p.isNotEmpty() && p.all { it.dateTime.startsWith(day.toString()) } } }
        val today = LocalDate.now()
        assertTrue(AppStarter.idleUntil { rows(today) != null })
        assertEquals("North Harbor", tides.viewModel.title.value)
        // High and low waters by turns, at the station's heights.
        assertEquals(setOf("2.871" to "H", "0.412" to "L"), rows(today)!!.map { it.vector to it.type }.toSet())
        // 1 shl 30 is MeasureSpec.EXACTLY, so the list is measured at exactly 800 by 2000 and laid
        // out, which creates the rows whose texts are read next.
        tides.binding.resultList.apply { measure(800 or (1 shl 30), 2000 or (1 shl 30)); layout(0, 0, 800, 2000) }
        // The heights are shown to two decimals with a unit, e.g. 2.871 becomes "2.87 Ft" and
        // 0.412 becomes "0.41 Ft".
        assertTrue(AppStarter.texts(tides.binding.resultList).containsAll(listOf("High", "Low", "2.87 Ft", "0.41 Ft")))

        // substring(11) drops the ten-character date and the "T" separator, leaving the time of
        // day.
        val todayTimes = rows(today)!!.map { it.dateTime.substring(11) }
        // The next day, picked on the date picker: that day's tides, at other times.
        tides.binding.actionButton.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = today.plusDays(1)
        // DatePicker months count from zero, so monthValue is lowered by one; for example, March
        // (3) is passed as 2.
        picker.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppStarter.idleUntil { rows(tomorrow) != null })
        // The whole lists of times are compared, so they only have to differ at one entry.
        assertTrue(rows(tomorrow)!!.map { it.dateTime.substring(11) } != todayTimes)

        // My Location: the device's last known place, its pin on the map and its buttons.
        activity.lastLocation = Location("fused").apply { latitude = 44.3683; longitude = -100.3510 }
        // The last location is set before the page opens, so the page has it when it places its
        // pin.
        activity.open("MyLocation")
        val here = activity.getCurrentFragment() as MapPageFragment
        assertTrue(AppStarter.idleUntil { here.googleMap?.let { map(here).markers.isNotEmpty() } == true })
        // single() also requires the page to have added exactly one marker.
        val pin = Shadow.extract<HarvestLocationTest.MarkerStandIn>(map(here).markers.single()).options
        assertEquals("Current Location" to LatLng(44.3683, -100.3510), pin.title to pin.position)
        assertEquals(View.VISIBLE, here.requireView().findViewById<View>(R.id.legend_layout).visibility)
    }
}
