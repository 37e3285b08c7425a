package app.harvest2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.form.MapViewHolder
import app.harvest.HarvestReportFragment
import app.harvest.LocationInfoDialogFragment
import app.ui.binding.ValueRowBaseBinding
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.QuestionType
import com.talderix.dravivio.modules.forms.DragLocationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewGroup
import testsupport.AppStarter
import testsupport.AppStarter.open
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.WeakHashMap

/**
 * The harvest's location. On the turkey form's pin-drop question a tap on the map opens the drop-pin page
 * (DragLocationActivity); a tap on its map drops the pin, whose address sheet confirms it; the page returns the point,
 * which becomes the question's answer, and the submitted report carries it to the back end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [HarvestLocationTest.MapViewStandIn::class, HarvestLocationTest.MapStandIn::class, HarvestLocationTest.MarkerStandIn::class,
    HarvestLocationTest.CameraStandIn::class])
class HarvestLocationTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()

        fun map(map: GoogleMap?): MapStandIn = Shadow.extract(map!!)

        /** The report page of the harvest reporting page's first form (the turkey report), its questions loaded. */
        fun openFirstReport(activity: MainActivity): HarvestReportFragment {
            assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
            activity.open("GameCheck")
            assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
            val hub = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
            AppStarter.idleUntil { hub.childCount >= 1 }
            hub.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
            val report = activity.getCurrentFragment() as HarvestReportFragment
            assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
            return report
        }

        /** Dates [report] today and sends it: the record the back end then keeps for [customerId] under its confirmation. */
        fun submitDatedToday(activity: MainActivity, report: HarvestReportFragment, customerId: Int): HarvestRecord {
            val form = report.formFragment.formViewModel
            form.setAnswer(form.questionsLiveData.value!!.first { it.id == 11L }, LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
            report.binding.secondaryButton.performClick()
            assertTrue("confirmation", AppStarter.idleUntil { report.harvestViewModel.confirmationNumber.value?.isNotEmpty() == true })
            val confirmation = report.harvestViewModel.confirmationNumber.value
            val history = runBlocking {
                activity.gameCheckService.getCustomerHarvestHistoryAsync(activity.syncManager.encryptionService.encryptCid(customerId)!!).await()
            }!!
            return history.harvestRecords!!.single { it.confirmationNumber == confirmation }
        }

        /** A [type] made over its (Play services) delegate interface, with a delegate that answers every call with nothing. */
        fun <T> withoutDelegate(type: Class<T>): T {
            val constructor = type.declaredConstructors.single { it.parameterCount == 1 }.apply { isAccessible = true }
            val delegate = constructor.parameterTypes[0]
            return type.cast(constructor.newInstance(Proxy.newProxyInstance(delegate.classLoader, arrayOf(delegate)) { _, _, _ -> null }))
        }
    }

    /**
     * Google's map view, which here (no Play services) makes no map: it hands its callback (posted, as the map view
     * does) a map that draws nothing.
     */
    @Implements(className = "com.google.android.gms.maps.MapView", isInAndroidSdk = false)
    class MapViewStandIn : ShadowViewGroup() {
        @Implementation
        fun getMapAsync(callback: OnMapReadyCallback) {
            val map = withoutDelegate(GoogleMap::class.java)
            Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
        }
    }

    /** The map keeps its camera, its markers and its tap listener; its other calls go to a delegate that does nothing. */
    @Implements(className = "com.google.android.gms.maps.GoogleMap", isInAndroidSdk = false)
    class MapStandIn {
        var camera = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)
        val markers = ArrayList<MarkerOptions>()
        var tap: GoogleMap.OnMapClickListener? = null

        @Implementation fun getCameraPosition(): CameraPosition = camera
        @Implementation fun moveCamera(update: CameraUpdate) { camera = CameraStandIn.positions.getValue(update) }
        @Implementation fun clear() = markers.clear()
        @Implementation fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener?) { tap = listener }
        @Implementation fun getUiSettings(): UiSettings = withoutDelegate(UiSettings::class.java)

        @Implementation
        fun addMarker(options: MarkerOptions): Marker {
            markers.add(options)
            return withoutDelegate(Marker::class.java).also { Shadow.extract<MarkerStandIn>(it).options = options }
        }
    }

    @Implements(className = "com.google.android.gms.maps.model.Marker", isInAndroidSdk = false)
    class MarkerStandIn {
        lateinit var options: MarkerOptions
        @Implementation fun getPosition(): LatLng = options.position
        @Implementation fun isVisible(): Boolean = options.isVisible
    }

    /** Camera moves to a point at a zoom, as the map stand-in reads them back. */
    @Implements(className = "com.google.android.gms.maps.CameraUpdateFactory", isInAndroidSdk = false)
    class CameraStandIn {
        companion object {
            val positions = WeakHashMap<CameraUpdate, CameraPosition>()

            @JvmStatic @Implementation
            fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate {
                val position = CameraPosition.fromLatLngZoom(latLng, zoom)
                val update = CameraUpdate::class.java.declaredConstructors.single().apply { isAccessible = true }.newInstance(ObjectWrapper.wrap(position))
                return (update as CameraUpdate).also { positions[it] = position }
            }
        }
    }

    @Test
    fun aPinDroppedOnTheMapIsTheLocationTheReportSends() {
        val activity = AppStarter.launchOnline()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        val report = openFirstReport(activity)
        val form = report.formFragment.formViewModel
        val questions = form.questionsLiveData.value!!
        val pin = questions.single { it.qType == QuestionType.GeocodePinDrop }

        // A tap on the question's map opens the drop-pin page through the form's picker launcher, with no point yet.
        val list = report.formFragment.binding.recyclerView
        list.scrollToPosition(questions.indexOf(pin))
        assertTrue(AppStarter.idleUntil { (list.findViewHolderForAdapterPosition(questions.indexOf(pin)) as? MapViewHolder)?.googleMap?.let { map(it).tap } != null })
        val row = list.findViewHolderForAdapterPosition(questions.indexOf(pin)) as MapViewHolder
        map(row.googleMap).tap!!.onMapClick(LatLng(0.0, 0.0))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DragLocationActivity::class.java.name, opened.component!!.className)
        assertEquals(null, opened.extras?.get("LAT_LONG_INPUT_EXTRA"))

        // On the page a tap on its map drops the pin; the address found for it comes up in a sheet, whose button takes it.
        val picker = Robolectric.buildActivity(DragLocationActivity::class.java, opened).setup().get()
        assertTrue(AppStarter.idleUntil { picker.map?.let { map(it).tap } != null && picker.marker != null })
        val marsh = LatLng(33.412345, -84.123456)
        shadowOf(picker.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            latitude = marsh.latitude
            longitude = marsh.longitude
            setAddressLine(0, "North Marsh Road")
        }))
        map(picker.map).tap!!.onMapClick(marsh)
        assertEquals(marsh, map(picker.map).markers.single().position)
        assertTrue(AppStarter.idleUntil { picker.supportFragmentManager.fragments.any { it is LocationInfoDialogFragment && it.view != null } })
        val sheet = DataBindingUtil.getBinding<ValueRowBaseBinding>(picker.supportFragmentManager.fragments.single { it is LocationInfoDialogFragment }.requireView())!!
        assertEquals("North Marsh Road", sheet.valueView.text.toString())
        sheet.editButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // Back on the form the point is the question's answer and its row's map shows it; the back end keeps it with the report.
        shadowOf(activity).receiveResult(opened, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(AppStarter.idleUntil { pin.answer != null })
        assertEquals(marsh, FormLocation.fromJson(pin.answer).toLatLng())
        assertTrue(AppStarter.idleUntil { map(row.googleMap).markers.singleOrNull()?.position == marsh })
        val kept = submitDatedToday(activity, report, ada.id!!)
        assertEquals(marsh, FormLocation.fromJson(kept.harvestRecordAnswer!!.answerList.single { it.questionId == pin.id }.answer).toLatLng())
        val sent = form.harvestRequest.value!!
        assertEquals(marsh, LatLng(sent.latitude!!, sent.longitude!!))
    }

    @Test
    fun aPinWhoseSheetIsClosedWithDeleteIsNotReturned() {
        // Opened on the question's point, the page shows its pin there.
        val point = LatLng(33.0, -84.0)
        val picker = Robolectric.buildActivity(DragLocationActivity::class.java, Intent().putExtra("LAT_LONG_INPUT_EXTRA", point)).setup().get()
        assertTrue(AppStarter.idleUntil { picker.marker != null })
        assertEquals(point, picker.marker!!.position)

        // A pin dropped elsewhere whose address sheet is closed with delete goes, and with it the point: leaving returns nothing.
        shadowOf(picker.geocoder).setFromLocation(listOf(Address(Locale.US).apply { latitude = 33.4; longitude = -84.1 }))
        map(picker.map).tap!!.onMapClick(LatLng(33.4, -84.1))
        assertTrue(AppStarter.idleUntil { picker.supportFragmentManager.fragments.any { it is LocationInfoDialogFragment && it.view != null } })
        DataBindingUtil.getBinding<ValueRowBaseBinding>(picker.supportFragmentManager.fragments.single { it is LocationInfoDialogFragment }.requireView())!!
            .deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map(picker.map).markers.isEmpty())
        picker.findViewById<android.view.View>(com.talderix.dravivio.R.id.back_button).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }
}
