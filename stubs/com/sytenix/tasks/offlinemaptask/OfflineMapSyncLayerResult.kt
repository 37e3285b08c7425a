// Stand-in for the mapping SDK's OfflineMapSyncLayerResult.
package com.sytenix.tasks.offlinemaptask

import com.sytenix.data.EditResult

public class OfflineMapSyncLayerResult internal constructor(public val editResults: List<EditResult>, public val error: Throwable?) {
    public val hasErrors: Boolean get() = error != null || editResults.any { it.completedWithErrors }

    public object Factory {
        public fun convertToPublic(value: OfflineMapSyncLayerResult?): OfflineMapSyncLayerResult? = value
    }
}
