package app.form

import android.location.Location
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.form2.FormViewModel
import app.realm.AppEntryPoint
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.FormQuestion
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
import kotlinx.coroutines.launch

/**
 * Receives the map through onMapReady(googleMap), which the map view calls once this holder was
 * passed to getMapAsync(...).
 */
class MapViewHolder(
    private val host: FormController,
    val binding: VehicleFormBinding,
) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {
    private lateinit var map: GoogleMap
    val validator: AppUtilities = EntryPointAccessors.fromApplication(
        binding.root.context, AppEntryPoint::class.java
    ).getUtils()

    init {
        // The map view is set up only when the host activity is a MainActivity with network
        // available. Otherwise map is never assigned, and centerMap gives up after its wait.
        host.fragment.activity.takeIf { it is MainActivity && (it as MainActivity).isNetworkAvailable() }
            ?.run {
                binding.mapView.run {
                    this.onCreate(null)
                    this.getMapAsync(this@MapViewHolder)
                }
            }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        MapsInitializer.initialize(binding.root.context)
        // Assigning map here is what ends the polling loop in centerMap.
        this.map = googleMap.apply { uiSettings.isMapToolbarEnabled = false }
        // Runs in the fragment's lifecycleScope, so the centering is cancelled together with the
        // fragment.
        host.fragment.lifecycleScope.launch {
            centerMap(null)
        }
    }

    /** The row's map once it is ready (null before); a recycled row clears it. */
    val googleMap: GoogleMap?
        get() = if (::map.isInitialized) map else null

    /** The validator under the name the form controller reads it by. */
    val appUtilities: AppUtilities
        get() = validator

    /** Shows the question's stored point on the map (or the device location) once it is ready. */
    suspend fun setupMap(question: FormQuestion) {
        ResolveLocationCoroutine(this, question)()
    }

    /** Moves the map to a newly picked point and marks it (none: the device location, unmarked). */
    suspend fun updateLocation(latLng: LatLng?) {
        centerMap(latLng)
    }

    fun bindViewModel(viewModel: FormViewModel, position: Int) {
        binding.viewModel = viewModel
        binding.position = position
        binding.executePendingBindings()
    }

    suspend fun centerMap(latLng: LatLng?) {
        // Give the map up to MAX_WAIT_TIME ms to become ready before giving up
        var waitTime = 0L
        // The delay runs before the limit check, so waiting takes ten 50 ms steps (500 ms). It
        // then returns without touching the map. The log line is written only when the runtime is
        // ready and data logging is enabled.
        while (!::map.isInitialized) {
            waitTime += WAIT_INTERVAL
            delay(WAIT_INTERVAL)
            if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                Log.d("Adapter", "map not initialized")
            }
            if (waitTime >= MAX_WAIT_TIME) {
                return
            }
        }

        val viewModel = host.viewModel
        map.mapType = 1
        map.setOnMapClickListener(FormMapClickListener(host))
        map.clear()

        // With given coordinates, the camera moves only when the config supplies a
        // minimumZoomLevel, but the marker is always added.
        if (latLng != null) {
            viewModel.config?.mapSettings?.minimumZoomLevel?.also { zoomLevel ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
            }
            val options = MarkerOptions()
            options.position(latLng)
            map.addMarker(options)
        } else {
            // With no coordinates, it falls back to the device location and adds no marker.
            // Nothing moves if the location or the zoom level is null.
            val location: Location? = (host.fragment.activity as? MainActivity)?.let {
                MainActivity.resolveLocation(MAP_TASK_KEY, it)
            }

            location?.also { safeLocation ->
                viewModel.config?.mapSettings?.minimumZoomLevel
                    ?.also { zoomLevel ->
                        val updatedLatLng = LatLng(safeLocation.latitude, safeLocation.longitude)
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(updatedLatLng, zoomLevel))
                    }
            }
        }
    }

    companion object {
        private const val WAIT_INTERVAL: Long = 50
        private const val MAX_WAIT_TIME: Long = 500
        internal const val MAP_TASK_KEY = 7
        private const val MARKER_BEHAVIOUR_KEY = 8
        const val INITIAL_VALUE = 0
    }
}
