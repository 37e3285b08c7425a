package location.picker

import android.widget.Toast
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MapClickListener(
    private val activity: DragLocationActivity
) : GoogleMap.OnMapClickListener,
    GoogleMap.OnMapLongClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMyLocationButtonClickListener,
    GoogleMap.OnCameraMoveListener {

    override fun onMapClick(latLng: LatLng) {
        // Returns without feedback when map is null or has no camera position.
        val position = activity.map?.cameraPosition ?: return
        // 12.0f is the minimum zoom used when none is configured
        if (position.zoom >= (activity.zoomLazy.value ?: 12.0f)) {
            // Only clicks at or above the threshold zoom place a marker.
            activity.placeMarker(latLng, true)
        } else {
            Toast.makeText(activity, "Zoom in further to drop a pin.", Toast.LENGTH_SHORT).show()
        }
    }

    /** A long press drops the pin as a tap does. */
    override fun onMapLongClick(latLng: LatLng) = onMapClick(latLng)

    /** Tapping the pin looks up its address (as coming from the marker); the tap is consumed. */
    override fun onMarkerClick(marker: Marker): Boolean {
        activity.reverseGeocode(marker.position, true)
        return true
    }

    /** The map moves to the device location as it does by itself. */
    override fun onMyLocationButtonClick(): Boolean = false

    /** Moving the camera changes nothing of the picked point. */
    override fun onCameraMove() {
    }
}
