package app.di.provider;

import C6.n0_2;

import android.app.Application;

import app.analytics.BrazeService;
import app.analytics.TealiumHelper;
import com.talderix.dravivio.MainApplication;
import com.talderix.dravivio.services.DataManager;

/**
 * c() hands back whatever componentManager.c() returns; onCreate casts that same object to
 * ApplicationInjector and ApplicationComponent, so it must implement both.
 */
public abstract class BaseApplication extends Application implements X7.b_2 {
    public boolean initialized = false;
    public final V7.f_2 componentManager = new V7.f_2(new ComponentSupplier(0, this));

    @Override
    public final Object c() {
        return componentManager.c();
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
            ApplicationInjector injector = (ApplicationInjector) componentManager.c();
            // This cast means the only working subclass is MainApplication; any other subclass
            // fails here with ClassCastException.
            MainApplication application = (MainApplication) this;
            ApplicationComponent component = (ApplicationComponent) injector;
            application.tealiumHelper = (TealiumHelper) component.tealiumHelperProvider.get();
            application.brazeHelper = (BrazeService) component.brazeServiceProvider.get();
            Y7.c_2 apiWorkerFactory = (Y7.c_2) (workerEntries[1] = component.apiWorkerProvider);
            workerEntries[2] = "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker";
            Y7.c_2 geoDatabaseSyncWorkerFactory = (Y7.c_2) (workerEntries[3] = component.offlineGeoDatabaseSyncWorkerProvider);
            workerEntries[4] = "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker";
            Y7.c_2 offlineJobWorkerFactory = (Y7.c_2) (workerEntries[5] = component.offlineJobWorkerProvider);
            workerEntries[6] = "com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker";
            Y7.c_2 offlineSyncJobWorkerFactory = (Y7.c_2) (workerEntries[7] = component.offlineSyncJobWorkerProvider);
            // Each name registered here must match the string in the even slot of workerEntries
            // that precedes the same provider; keep the two lists in step.
            n0_2.q("com.talderix.dravivio.workers.APIWorker", apiWorkerFactory);
            n0_2.q("com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker", geoDatabaseSyncWorkerFactory);
            n0_2.q("com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker", offlineJobWorkerFactory);
            n0_2.q("com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker", offlineSyncJobWorkerFactory);
            // workerEntries holds 4 name/provider pairs in 8 slots, matching the 4 passed here;
            // adding a worker needs two more slots and a higher count.
            b6.m_2 workerMap = b6.m_2.a(4, workerEntries, null);
            application.preferences = new p0.a(workerMap);
            application.dataManager = (DataManager) component.dataManagerProvider.get();
        }
        super.onCreate();
    }

}
