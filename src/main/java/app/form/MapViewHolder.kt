package app.form

import android.location.Location
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.di.ComponentLookup
import app.di.provider.AppComponent as ProviderComponent
import app.dispatch.CallbackDispatcher
import app.form2.FormViewModel
import app.realm.AppComponent
import app.runtime.AppRuntime
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.AppUtilities
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.maps.model.LatLng
import k5.d_2
import k5.e_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m5.c_2
import reflect.I_2

/**
 * Receives the map through a(googleMap), which is called as the e_2 callback once the map view
 * passed this holder to a(...).
 */
class MapViewHolder(
    private val host: FormController,
    private val binding: VehicleFormBinding,
) : RecyclerView.ViewHolder(binding.root), e_2 {
    private lateinit var map: Q1_2
    val validator: AppUtilities = (ComponentLookup.fromView(
        binding.root, "getContext(...)", ProviderComponent::class.java
    ) as AppComponent).getUtils()

    init {
        // The map view is set up only when the host activity is a MainActivity with network
        // available. Otherwise map is never assigned, and centerMap gives up after its wait.
        host.fragment.activity.takeIf { it is MainActivity && (it as MainActivity).isNetworkAvailable() }
            ?.run {
                binding.mapView.run {
                    this.b(null)
                    this.a(this@MapViewHolder)
                }
            }
    }

    override fun a(googleMap: Q1_2) {
        d_2.b(binding.root.context)
        // Assigning map here is what ends the polling loop in centerMap.
        this.map = googleMap.apply { B0().X(false)  }
        // Runs in the fragment's lifecycleScope, so the centering is cancelled together with the
        // fragment.
        host.fragment.lifecycleScope.launch {
            centerMap(null)
        }
    }

    fun bindViewModel(viewModel: FormViewModel, position: Int) {
        binding.viewModel = viewModel
        binding.position = position
        binding.R()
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
            if (AppRuntime.isReady() && DataManager(AppRuntime.getContext()).shouldLogData()) {
                Log.d("Adapter", "map not initialized")
            }
            if (waitTime >= MAX_WAIT_TIME) {
                return
            }
        }

        val viewModel = host.viewModel
        map.G0(1)
        map.I0(CallbackDispatcher(MARKER_BEHAVIOUR_KEY, host))
        map.v0()

        // With given coordinates, the camera moves only when the config supplies a
        // minimumZoomLevel, but the marker is always added.
        if (latLng != null) {
            viewModel.config?.mapSettings?.minimumZoomLevel?.also { zoomLevel ->
                map.C0(I_2.K(latLng, zoomLevel))
            }
            val options = c_2()
            options.a = latLng
            map.t0(options)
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
                        map.C0(I_2.K(updatedLatLng, zoomLevel))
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
