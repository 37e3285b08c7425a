// Stand-in for the mapping SDK's OfflineMapSyncParameters.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.tasks.geodatabase.SyncDirection

public class OfflineMapSyncParameters(public var syncDirection: SyncDirection = SyncDirection.Bidirectional) {
    public var rollbackOnFailure: Boolean = false
    public var preplannedScheduledUpdatesOption: String = "DownloadAllUpdates"

    public object Factory {
        public fun convertToPublic(value: OfflineMapSyncParameters?): OfflineMapSyncParameters? = value
    }
}
