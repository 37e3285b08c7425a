package app.actions

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Fills the bird trail page's map once it is ready: one marker per stop of the trail, titled with
 * the stop's name, and the camera on the stops' mean position.
 */
class DelegateInitializer(val fragment: ObleTroMapFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        val trail = fragment.viewModel.obleTro ?: return
        trail.stops.orEmpty().forEach { stop ->
            map.addMarker(MarkerOptions().position(stop.latLong).title(stop.name))
        }
        map.moveCamera(CameraUpdateFactory.newLatLng(trail.averageLatLong))
    }
}
