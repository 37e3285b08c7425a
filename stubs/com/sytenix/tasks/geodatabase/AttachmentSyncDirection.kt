// Stand-in for the mapping SDK's class AttachmentSyncDirection.
package com.sytenix.tasks.geodatabase

public open class AttachmentSyncDirection
