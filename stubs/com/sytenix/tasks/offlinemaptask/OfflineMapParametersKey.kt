// Stand-in for the mapping SDK's class OfflineMapParametersKey.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapParametersKey {
    public object Factory {
        public fun convertToPublic(value: OfflineMapParametersKey?): OfflineMapParametersKey? = value
    }
}
