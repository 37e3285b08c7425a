// Stand-in for the mapping SDK's class OfflineMapSyncParameters.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapSyncParameters {
    public object Factory {
        public fun convertToPublic(value: OfflineMapSyncParameters?): OfflineMapSyncParameters? = value
    }
}
