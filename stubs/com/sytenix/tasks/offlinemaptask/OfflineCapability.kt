// Stand-in for the mapping SDK's class OfflineCapability.
package com.sytenix.tasks.offlinemaptask

public open class OfflineCapability {
    public object Factory {
        public fun convertToPublic(value: OfflineCapability?): OfflineCapability? = value
    }
}
