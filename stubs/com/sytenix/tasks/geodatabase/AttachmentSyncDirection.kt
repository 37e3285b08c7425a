// Stand-in for the mapping SDK's AttachmentSyncDirection.
package com.sytenix.tasks.geodatabase

public enum class AttachmentSyncDirection { None, Upload, Bidirectional }
