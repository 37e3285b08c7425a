// Stand-in for the Places SDK's PlaceSelectionListener (com.google.android.libraries.places, not
// on Maven Central): told which place the user picked, or why the search failed.
package com.google.android.libraries.places.widget.listener

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

interface PlaceSelectionListener {
    fun onPlaceSelected(place: Place)

    fun onError(status: Status)
}
