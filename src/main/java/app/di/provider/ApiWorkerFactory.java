/*
 * Builds WorkManager workers from a context and parameters, choosing the worker class by kind and
 * filling its fields from the owner's application component. kind 0 yields an APIWorker wired with
 * seven services; every other kind yields an OfflineJobWorker that gets only the data manager.
 */
package app.di.provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineJobWorker;
import com.talderix.dravivio.workers.APIWorker;

import factory.WorkerCreator;
import androidx.work.ListenableWorker;

public final class ApiWorkerFactory implements WorkerCreator {

    public final int kind;
    public final ProviderInit owner;

    public ApiWorkerFactory(ProviderInit owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ListenableWorker createWorker(Context context, WorkerParameters parameters) {
        switch (this.kind) {
            case 0:
                {
                    // The owner's component must be an AppComponent; anything else fails this cast
                    // with a ClassCastException before any worker is built.
                    AppComponent component = (AppComponent) this.owner.component;
                    APIWorker apiWorker = new APIWorker(context, parameters);
                    apiWorker.dataManager = component.dataManagerProvider.get();
                    apiWorker.licenseService = component.licenseServiceProvider.get();
                    apiWorker.gameCheckService = component.gameCheckServiceProvider.get();
                    apiWorker.wmaSyncService = component.wmaSyncServiceProvider.get();
                    apiWorker.cryptoService = component.cryptoServiceProvider.get();
                    apiWorker.apiRepository = component.apiRepository();
                    apiWorker.syncManager = component.syncManagerProvider.get();
                    return apiWorker;
                }
            // Any kind other than 0 lands here, so 1 and 7 alike give an OfflineJobWorker.
            default:
                {
                    AppComponent component = (AppComponent) this.owner.component;
                    OfflineJobWorker worker = new OfflineJobWorker(context, parameters);
                    worker.dataManager = component.dataManagerProvider.get();
                    return worker;
                }
        }
    }
}
