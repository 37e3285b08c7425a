/*
 * Builds application view models on demand for dependency injection, using one provider class for
 * thirty view model types by switching on an integer index. ProviderTable constructs one
 * ComponentProvider per index and passes itself as owner. get() then takes the branch for that
 * index, constructs the view model, and fills the same nine service fields from the AppComponent
 * held by that owner. Only two branches pass constructor arguments: index 12 gets one from a
 * provider on the component, and index 26 gets one from
 * OfflineMapsFragment.Companion.getPosition() at construction time.
 */
package app.di.provider;

import app.features.AttachmentListState;
import app.features.MapFeatureEditor;
import app.viewmodels.AppViewModel;
import app.viewmodels.HomeViewModel;
import app.viewmodels.HuntingRegulationsViewModel;
import app.viewmodels.RegulationsViewModel;
import app.viewmodels.SelectionViewModel;
import app.viewmodels.FilterViewModel;
import app.form2.QuestionViewModel;
import app.form2.ConfirmationViewModel;
import app.license.LicenseLookupViewModel;
import app.license.CustomerDetailViewModel;
import app.license.LicenseListViewModel;
import app.license.StatusViewModel;
import app.license.CustomerSelectionViewModel;
import app.license.LicenseTableModel;
import app.harvest5.HarvestViewModel;
import app.harvest5.HarvestFilterViewModel;
import app.harvest5.HarvestFilterViewModel2;
import app.form2.FormViewModel;
import app.harvest4.HarvestHistoryViewModel;
import app.dravivio.viewmodel.ConfigViewModel;
import checkin.GroupCheckInViewModel;
import checkin.WmaCheckInViewModel;
import app.soltevan.SolteVanViewModel;
import app.sollevik.StateViewModel;
import app.customer.CustomerViewModel;
import app.map.MapViewModel;
import app.webview.WebPageViewModel;
import com.talderix.dravivio.utilities.HarvestReportDialogs;

/**
 * Each instance builds exactly one view model type, chosen by index. ProviderTable creates one
 * instance for each index from 0 to 29. Nothing is cached here, so every get() call constructs a
 * new view model.
 */
public final class ComponentProvider implements javax.inject.Provider<Object> {

    /**
     * The component this provider was built with. Inside get() only the index-12 branch reads it,
     * to fetch HarvestReportDialogs; every branch takes its nine injected services from
     * owner.component instead. ProviderTable passes the same AppComponent both here and as its own
     * component field, so when a provider is built through the table, both routes reach one
     * object.
     */
    public final AppComponent component;

    /**
     * The table that created this provider. get() reads owner.component each time it runs and does
     * not keep it, so the table's component field must be set before the first get().
     * ProviderTable assigns that field before it creates any provider.
     */
    public final ProviderTable owner;

    /**
     * Selects the branch in get(). Only 0 through 29 have a branch.
     */
    public final int index;

    /**
     * Stores its three arguments as given. Nothing checks them for null or the index for range, so
     * a bad argument only shows up once get() runs.
     */
    public ComponentProvider(AppComponent component, ProviderTable owner, int index) {
        this.component = component;
        this.owner = owner;
        this.index = index;
    }

