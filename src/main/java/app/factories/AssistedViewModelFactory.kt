package app.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.provider.ViewModelAssistedFactory
import app.obletro.ObleTroViewModel
import com.talderix.dravivio.models.ObleTroData

/**
 * Builds the view models that take one value of the page beside the services [assistedFactory]
 * gives: kind 0 the bird-trail map page's ObleTroViewModel, from the configured trail data
 * ([argument], ObleTroMapFragment through ProviderFunction 3); kind 1 a harvest form's FormViewModel.
 */
class AssistedViewModelFactory(
    private val kind: Int,
    private val assistedFactory: ViewModelAssistedFactory,
    private val argument: Any?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (kind) {
            // A harvest form's questions (FormViewModelFactory 0); the model reads the form
            // ([argument]) from its fragment, so only the services are given here.
            1 -> assistedFactory.createFormQuestionsViewModel()
            else -> ObleTroViewModel(argument as ObleTroData?)
        } as T
}
