// Stand-in for the mapping SDK's GeodatabaseSyncTask: syncs geodatabases taken from a feature service.
package com.sytenix.tasks.geodatabase

import com.sytenix.data.Geodatabase

public class GeodatabaseSyncTask(public val url: String) {
    public suspend fun createDefaultSyncGeodatabaseParameters(
        geodatabase: Geodatabase,
        syncDirection: SyncDirection = SyncDirection.Bidirectional
    ): Result<SyncGeodatabaseParameters> = runCatching {
        // This only loads the geodatabase and never reads url, because sync later goes to the
        // geodatabase's own service URL. The SDK's task works against the service at its url.
        geodatabase.load().getOrThrow()
        SyncGeodatabaseParameters(syncDirection)
    }

    public fun createSyncGeodatabaseJob(parameters: SyncGeodatabaseParameters, geodatabase: Geodatabase): SyncGeodatabaseJob =
        SyncGeodatabaseJob(parameters, geodatabase)
}