    /**
     * Creates the view model for this provider's index and injects the shared services into it.
     */
    @Override
    public final Object get() {
        AppComponent localAppComponent = component;
        ProviderTable localProviderTable = owner;
        int localIndex = index;
        // Dispatch is by integer alone: the index fixes the concrete class, and every case either
        // returns the fully injected object or, in default, throws. For example,
        // tideViewModelProvider holds index 29, so its get() lands on case 29 and returns a new
        // tides.TideViewModel; an index of 30 matches no case.
        switch (localIndex) {
        case 0: {
            // Index 0 backs ProviderTable.mapFeatureEditorProvider, listed in the Hilt map under
            // app.features.MapFeatureEditor. The object is typed as AppViewModel so the nine
            // assignments below compile the same way in every branch; only the constructed class
            // differs.
            AppViewModel viewModel = new MapFeatureEditor();
            // The services are read from the owner's component at this point and nowhere else. The
            // view model keeps whatever these nine calls return, and the table is not asked again
            // for it.
            AppComponent appComponent = localProviderTable.component;
            // These fields are set only after the constructor has returned, so code in a view
            // model's constructor cannot yet see any of these services; anything that needs them
            // has to run later.
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            // appUtilities is filled from a component field named utils, and colorConfigService
            // from one named services. The names on the two sides do not line up, so match them by
            // these assignments, not by name.
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            // Unlike the other eight services, the repository comes from a method call on
            // AppComponent rather than from a provider field, and that method is called once for
            // each view model built.
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            // The object is returned only after all nine fields are set. If any call above throws,
            // the exception leaves get() and the partly filled object is dropped, so a caller
            // never receives it.
            return viewModel;
        }
        case 1: {
            // Index 1 backs questionViewModelProvider, keyed app.form2.QuestionViewModel. Like
            // most branches, it differs from case 0 only in the class it constructs, so a change
            // to the injection steps has to be copied into all thirty branches to keep them alike.
            AppViewModel viewModel = new QuestionViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 2: {
            // Index 2 backs licenseLookupViewModelProvider, keyed
            // app.license.LicenseLookupViewModel. The map key for an index and the class built in
            // its branch must name the same class, or a lookup by one class would return an object
            // of another.
            AppViewModel viewModel = new LicenseLookupViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 3: {
            // Index 3 backs customerDetailViewModelProvider, keyed
            // app.license.CustomerDetailViewModel, with the same nine-field injection as case 0.
            AppViewModel viewModel = new CustomerDetailViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 4: {
            // Index 4 backs harvestViewModelProvider, keyed app.harvest5.HarvestViewModel.
            AppViewModel viewModel = new HarvestViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 5: {
            // Index 5 builds the base AppViewModel itself rather than a subclass, so AppViewModel
            // has to stay a concrete class. It is keyed app.viewmodels.AppViewModel and served by
            // appViewModelProvider.
            AppViewModel viewModel = new AppViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 6: {
            // Index 6 backs configViewModelProvider, keyed app.dravivio.viewmodel.ConfigViewModel.
            AppViewModel viewModel = new ConfigViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 7: {
            // Index 7 backs groupCheckInViewModelProvider, keyed checkin.GroupCheckInViewModel, a
            // type in a package outside app.
            AppViewModel viewModel = new GroupCheckInViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        // Index 8, used by ProviderTable.solteVanViewModelProvider.
        case 8: {
            // Keyed app.soltevan.SolteVanViewModel in getHiltViewModelMap.
            AppViewModel viewModel = new SolteVanViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 9: {
            // Index 9 backs confirmationViewModelProvider, keyed app.form2.ConfirmationViewModel.
            AppViewModel viewModel = new ConfirmationViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 10: {
            // Index 10 backs harvestFilterViewModelProvider, keyed
            // app.harvest5.HarvestFilterViewModel.
            AppViewModel viewModel = new HarvestFilterViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 11: {
            // Index 11 builds the separate class HarvestFilterViewModel2 under its own key, so
            // requests for it and for HarvestFilterViewModel (index 10) get objects of different
            // classes. It is served by harvestFilterViewModel2Provider.
            AppViewModel viewModel = new HarvestFilterViewModel2();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 12: {
            // Index 12 backs harvestHistoryViewModelProvider, keyed
            // app.harvest4.HarvestHistoryViewModel. It is the one branch whose constructor needs a
            // service, so HarvestReportDialogs is fetched before construction through this
            // provider's own component field, while the nine shared fields still come from the
            // owner's component. Traced: get() on index 12 calls
            // harvestReportDialogsProvider.get() once, passes the result to the constructor, then
            // makes the nine calls below.
            HarvestReportDialogs reportDialogs = localAppComponent.harvestReportDialogsProvider.get();
            // Because reportDialogs goes in through the constructor, the constructor body can
            // already use it, unlike the nine fields set afterwards.
            AppViewModel viewModel = new HarvestHistoryViewModel(reportDialogs);
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 13: {
            // Index 13 backs homeViewModelProvider, keyed app.viewmodels.HomeViewModel.
            AppViewModel viewModel = new HomeViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 14: {
            // Index 14 backs formViewModelProvider, keyed app.form2.FormViewModel.
            AppViewModel viewModel = new FormViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 15: {
            // Index 15 backs huntingRegulationsViewModelProvider, keyed
            // app.viewmodels.HuntingRegulationsViewModel, a different class from the
            // RegulationsViewModel built at index 22.
            AppViewModel viewModel = new HuntingRegulationsViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 16: {
            // Index 16 backs stateViewModelProvider, keyed app.sollevik.StateViewModel.
            AppViewModel viewModel = new StateViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 17: {
            // Index 17 backs licenseListViewModelProvider, keyed app.license.LicenseListViewModel.
            AppViewModel viewModel = new LicenseListViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 18: {
            // Index 18 backs statusViewModelProvider, keyed app.license.StatusViewModel.
            AppViewModel viewModel = new StatusViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 19: {
            // Index 19 backs customerSelectionViewModelProvider, keyed
            // app.license.CustomerSelectionViewModel.
            AppViewModel viewModel = new CustomerSelectionViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 20: {
            // Index 20 builds LicenseTableModel, served by licenseTableModelProvider. It is
            // assigned to AppViewModel like every other branch, so it must be an AppViewModel
            // subtype for this line to compile.
            AppViewModel viewModel = new LicenseTableModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 21: {
            // Index 21 backs customerViewModelProvider, keyed app.customer.CustomerViewModel.
            AppViewModel viewModel = new CustomerViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 22: {
            // Index 22 backs regulationsViewModelProvider, keyed
            // app.viewmodels.RegulationsViewModel.
            AppViewModel viewModel = new RegulationsViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 23: {
            // Index 23 builds AttachmentListState, served by attachmentListStateProvider. Like
            // index 20, it must be an AppViewModel subtype to be assigned here.
            AppViewModel viewModel = new AttachmentListState();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 24: {
            // Index 24 backs selectionViewModelProvider, keyed app.viewmodels.SelectionViewModel.
            AppViewModel viewModel = new SelectionViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 25: {
            // Index 25 backs filterViewModelProvider, keyed app.viewmodels.FilterViewModel.
            AppViewModel viewModel = new FilterViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        // Index 26 backs the field named mapViewModelProvider, whose map key is
        // app.dravivio.viewmodel.OfflineMapViewModel. Its constructor argument comes from
        // OfflineMapsFragment.Companion.getPosition() at the moment get() runs, so each view model
        // receives whatever that call returns at construction time.
        case 26: {
            // The map list's view model (OfflineMapsFragment asks for it), for the category the fragment shows.
            AppViewModel viewModel = new app.dravivio.viewmodel.OfflineMapViewModel(app.maps.portal.OfflineMapsFragment.Companion.getPosition());
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        case 27: {
            // Index 27 backs wmaCheckInViewModelProvider, keyed checkin.WmaCheckInViewModel.
            AppViewModel viewModel = new WmaCheckInViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        // Index 28, used by ProviderTable.webPageViewModelProvider.
        case 28: {
            // Keyed app.webview.WebPageViewModel in getHiltViewModelMap. It is built with no
            // constructor arguments, like most branches.
            AppViewModel viewModel = new WebPageViewModel();
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        // Index 29, the highest index, used by ProviderTable.tideViewModelProvider.
        case 29: {
            // The tide page's view model (MapPinFragment asks for it).
            AppViewModel viewModel = new tides.TideViewModel();
            // Keyed tides.TideViewModel in getHiltViewModelMap. The class is written with its
            // package because it is not imported.
            AppComponent appComponent = localProviderTable.component;
            viewModel.dataManager = appComponent.dataManagerProvider.get();
            viewModel.licenseService = appComponent.licenseServiceProvider.get();
            viewModel.retrofitApiClient = appComponent.retrofitApiClientProvider.get();
            viewModel.cryptoService = appComponent.cryptoServiceProvider.get();
            viewModel.appUtilities = appComponent.utils.get();
            viewModel.gameCheckService = appComponent.gameCheckServiceProvider.get();
            viewModel.keyDateRepository = appComponent.keyDateRepositoryProvider.get();
            viewModel.repository = appComponent.createRepository();
            viewModel.colorConfigService = appComponent.services.get();
            return viewModel;
        }
        // Reached for any index outside 0 through 29, and the error carries that index. The
        // constructor does not check the range, so a bad index fails on the first get() rather
        // than when the provider is created.
        default: throw new AssertionError(localIndex);
        }
    }
}
