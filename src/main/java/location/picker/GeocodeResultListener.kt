/*
 * Forwards geocoder results to the location picker's address display, together with the animate
 * flag fixed at construction.
 */
package location.picker

import android.location.Address
import android.location.Geocoder
import com.talderix.dravivio.modules.forms.DragLocationActivity

class GeocodeResultListener(
    private val activity: DragLocationActivity,
    private val animate: Boolean
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        activity.showAddressResults(addresses, animate)
    }
}
