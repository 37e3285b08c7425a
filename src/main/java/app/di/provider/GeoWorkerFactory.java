/*
 * Creates the offline map sync workers for WorkManager from a context and parameters, with no
 * injected dependencies.
 */
package app.di.provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineGeoDatabaseSyncWorker;
import com.talderix.dravivio.modules.arcGIS.maps.workers.OfflineSyncJobWorker;

import factory.WorkerCreator;
import androidx.work.ListenableWorker;

public final class GeoWorkerFactory implements WorkerCreator {

    public final int kind;

    public GeoWorkerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ListenableWorker createWorker(Context context, WorkerParameters parameters) {
        // kind 0 gives an OfflineGeoDatabaseSyncWorker; any other value, negative ones included,
        // gives an OfflineSyncJobWorker.
        switch (this.kind) {
            case 0:
                return new OfflineGeoDatabaseSyncWorker(context, parameters);
            default:
                return new OfflineSyncJobWorker(context, parameters);
        }
    }
}
