// Stand-in for the mapping SDK's class SyncLayerOption.
package com.sytenix.tasks.geodatabase

public open class SyncLayerOption {
    public object Factory {
        public fun convertToPublic(value: SyncLayerOption?): SyncLayerOption? = value
    }
}
