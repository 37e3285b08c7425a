/*
 * Shows a recorded location on a map card inside a RecyclerView row. onMapReady stores the map
 * delivered by the Google Maps callback. loadMapLocation, a suspend function, waits for that
 * stored map before moving the camera and adding a marker, and if the map arrives too late the
 * location is not drawn. The time utilities come from the app's Hilt entry point at construction.
 */
package app.form

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.realm.AppEntryPoint
import app.ui.binding.MapCardBindingBase
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.AppUtilities
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.delay

class MapViewHolder2(
        val adapter: MultiTypeAdapter,
        binding: MapCardBindingBase,
) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {
    private val mapHelper: AppUtilities
    val binding: MapCardBindingBase
    var googleMap: GoogleMap? = null

    init {
        this.binding = binding
        val view = binding.root
        // The holder is built by the adapter rather than injected, so it pulls its dependencies
        // through the application's entry point.
        val component = EntryPointAccessors.fromApplication(view.context, AppEntryPoint::class.java)
        this.mapHelper = component.getUtils()
    }

    /** The utilities the answer rows format times with (the map helper). */
    val timeUtils: AppUtilities
        get() = mapHelper

    /** Centres the map on the answered location and marks it. */
    suspend fun showLocation(location: FormLocation?) = loadMapLocation(location)

    override fun onMapReady(map: GoogleMap) {
        val context = binding.root.context
        MapsInitializer.initialize(context)
        googleMap = map
        val ui = map.uiSettings
        // Turns off the map toolbar; the click listener set below does nothing on a tap.
        ui.isMapToolbarEnabled = false
        val map = googleMap ?: throw UninitializedPropertyAccessException("lateinit property map has not been initialized")
        val clickListener = GoogleMap.OnMapClickListener { }

        map.setOnMapClickListener(clickListener)
    }

    // Waits up to 500 ms for the map to be ready, then centers it on the location with a marker
    suspend fun loadMapLocation(location: FormLocation?) {
        // Polling trace: the first 50 ms pause happens before the loop, then the map is checked at
        // about 50, 100 and so on up to 450 ms. Once the counter reaches 500, the method returns
        // before checking again, so at most nine checks are made.
        var totalWaitTime = 0
        val timeout = 500

        var map = googleMap
        if (map == null) {
            totalWaitTime += 50
            delay(50L)
            while (true) {
                // A debug line is logged on each pass, but only when the application is up and its
                // data manager allows logging.
                if (MainApplication.isInitialized()) {
                    val application = MainApplication.applicationContext()
                    if (DataManager(application).shouldLogData()) {
                        Log.d("Adapter", "map not initialized")
                    }
                }

                if (totalWaitTime >= timeout) {
                    return
                }

                map = googleMap
                if (map != null) {
                    break
                }

                totalWaitTime += 50
                delay(50L)
            }
        }

        // A null location does nothing. A non-null one must have a latitude and longitude, which
        // are asserted non-null, and the camera zooms to level 12 on that point.
        location?.let { location1 ->
            val map1 = map!!

            val latLngPosition = location1.latitude!!.toDouble()
            val longLngPosition = location1.longitude!!.toDouble()
            val latLng = LatLng(latLngPosition, longLngPosition)
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 12.0f)
            map1.moveCamera(update)
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            map1.addMarker(markerOptions)
            map1.mapType = 1
        }
    }
}
