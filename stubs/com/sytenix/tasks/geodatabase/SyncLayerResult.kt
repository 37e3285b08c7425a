// Stand-in for the mapping SDK's SyncLayerResult: the outcome of syncing one layer.
package com.sytenix.tasks.geodatabase

import com.sytenix.data.EditResult

public class SyncLayerResult internal constructor(
    public val layerId: Long,
    public val tableName: String,
    public val editResults: List<EditResult>,
    public val error: Throwable?
) {
    public object Factory {
        public fun convertToPublic(value: SyncLayerResult?): SyncLayerResult? = value
    }
}
