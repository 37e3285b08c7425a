/*
 * Passes the addresses from an asynchronous Geocoder request to the view model's onLocationsFound,
 * and both kind branches do exactly the same thing.
 */
package app.location.search

import android.location.Address
import android.location.Geocoder

// Geocode result listener
class GeocodeResultListener(val viewModel: LocationViewModel, val kind: Int) : Geocoder.GeocodeListener {
    override fun onGeocode(locations: MutableList<Address>) {
        when (kind) {
            0 -> viewModel.onLocationsFound(locations)
            else -> viewModel.onLocationsFound(locations)
        }
    }
}
