// Stand-in for the mapping SDK's SyncGeodatabaseParameters.
package com.sytenix.tasks.geodatabase

public class SyncGeodatabaseParameters(
    public var geodatabaseSyncDirection: SyncDirection = SyncDirection.Bidirectional
) {
    public var shouldRollbackOnFailure: Boolean = true
    /**
     * This stub's sync never reads this value, so no delta files are kept. The SDK keeps them when
     * it is true.
     */
    public var keepGeodatabaseDeltas: Boolean = false
    public var attachmentSyncDirection: AttachmentSyncDirection = AttachmentSyncDirection.Bidirectional

    public object Factory {
        public fun convertToPublic(value: SyncGeodatabaseParameters?): SyncGeodatabaseParameters? = value
    }
}
