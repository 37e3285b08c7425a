package location.picker

import android.widget.Toast
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapClickListener(
    private val activity: DragLocationActivity
) : GoogleMap.OnMapClickListener {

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
}
