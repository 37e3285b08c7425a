// Stand-in for the mapping SDK's class OfflineMapSyncLayerResult.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapSyncLayerResult {
    public object Factory {
        public fun convertToPublic(value: OfflineMapSyncLayerResult?): OfflineMapSyncLayerResult? = value
    }
}
