package com.talderix.dravivio.modules.forms

import android.view.View
import app.ui.binding.MapBinding
import com.google.android.gms.maps.MapView

/** The view the drop-pin screen shows the picked location in: the map view of its binding. */
val MapBinding.locationView: MapView
    get() = mapView

/**
 * Shows the location view to the user of [activity] (runStartupCase3 does this once the camera is
 * on the activity's location, so the map never shows its default position first).
 */
fun MapView.attach(@Suppress("UNUSED_PARAMETER") activity: DragLocationActivity) {
    visibility = View.VISIBLE
}
