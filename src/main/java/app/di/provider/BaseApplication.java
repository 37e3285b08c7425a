package app.di.provider;

import android.app.Application;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import javax.inject.Provider;

import com.talderix.dravivio.MainApplication;
import prefs.Preferences;

/**
 * generatedComponent() hands back whatever componentManager.generatedComponent() returns; onCreate
 * casts that same object to ApplicationInjector and AppComponent, so it must implement both.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean initialized = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier(0, this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The initialized flag makes injection run at most once; super.onCreate() still runs on
        // every entry, and always after the fields below are set.
        if (!initialized) {
            initialized = true;
            // worker class names alternate with the providers of their factories
            Object[] workerEntries = new Object[8];
            workerEntries[0] = "com.talderix.dravivio.workers.APIWorker";
            ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();
            // This cast means the only working subclass is MainApplication; any other subclass
            // fails here with ClassCastException.
            MainApplication application = (MainApplication) this;
            AppComponent component = (AppComponent) injector;
            application.tealiumHelper = component.tealiumHelperProvider.get();
            application.brazeHelper = component.brazeServiceProvider.get();
            Provider apiWorkerFactory = (Provider) (workerEntries[1] = component.apiWorkerProvider);
            workerEntries[2] = "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker";
            Provider geoDatabaseSyncWorkerFactory = (Provider) (workerEntries[3] = component.offlineGeoDatabaseSyncWorkerProvider);
            workerEntries[4] = "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker";
            Provider offlineJobWorkerFactory = (Provider) (workerEntries[5] = component.offlineJobWorkerProvider);
            workerEntries[6] = "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker";
            Provider offlineSyncJobWorkerFactory = (Provider) (workerEntries[7] = component.offlineSyncJobWorkerProvider);
            // Each name registered here must match the string in the even slot of workerEntries
            // that precedes the same provider; keep the two lists in step. ImmutableMap.of checks
            // that no name or provider is null.
            // workerEntries holds 4 name/provider pairs in 8 slots, matching the 4 passed here;
            // adding a worker needs two more slots and another pair.
            ImmutableMap<String, Provider> workerMap = ImmutableMap.of(
                    "com.talderix.dravivio.workers.APIWorker", apiWorkerFactory,
                    "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker", geoDatabaseSyncWorkerFactory,
                    "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker", offlineJobWorkerFactory,
                    "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker", offlineSyncJobWorkerFactory);
            application.preferences = new Preferences(workerMap);
            application.dataManager = component.dataManagerProvider.get();
        }
        super.onCreate();
    }

}
