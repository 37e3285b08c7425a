// Stand-in for the mapping SDK's class OfflineMapCapabilities.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapCapabilities {
    public object Factory {
        public fun convertToPublic(value: OfflineMapCapabilities?): OfflineMapCapabilities? = value
    }
}
