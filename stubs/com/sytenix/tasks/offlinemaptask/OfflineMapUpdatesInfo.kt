// Stand-in for the mapping SDK's OfflineMapUpdatesInfo: whether an offline map has edits to send and
// whether its services may have changes to receive.
package com.sytenix.tasks.offlinemaptask

public class OfflineMapUpdatesInfo internal constructor(
    public val downloadAvailability: OfflineUpdateAvailability,
    public val uploadAvailability: OfflineUpdateAvailability,
    public val isMobileMapPackageReopenRequired: Boolean = false
) {
    public object Factory {
        public fun convertToPublic(value: OfflineMapUpdatesInfo?): OfflineMapUpdatesInfo? = value
    }
}
