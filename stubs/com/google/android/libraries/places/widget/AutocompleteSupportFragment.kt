// Stand-in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places,
// not on Maven Central): the place search box. It keeps the fields and the listener it is given;
// with no Places service here it finds no places.
package com.google.android.libraries.places.widget

import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

open class AutocompleteSupportFragment : Fragment() {
    /** The fields asked for (setPlaceFields). */
    var requestedFields: List<Place.Field> = emptyList()
        private set
    var placeSelectionListener: PlaceSelectionListener? = null
        private set

    fun setPlaceFields(fields: List<Place.Field>): AutocompleteSupportFragment {
        requestedFields = fields
        return this
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        placeSelectionListener = listener
    }
}
