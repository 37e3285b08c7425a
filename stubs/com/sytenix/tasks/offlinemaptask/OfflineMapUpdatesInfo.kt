// Stand-in for the mapping SDK's class OfflineMapUpdatesInfo.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapUpdatesInfo {
    public object Factory {
        public fun convertToPublic(value: OfflineMapUpdatesInfo?): OfflineMapUpdatesInfo? = value
    }
}
