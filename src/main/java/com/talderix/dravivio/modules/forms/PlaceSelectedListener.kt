package com.talderix.dravivio.modules.forms

import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

/**
 * The pin picker's place search: a picked place becomes the picker's location, the camera moves
 * there at the picker's zoom and the pin is placed with its address lookup. Places without
 * coordinates are ignored, and so are search errors.
 */
class PlaceSelectedListener(private val activity: DragLocationActivity) : PlaceSelectionListener {

    override fun onError(status: Status) {
    }

    override fun onPlaceSelected(place: Place) {
        val position = place.latLng ?: return
        activity.setCoordinates(position)
        val zoom = activity.zoomLazy.value
        if (zoom != null) {
            activity.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
        }
        activity.placeMarker(position, true)
    }
}
