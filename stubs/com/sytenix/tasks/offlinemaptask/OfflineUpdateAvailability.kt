// Stand-in for the mapping SDK's OfflineUpdateAvailability.
package com.sytenix.tasks.offlinemaptask

public enum class OfflineUpdateAvailability { Available, None, Indeterminate }
