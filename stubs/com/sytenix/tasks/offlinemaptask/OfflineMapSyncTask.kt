// Stand-in for the mapping SDK's OfflineMapSyncTask: syncs an offline map with its services.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.layers.FeatureLayer

public class OfflineMapSyncTask(public val map: ArcGISMap) {
    private suspend fun geodatabases(): List<Geodatabase> {
        map.load().getOrThrow()
        return map.operationalLayers.filterIsInstance<FeatureLayer>()
            .mapNotNull { (it.featureTable as? GeodatabaseFeatureTable)?.geodatabase }.distinct()
    }

    /** Uploads are available when a geodatabase has local edits; downloads cannot be known without asking. */
    public suspend fun checkForUpdates(): Result<OfflineMapUpdatesInfo> = runCatching {
        val gdbs = geodatabases()
        if (gdbs.isEmpty()) throw IllegalStateException("The map has no offline feature layers")
        OfflineMapUpdatesInfo(
            OfflineUpdateAvailability.Indeterminate,
            if (gdbs.any { it.hasLocalEdits() }) OfflineUpdateAvailability.Available else OfflineUpdateAvailability.None
        )
    }

    public suspend fun createDefaultOfflineMapSyncParameters(): Result<OfflineMapSyncParameters> = runCatching {
        if (geodatabases().isEmpty()) throw IllegalStateException("The map has no offline feature layers")
        OfflineMapSyncParameters()
    }

    public suspend fun createOfflineMapSyncJob(parameters: OfflineMapSyncParameters): OfflineMapSyncJob =
        OfflineMapSyncJob(geodatabases(), parameters)
}
