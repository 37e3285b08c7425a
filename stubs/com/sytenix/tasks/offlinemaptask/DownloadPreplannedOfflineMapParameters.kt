// Stand-in for the mapping SDK's class DownloadPreplannedOfflineMapParameters.
package com.sytenix.tasks.offlinemaptask

public open class DownloadPreplannedOfflineMapParameters {
    public object Factory {
        public fun convertToPublic(value: DownloadPreplannedOfflineMapParameters?): DownloadPreplannedOfflineMapParameters? = value
    }
}
