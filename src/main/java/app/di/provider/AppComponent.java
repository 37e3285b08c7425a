/*
 * Builds the app's object graph as Dagger providers. The constructor creates one provider for each
 * id from 0 to 28. Each provider is a ProviderInit given this component and its id, wrapped in
 * Dagger's DoubleCheck or SingleCheck, so no object is built until the first get() and the result
 * is reused after that. Several extra fields point at the same Provider objects under other names,
 * so reading any of them gives the same instance as its source. The accessor methods read through
 * these providers, except createRepository and apiRepository, which wrap the shared Realm in a new
 * RealmManager on each call.
 */
package app.di.provider;

import android.location.Geocoder;

import androidx.work.WorkManager;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import com.talderix.dravivio.services.BiometricPromptHelper;
import com.talderix.dravivio.services.ConfigService;
import com.talderix.dravivio.services.GameCheckService;
import com.talderix.dravivio.services.KeyDateRepository;
import com.talderix.dravivio.services.LicenseService;
import com.talderix.dravivio.services.RetrofitApiClient;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.services.UpdateService;
import com.talderix.dravivio.services.WmaSyncService;
import com.talderix.dravivio.utilities.CameraGalleryPicker;
import com.talderix.dravivio.utilities.FileUtils;
import com.talderix.dravivio.utilities.HarvestReportDialogs;
import java.security.KeyStore;
import app.entry.EntryComponent;
import app.graph.GraphComponent;
import app.holder.HolderComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import app.module.ModuleHolder;
import app.realm.AppEntryPoint;
import app.realm.RealmComponent;
import app.realm.ServicesComponent;
import app.realm.SettingsComponent;
import com.talderix.dravivio.services.ColorConfigService;
import com.talderix.dravivio.services.RealmManager;
import com.talderix.dravivio.utilities.AppUtilities;
import com.talderix.dravivio.services.CryptoService;
import com.talderix.dravivio.services.DataManager;

import io.realm.kotlin.Realm;
import marker.ComponentInterface;

/**
 * One instance answers for every interface listed here, so callers reaching it through any of them
 * share the same providers and therefore the same cached objects.
 */
public final class AppComponent implements ApplicationInjector, ComponentBase, AppEntryPoint, SettingsComponent, ServicesComponent, RealmComponent, GraphComponent, EntryComponent, HolderComponent, ComponentInterface, dagger.hilt.internal.GeneratedComponent {
  /**
   * The constructor only stores this; it reads nothing from it.
   */
  public final ModuleHolder module;

  public final AppComponent self = this;

  public final Provider<TealiumHelper> tealiumHelperProvider;

  public final Provider<BrazeService> brazeServiceProvider;

  public final Provider<KeyStore> keyStoreProvider;

  /**
   * Read by createRepository, so every RealmManager it builds wraps this one cached Realm.
   */
  public final Provider<Realm> realm;

  public final Provider viewModelProvider;

  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<AppUtilities> utils;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public final Provider<ConfigService> configServiceProvider;

  public final Provider<WorkManager> workManagerProvider;

  public final Provider<SyncManager> syncManagerProvider;

  public final Provider<GameCheckService> gameCheckServiceProvider;

  public final Provider<WmaSyncService> wmaSyncServiceProvider;

  public final Provider apiWorkerProvider;

  public final Provider offlineGeoDatabaseSyncWorkerProvider;

  public final Provider offlineJobWorkerProvider;

  public final Provider offlineSyncJobWorkerProvider;

  public final Provider<ColorConfigService> services;

  public final Provider<LicenseService> licenseServiceProvider;

  public final Provider offlineMapDaoProvider;

  public final Provider<UpdateService> updateServiceProvider;

  public final Provider<HarvestReportDialogs> harvestReportDialogsProvider;

  public final Provider<Geocoder> geocoderProvider;

  public final Provider<BiometricPromptHelper> biometricPromptHelperProvider;

  public final Provider<KeyDateRepository> keyDateRepositoryProvider;

  public final Provider<FileUtils> fileUtilsProvider;

  public final Provider<CameraGalleryPicker> cameraGalleryPickerProvider;

  public final Provider tealiumConfigProvider;

  // The same providers under the other names their readers use.
  public final Provider<AppUtilities> appUtilitiesProvider;

  public final Provider<AppUtilities> utilitiesProvider;

  public final Provider<CryptoService> encryptionServiceProvider;

  public final Provider<RetrofitApiClient> apiServiceProvider;

  public final Provider<RetrofitApiClient> apiClientProvider;

  public final Provider<SyncManager> dataSyncServiceProvider;

  public final Provider<ColorConfigService> colorConfigServiceProvider;

  public final Provider<HarvestReportDialogs> harvestRecordServiceProvider;

