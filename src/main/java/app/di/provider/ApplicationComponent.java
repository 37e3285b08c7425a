package app.di.provider;

import sollevik.KeyDateListener;
import sollevik.KeyDateCallbacks;
import app.ui2.UiMarker;
import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.ConfigService;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.GameCheckService;
import com.talderix.dravivio.services.KeyDateRepository;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.services.UpdateService;
import com.talderix.dravivio.services.WmaSyncService;
import com.talderix.dravivio.utilities.AppUtilities;
import com.talderix.dravivio.utilities.CameraGalleryPicker;
import com.talderix.dravivio.utilities.HarvestReportDialogs;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import marker.ComponentInterface;

/**
 * The component of one fragment (built by DependencyGraph's fragment component builder): the
 * fragments' injectors cast it and read the application's services from it (or from app). Its
 * eleven lazy providers share this instance as their owner.
 */
public final class ApplicationComponent implements KeyDateListener, KeyDateCallbacks, UiMarker, ComponentInterface, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        FragmentComponent, app.ui2.PageFragmentInjector, app.ui2.HiltBottomSheetFragmentInjector, app.ui2.HiltDialogFragmentInjector,
        app.webview.WebPageFragmentInjector, app.map2.MapFragmentInjector, app.sunlight.ChangeListener {

    public final AppComponent app;
    public final DependencyGraph graph;
    public final Provider lazyC;
    public final Provider lazyD;
    public final Provider lazyE;
    public final Provider lazyF;
    public final Provider lazyG;
    public final Provider lazyH;
    public final Provider lazyI;
    public final Provider lazyJ;
    public final Provider lazyK;
    public final Provider lazyL;
    public final Provider lazyM;

    // The application's services under the names the fragments' injectors read.
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<LicenseService> licenseServiceProvider;
    public final Provider<CryptoService> cryptoServiceProvider;
    public final Provider<SyncManager> syncManagerProvider;
    public final Provider<BrazeService> brazeServiceProvider;
    public final Provider<BiometricPromptHelper> biometricPromptHelperProvider;
    public final Provider<WmaSyncService> wmaSyncServiceProvider;
    public final Provider<RetrofitApiClient> retrofitApiClientProvider;
    public final Provider<ColorConfigService> colorConfigServiceProvider;
    public final Provider<AppUtilities> appUtilitiesProvider;
    public final Provider<TealiumHelper> tealiumHelperProvider;
    public final Provider<GameCheckService> gameCheckServiceProvider;
    public final Provider<KeyDateRepository> keyDateRepositoryProvider;
    public final Provider<CryptoService> encryptionServiceProvider;
    public final Provider<RetrofitApiClient> apiServiceProvider;
    public final Provider<RetrofitApiClient> apiClientProvider;
    public final Provider<HarvestReportDialogs> harvestReportDialogsProvider;
    public final Provider<SyncManager> dataSyncServiceProvider;
    public final Provider<AppUtilities> utilitiesProvider;
    public final Provider<HarvestReportDialogs> harvestRecordServiceProvider;
    public final Provider<CameraGalleryPicker> cameraGalleryPickerProvider;
    public final Provider<ConfigService> configServiceProvider;
    public final Provider<UpdateService> updateServiceProvider;
    /** The solar/lunar page helper (ServiceHolderE, lazyM), as SolarLunarPageFragment's injector reads it. */
    public final Provider pageHelperProvider;

    /**
     * The session argument is not stored. Only app and graph are kept.
     */
    public ApplicationComponent(AppComponent app, SessionComponent session, DependencyGraph graph) {
        this.app = app;
        this.graph = graph;
        // Each lazy field gets its own ProviderInit, with indexes 0 to 10 in field order,
        // wrapped by DoubleCheck. Every ProviderInit receives this before the constructor
        // returns. None of them should be resolved until construction finishes, because fields
        // assigned later would still be null. Keep each field paired with its current index when
        // adding or reordering providers.
        this.lazyC = DoubleCheck.provider(new ProviderInit(this, 0, 0));
        this.lazyD = DoubleCheck.provider(new ProviderInit(this, 1, 0));
        this.lazyE = DoubleCheck.provider(new ProviderInit(this, 2, 0));
        this.lazyF = DoubleCheck.provider(new ProviderInit(this, 3, 0));
        this.lazyG = DoubleCheck.provider(new ProviderInit(this, 4, 0));
        this.lazyH = DoubleCheck.provider(new ProviderInit(this, 5, 0));
        this.lazyI = DoubleCheck.provider(new ProviderInit(this, 6, 0));
        this.lazyJ = DoubleCheck.provider(new ProviderInit(this, 7, 0));
        this.lazyK = DoubleCheck.provider(new ProviderInit(this, 8, 0));
        this.lazyL = DoubleCheck.provider(new ProviderInit(this, 9, 0));
        this.lazyM = DoubleCheck.provider(new ProviderInit(this, 10, 0));
        this.pageHelperProvider = this.lazyM;
        this.dataManagerProvider = app.dataManagerProvider;
        this.licenseServiceProvider = app.licenseServiceProvider;
        this.cryptoServiceProvider = app.cryptoServiceProvider;
        this.syncManagerProvider = app.syncManagerProvider;
        this.brazeServiceProvider = app.brazeServiceProvider;
        this.biometricPromptHelperProvider = app.biometricPromptHelperProvider;
        this.wmaSyncServiceProvider = app.wmaSyncServiceProvider;
        this.retrofitApiClientProvider = app.retrofitApiClientProvider;
        this.colorConfigServiceProvider = app.colorConfigServiceProvider;
        this.appUtilitiesProvider = app.appUtilitiesProvider;
        this.tealiumHelperProvider = app.tealiumHelperProvider;
        this.gameCheckServiceProvider = app.gameCheckServiceProvider;
        this.keyDateRepositoryProvider = app.keyDateRepositoryProvider;
        this.encryptionServiceProvider = app.encryptionServiceProvider;
        this.apiServiceProvider = app.apiServiceProvider;
        this.apiClientProvider = app.apiClientProvider;
        this.harvestReportDialogsProvider = app.harvestReportDialogsProvider;
        this.dataSyncServiceProvider = app.dataSyncServiceProvider;
        this.utilitiesProvider = app.utilitiesProvider;
        this.harvestRecordServiceProvider = app.harvestRecordServiceProvider;
        this.cameraGalleryPickerProvider = app.cameraGalleryPickerProvider;
        this.configServiceProvider = app.configServiceProvider;
        this.updateServiceProvider = app.updateServiceProvider;
    }

    /** A RealmManager over the application's Realm. */
    /** The app's key-value store the Hilt fragment bases hand their fragments (DataManager's preferences). */
    public android.content.SharedPreferences localStorage() {
        return app.module.context.getSharedPreferences("DraviVioDataManager", android.content.Context.MODE_PRIVATE);
    }

    /** The factory of the view models that take a Geocoder (city search, sunrise/sunset page). */
    public ViewModelAssistedFactory viewModelAssistedFactory() {
        return new ViewModelAssistedFactory(app);
    }

    /** The fragments read their providers from this component itself. */
    @Override
    public ApplicationComponent getApplicationComponent() {
        return this;
    }

    public final com.talderix.dravivio.services.RealmManager realmRepository() {
        return app.createRepository();
    }

    public final com.talderix.dravivio.services.RealmManager createRepository() {
        return app.createRepository();
    }

    /** The fragment's view models come from the activity's Hilt view-model factory. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return graph.createRequestPipeline();
    }
}
