// Stand-in for the Places SDK's Place (com.google.android.libraries.places, not on Maven Central):
// a found place with its id, name and coordinates.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val id: String? = null, val name: String? = null, val latLng: LatLng? = null) {
    /** The place fields a search may ask for. */
    enum class Field { ID, NAME, LAT_LNG, ADDRESS }
}
