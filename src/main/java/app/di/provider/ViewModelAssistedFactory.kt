package app.di.provider

import android.location.Geocoder
import app.form2.FormViewModel
import app.form2.FormViewModel2
import app.location.search.LocationViewModel
import app.sunlight.SolarLunarPageViewModel
import app.viewmodels.AppViewModel

/**
 * Builds the view models that take the device's Geocoder (app.factories.ViewModelFactory kinds
 * 2 and 3) and gives them the nine AppViewModel services, as ComponentProvider does for the
 * others. Fragments get one from their component: ApplicationComponent.viewModelAssistedFactory().
 */
class ViewModelAssistedFactory(private val app: AppComponent) {

    fun createLocationViewModel(geocoder: Geocoder): LocationViewModel =
        LocationViewModel(geocoder).also { inject(it) }

    fun createSolarLunarPageViewModel(geocoder: Geocoder): SolarLunarPageViewModel =
        SolarLunarPageViewModel(geocoder).also { inject(it) }

    /** The harvest report page's model for one form (app.form2.GardeVikState). */
    fun createFormViewModel(
        formResponse: com.talderix.dravivio.models.GetFormConfigurationResponse,
        harvestTag: com.talderix.dravivio.models.HarvestTag?,
        feralSwineTransport: Boolean,
    ): FormViewModel2 =
        FormViewModel2().also {
            it.formConfiguration.value = formResponse
            it.harvestTag = harvestTag
            it.isTransportMode = feralSwineTransport
            inject(it)
        }

    /** A harvest form's questions and answers (app.form2.FormViewModel), with the services. */
    fun createFormQuestionsViewModel(): FormViewModel =
        FormViewModel().also { inject(it) }

    private fun inject(viewModel: AppViewModel) {
        viewModel.dataManager = app.dataManagerProvider.get()
        viewModel.licenseService = app.licenseServiceProvider.get()
        viewModel.retrofitApiClient = app.retrofitApiClientProvider.get()
        viewModel.cryptoService = app.cryptoServiceProvider.get()
        viewModel.appUtilities = app.utils.get()
        viewModel.gameCheckService = app.gameCheckServiceProvider.get()
        viewModel.keyDateRepository = app.keyDateRepositoryProvider.get()
        viewModel.repository = app.createRepository()
        viewModel.colorConfigService = app.services.get()
    }
}
