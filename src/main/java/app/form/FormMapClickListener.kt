package app.form

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.talderix.dravivio.MainActivity

/**
 * A tap on a form row's map opens the location picker at the question's point (the form
 * fragment's picker launcher; its result comes back as the view model's newLocation). The fragment
 * must be hosted by MainActivity; without location permission the tap does nothing. (The same body
 * as the map-click case of app.dispatch.CallbackDispatcher, kind 8.)
 */
class FormMapClickListener(private val host: FormController) : GoogleMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng) {
        if ((host.fragment.activity as MainActivity).hasLocationPermission()) {
            val formFragment = host.fragment
            formFragment.activityResultLauncher.launch(formFragment.formViewModel.location.value)
        }
    }
}
