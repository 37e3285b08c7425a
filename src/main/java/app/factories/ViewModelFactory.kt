package app.factories

import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.provider.ViewModelAssistedFactory

/**
 * Builds the view models that take the device's Geocoder, through the injected [assistedFactory]
 * (which also gives them their services): kind 2 the city search's
 * (app.location.search.LocationViewModel), any other kind the sunrise/sunset page's
 * (app.sunlight.SolarLunarPageViewModel, kind 3).
 */
class ViewModelFactory(
    private val kind: Int,
    private val assistedFactory: ViewModelAssistedFactory,
    private val geocoder: Geocoder?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (kind) {
            2 -> assistedFactory.createLocationViewModel(geocoder!!)
            else -> assistedFactory.createSolarLunarPageViewModel(geocoder!!)
        } as T
}
