// Stand-in for the mapping SDK's class SyncLayerResult.
package com.sytenix.tasks.geodatabase

public open class SyncLayerResult {
    public object Factory {
        public fun convertToPublic(value: SyncLayerResult?): SyncLayerResult? = value
    }
}
