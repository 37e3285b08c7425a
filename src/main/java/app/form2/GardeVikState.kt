package app.form2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.provider.ViewModelAssistedFactory
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.HarvestTag

/**
 * Builds the harvest report page's FormViewModel2 for one form (ProviderFunction 4): the form
 * configuration, the harvest tag reported on and whether it is a feral swine transport report,
 * with the services [assistedFactory] gives.
 */
class GardeVikState(
    private val assistedFactory: ViewModelAssistedFactory,
    private val formResponse: GetFormConfigurationResponse,
    private val harvestTag: HarvestTag?,
    private val feralSwineTransport: Boolean,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        assistedFactory.createFormViewModel(formResponse, harvestTag, feralSwineTransport) as T
}
