// Stand-in for the mapping SDK's OfflineMapSyncResult: the outcome of syncing each layer of an offline map.
package com.sytenix.tasks.offlinemaptask

public class OfflineMapSyncResult internal constructor(public val layerResults: Map<String, OfflineMapSyncLayerResult>) {
    public val hasErrors: Boolean get() = layerResults.values.any { it.hasErrors }
    public val isMobileMapPackageReopenRequired: Boolean = false

    public object Factory {
        public fun convertToPublic(value: OfflineMapSyncResult?): OfflineMapSyncResult? = value
    }
}
