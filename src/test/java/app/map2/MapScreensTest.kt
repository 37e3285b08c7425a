package app.map2

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.EditText
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.database.MapDatabase
import app.legend.LegendAdapter
import app.legend.model.LegendEntry
import app.maps.EventListener
import app.maps.portal.MapFragmentHolder
import app.maps.portal.OfflineMapsFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.offline.map.OfflineArcGISMapHelper
import app.offline.map.OfflineMapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.mapping.layers.FeatureLayer
import java.net.InetSocketAddress
import com.sytenix.LoadStatus
import com.sytenix.geometry.CoordinateFormatter
import com.sytenix.geometry.LatitudeLongitudeFormat
import com.sytenix.geometry.Point
import com.sytenix.geometry.SpatialReference
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter

/**
 * The map jobs through the app's screens in MainActivity: the configured Maps page's categories,
 * offline areas downloaded by the app's worker, kept in Room, listed, opened and deleted, a tap
 * that opens a feature's pop-up and the legend. ArcGIS Online is answered by the back-end stand-in's portal, whose web map
 * "Hunting Lands" the bundled configuration's Maps page lists.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() {
            keystore.AndroidKeyStoreStandIn.install()
        }
    }

    private val webMapId = "4f7d2c9a1e8b4a6c9d3e5f7a2b4c6d8e"

    @Before
    fun portalOnThisMachine() {
        System.setProperty(OfflineArcGISMapHelper.PORTAL_SETTING, AppStarter.backend.url())
    }

    @After
    fun forgetPortal() {
        System.clearProperty(OfflineArcGISMapHelper.PORTAL_SETTING)
        // Realm outlives the test: later starts load the bundled configuration again.
        io.realm.kotlin.internal.RealmData.delete(RuntimeEnvironment.getApplication().packageName + ".realm")
        // MapDatabase is one instance for the process, so its rows would outlive this test.
        runBlocking(Dispatchers.IO) {
            val dao = MapDatabase.getInstance(RuntimeEnvironment.getApplication()).mapDao
            dao.getAll().forEach { dao.delete(it) }
        }
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** MainActivity with [fragment] (else the page's own fragment) shown as the configuration's [pageName] page. */
    private fun open(pageName: String, fragment: androidx.fragment.app.Fragment? = null): MainActivity {
        // Not made visible, so nothing is laid out: tests size the map view themselves.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null).resume().get()
        // Its first page comes first: until one is shown, the loaded configuration's home page would replace the map page.
        waitFor("the first page") { activity.getCurrentFragment() != null && activity.appConfig.pages.isNotEmpty() }
        // A map page is opened as ActionCallback and OfflineMapsFragment open it (not a configured page).
        val page = activity.appConfig.pages.firstOrNull { it.name == pageName } ?: Page().apply { pageClass = pageName; name = pageName }
        activity.changePage(page, fragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theConfiguredMapsPageListsTheCategoriesAndOpensEach() {
        val activity = AppStarter.launchOnline()
        AppStarter.tapMenuItem(activity, "Maps")
        val categories = { (activity.getCurrentFragment() as? MapFragmentHolder)?.view as? RecyclerView }
        waitFor("the categories") { categories()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Hunting", "Download"), AppStarter.texts(categories()!!))
        assertEquals("GoSdPortalItems", activity.getCurrentPage()?.pageClass)

        // The downloads' category lists the downloaded maps; back, the other lists its portal item, whose map opens.
        categories()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the downloads") { ((activity.getCurrentFragment() as? OfflineMapsFragment)?.binding?.listView?.adapter as? EventListener)?.isDownloaded == true }
        assertEquals("Download", activity.supportActionBar?.title)
        activity.handleBackPressed()
        waitFor("the categories again") { categories()?.findViewHolderForAdapterPosition(0) != null }
        categories()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val row = { (activity.getCurrentFragment() as? OfflineMapsFragment)?.takeIf { it.view != null }?.binding?.listView?.findViewHolderForAdapterPosition(0) }
        waitFor("the portal item") { row() != null }
        // The downloads opened over it, then back: this category's page is built again as its own (a grid), not as the downloads'.
        activity.switchToOfflineMaps()
        waitFor("the downloads over it") { ((activity.getCurrentFragment() as? OfflineMapsFragment)?.binding?.listView?.adapter as? EventListener)?.isDownloaded == true }
        activity.handleBackPressed()
        waitFor("the portal item again") { row() != null }
        assertTrue((activity.getCurrentFragment() as OfflineMapsFragment).binding.listView.layoutManager is GridLayoutManager)
        // A list not loaded yet (null) leaves the rows as they are: the list is told of no removal.
        val removed = mutableListOf<Int>()
        val items = activity.getCurrentFragment() as OfflineMapsFragment
        items.binding.listView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
        })
        items.viewModel.submitItems(null)
        assertEquals(emptyList<Int>(), removed)
        row()!!.itemView.performClick()

        val fragment = { (activity.getCurrentFragment() as? MapFragment)?.takeIf { it.view != null } }
        waitFor("the web map") { fragment()?.binding?.mapView?.map?.loadStatus?.value == LoadStatus.Loaded }
        assertEquals(webMapId, fragment()!!.itemId)
        assertEquals(listOf("Waypoints"), fragment()!!.binding.mapView.map!!.operationalLayers.map { it.name })
        assertEquals("Hunting Lands", activity.supportActionBar?.title)
    }

    /** The map page showing the portal's web map "Hunting Lands", viewed around its boat ramp. */
    private fun openWebMap(): Pair<MainActivity, MapFragment> {
        val fragment = MapFragment().apply {
            arguments = Bundle().apply {
                putString("itemIDString", webMapId)
            }
        }
        val activity = open("ArcGISMapPage", fragment)
        waitFor("the web map") { fragment.binding.mapView.map?.loadStatus?.value == LoadStatus.Loaded }
        fragment.binding.mapView.layout(0, 0, 800, 800)
        runBlocking { fragment.binding.mapView.setViewpointCenter(rampPoint, 50_000.0).getOrThrow() }
        return activity to fragment
    }

    private val rampPoint = Point(-81.47, 30.67, SpatialReference.wgs84())

    /** Downloads the map's shown area as [name]: "I'm Sure" in the download-size dialog, then the name dialog's "Download". */
    private fun download(activity: MainActivity, fragment: MapFragment, name: String) {
        OfflineMapHelper.Listener(fragment.offlineMapHelper, 0).onClick(AlertDialog.Builder(activity).create(), 0)
        val nameDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(nameDialog).view as EditText).setText(name)
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the download of $name") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !== nameDialog }?.isShowing == true }
    }

    @Test
    fun twoNamedAreasAreDownloadedByTheWorkerListedUnderTheDownloadsOpenAndOneIsDeletedFromItsRow() {
        val (activity, fragment) = openWebMap()
        download(activity, fragment, "Lake")
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        download(activity, fragment, "River")

        val work = WorkManager.getInstance(activity)
        waitFor("the download workers") {
            work.getWorkInfosForUniqueWork("OfflineJobWorker").get().let { it.size == 2 && it.all { info -> info.state.isFinished } }
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), work.getWorkInfosForUniqueWork("OfflineJobWorker").get().map { it.state })
        // Each download keeps its own row.
        val rows = runBlocking(Dispatchers.IO) { MapDatabase.getInstance(activity).mapDao.getAll() }
        assertEquals(listOf("Lake" to webMapId, "River" to webMapId), rows.map { it.name to it.mapId })
        assertEquals(2, rows.map { it.id }.distinct().size)
        assertTrue(runBlocking { OfflineArcGISMapHelper.hasMapPackage(File(activity.externalCacheDir, "River")) })

        // "Open Downloaded Maps" of the download's dialog: the downloads' category lists both; a tap opens one on the map page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // This activity is not laid out (see open): the list is, as on a screen.
        val list = { (activity.getCurrentFragment() as? OfflineMapsFragment)?.takeIf { it.view != null }?.binding?.listView
            ?.apply { measure(800 or (1 shl 30), 800 or (1 shl 30)); layout(0, 0, 800, 800) } }
        val names = { list()?.let { v -> (0 until (v.adapter?.itemCount ?: 0)).map { (v.findViewHolderForAdapterPosition(it) as? EventListener.ItemHolder)?.title?.text.toString() } } }
        waitFor("the downloaded maps") { names()?.size == 2 }
        assertEquals(listOf("Lake", "River"), names()!!.map { it.substringBefore(" (") })
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val map = { (activity.getCurrentFragment() as? MapFragment)?.takeIf { it.view != null } }
        waitFor("the downloaded map's page") { map()?.binding?.mapView?.map?.loadStatus?.value == LoadStatus.Loaded }
        assertEquals("Lake", map()!!.offlineMapPath)

        // Back on the list, River's delete button asks; Yes deletes its package and its row, and the list shows Lake only.
        activity.handleBackPressed()
        waitFor("the downloaded maps again") { names()?.size == 2 }
        (list()!!.findViewHolderForAdapterPosition(1) as EventListener.ItemHolder).delete!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the list without River") { names() == listOf("Lake") || names()?.singleOrNull()?.startsWith("Lake (") == true }
        assertEquals(listOf("Lake"), runBlocking(Dispatchers.IO) { MapDatabase.getInstance(activity).mapDao.getAll() }.map { it.name })
        assertTrue(!File(activity.externalCacheDir, "River").exists())
    }

    @Test
    fun aTapOnAWaypointOpensItsPopUp() {
        val (_, fragment) = openWebMap()
        val mapView = fragment.binding.mapView
        val at = mapView.locationToScreen(rampPoint)
        val tap = {
            val down = SystemClock.uptimeMillis()
            mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x.toFloat(), at.y.toFloat(), 0))
            mapView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
        }
        tap()

        val popUp = fragment.popUpFragment!!
        waitFor("the pop-up") { popUp.binding.footerText.text.toString() == "Boat ramp" }
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, fragment.viewModel.popUpBottomSheetBehavior.state)

        // Tapped again, the pop-up's lists are set up anew, each with still one divider.
        val lists = { popUp.binding.secondaryList.adapter to popUp.binding.attachmentList.adapter }
        waitFor("the pop-up's lists") { lists().second != null }
        val first = lists()
        tap()
        waitFor("the pop-up again") { lists().first !== first.first && lists().second !== first.second }
        assertEquals(1, popUp.binding.secondaryList.itemDecorationCount)
        assertEquals(1, popUp.binding.attachmentList.itemDecorationCount)

        // Measuring a point: after its tap, the coordinates show in the format then picked (degrees, minutes, seconds).
        fragment.binding.toolbar.binding.ivMeasurement.performClick()
        val measuring = fragment.binding.measurementView.binding
        measuring.pointImage.performClick()
        tap()
        // Laid out, the spinner shows its item; the activity is not on a screen (see open), so its pick is told as the spinner tells it.
        fragment.binding.measurementView.apply { measure(800 or (1 shl 30), 800 or (1 shl 30)); layout(0, 0, 800, 800) }
        measuring.unitSpinner.onItemSelectedListener!!.onItemSelected(measuring.unitSpinner, null, 1, 1L)
        assertEquals(CoordinateFormatter.toLatitudeLongitudeOrNull(fragment.viewModel.points.single(), LatitudeLongitudeFormat.DegreesMinutesSeconds, 4),
            measuring.measurementText.text.toString())
    }

    @Test
    fun aCustomersWaypointLayerHoldsTheWaypointsSharedWithHimOnly() {
        // The waypoints' feature service as a portal item of its own, as the map page loads it for a customer.
        val server = AppStarter.startBackend { it.getAsJsonObject("portal").getAsJsonArray("items").add(JsonObject().apply {
            addProperty("id", "waypoints"); addProperty("type", "Feature Service"); addProperty("url", "arcgis/rest/services/Waypoints/FeatureServer") }) }
        try {
            System.setProperty(OfflineArcGISMapHelper.PORTAL_SETTING, server.url())
            val (_, fragment) = openWebMap()
            val mapView = fragment.binding.mapView
            val blind = Point(-81.75, 30.95, SpatialReference.wgs84())
            runBlocking { mapView.setViewpointCenter(blind, 50_000.0).getOrThrow() }
            fun names(customerId: Int) = runBlocking {
                val layer = OfflineArcGISMapHelper.loadPortalMap(webMapId, "waypoints", customerId, fragment.dataManager).operationalLayers.last()
                mapView.identifyLayer(layer, mapView.locationToScreen(blind), 10.0).getOrThrow().geoElements.map { it.attributes["Name"] }
            }
            // Blind 4 is shared with customer 100001 ("[100001]"), not with customer 1000, whose id is only part of that one.
            assertEquals(listOf("Blind 4"), names(100001))
            assertEquals(emptyList<Any?>(), names(1000))
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    @Test
    fun theLegendListsTheMapsLayers() {
        val (_, fragment) = openWebMap()
        // A layer whose service answers (not found) only after 2 s: the legend opens at once, not held up by its fetch.
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { Thread.sleep(2000); it.sendResponseHeaders(404, -1); it.close() }
            start()
        }
        try {
            fragment.binding.mapView.map!!.operationalLayers.add(0, FeatureLayer(ServiceFeatureTable("http://127.0.0.1:${slow.address.port}/FeatureServer/0")))
            val started = System.nanoTime()
            fragment.binding.toolbar.binding.ivLegend.performClick()
            waitFor("the legend") { fragment.binding.listView.adapter is LegendAdapter }
            assertTrue(System.nanoTime() - started < 1_000_000_000L)
            val legend = fragment.binding.listView.adapter as LegendAdapter
            waitFor("the legend's rows") { legend.items.isNotEmpty() }
            assertEquals(listOf("Waypoints"), legend.items.map { (it as LegendEntry).name })
            assertEquals("Legend", fragment.binding.statusText.text.toString())
        } finally {
            slow.stop(0)
        }
    }
}
