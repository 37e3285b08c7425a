package app.map

import android.os.Bundle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.talderix.dravivio.MainActivity

/**
 * Info-window taps of the tide/sea stations map (MapPageFragment; [kind] 28 names that call
 * site): the station whose marker it is opens on the predictions page (MapPinFragment), its pin
 * passed as the argument "mapPin". A marker that matches no station does nothing.
 */
class IndexedListener(
    private val kind: Int,
    private val fragment: MapPageFragment
) : GoogleMap.OnInfoWindowClickListener {

    override fun onInfoWindowClick(marker: Marker) {
        // The markers are the page's pins, placed at the pins' own coordinates.
        val pin = fragment.pins?.firstOrNull {
            it.latitude.toDoubleOrNull() == marker.position.latitude &&
                it.longitude.toDoubleOrNull() == marker.position.longitude
        } ?: return
        val pinFragment = MapPinFragment()
        pinFragment.arguments = Bundle().apply { putParcelable("mapPin", pin) }
        (fragment.activity as MainActivity).showFragment(pinFragment)
    }
}