  public AppComponent(ModuleHolder module) {
    this.module = module;
    // DoubleCheck.provider defers building until the first get(), then locks so concurrent first
    // calls still produce one instance. The order of these assignments therefore does not decide
    // the order of creation, and it need not follow the id order.
    this.tealiumHelperProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 0, 1));
    this.brazeServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 1, 1));
    this.keyStoreProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 5, 1));
    this.realm = (Provider) DoubleCheck.provider(new ProviderInit(this, 4, 1));
    // This field and the other raw Provider fields take no cast because their declared type is
    // already raw.
    this.viewModelProvider = DoubleCheck.provider(new ProviderInit(this, 7, 1));
    this.cryptoServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 8, 1));
    this.utils = (Provider) DoubleCheck.provider(new ProviderInit(this, 6, 1));
    this.dataManagerProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 3, 1));
    this.retrofitApiClientProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 10, 1));
    this.configServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 9, 1));
    this.workManagerProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 13, 1));
    this.syncManagerProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 12, 1));
    this.gameCheckServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 11, 1));
    this.wmaSyncServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 14, 1));
    // Ids 2, 15, 16 and 17 (the worker factories) are kept by SingleCheck, the services by
    // DoubleCheck (one instance each); keep that split when adding or moving ids.
    this.apiWorkerProvider = SingleCheck.provider(new ProviderInit(this, 2, 1));
    // SingleCheck also caches the first result but takes no lock, so two threads calling get() at
    // the same moment for the first time may each run the underlying provider.
    this.offlineGeoDatabaseSyncWorkerProvider = SingleCheck.provider(new ProviderInit(this, 15, 1));
    this.offlineJobWorkerProvider = SingleCheck.provider(new ProviderInit(this, 16, 1));
    this.offlineSyncJobWorkerProvider = SingleCheck.provider(new ProviderInit(this, 17, 1));
    this.services = (Provider) DoubleCheck.provider(new ProviderInit(this, 18, 1));
    this.licenseServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 19, 1));
    this.offlineMapDaoProvider = DoubleCheck.provider(new ProviderInit(this, 20, 1));
    this.updateServiceProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 21, 1));
    this.harvestReportDialogsProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 22, 1));
    this.geocoderProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 23, 1));
    this.biometricPromptHelperProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 24, 1));
    this.keyDateRepositoryProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 25, 1));
    this.fileUtilsProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 27, 1));
    this.cameraGalleryPickerProvider = (Provider) DoubleCheck.provider(new ProviderInit(this, 26, 1));
    // Id 28 is the highest; ids 0 to 28 each appear exactly once across these assignments, so a
    // new binding needs an id not yet used.
    this.tealiumConfigProvider = DoubleCheck.provider(new ProviderInit(this, 28, 1));
    // These aliases share the Provider object itself, not a copy, so each alias and its source
    // return the same instance. Java rejects reading a blank final field before it is assigned, so
    // these lines must stay after the assignments they copy from.
    this.appUtilitiesProvider = utils;
    this.utilitiesProvider = utils;
    this.encryptionServiceProvider = cryptoServiceProvider;
    this.apiServiceProvider = retrofitApiClientProvider;
    this.apiClientProvider = retrofitApiClientProvider;
    this.dataSyncServiceProvider = syncManagerProvider;
    this.colorConfigServiceProvider = services;
    this.harvestRecordServiceProvider = harvestReportDialogsProvider;
  }

  @Override
  public final ColorConfigService getService() {
    // getService, getColorConfigService and colorConfigService all read the same services provider
    // (id 18), so all three return one shared ColorConfigService.
    return (ColorConfigService) services.get();
  }

  @Override
  public final AppUtilities getUtils() {
    return utils.get();
  }

  @Override
  public final RealmManager createRepository() {
    // Each call builds a fresh RealmManager. Two calls give two distinct managers around the same
    // Realm, so state held inside a manager is not shared between callers.
    return new RealmManager(realm.get());
  }

  @Override
  public final ColorConfigService getColorConfigService() {
    return services.get();
  }

  /**
   * Kept as a second name that only forwards to getColorConfigService.
   */
  public final ColorConfigService colorConfigService() {
    return getColorConfigService();
  }

  @Override
  public final CryptoService getCryptoService() {
    // Id 8 is held by DoubleCheck, so this and the encryptionServiceProvider alias always yield
    // the same CryptoService.
    return cryptoServiceProvider.get();
  }

  @Override
  public final DataManager getDataManager() {
    // Id 3 is held by DoubleCheck; the first call builds the DataManager, and every later call
    // returns that same object.
    return dataManagerProvider.get();
  }

  /** The RealmManager the workers store through. */
  public final RealmManager apiRepository() {
    // Forwards to createRepository, so the workers also get a new RealmManager on every call, all
    // around the one cached Realm.
    return createRepository();
  }
}
