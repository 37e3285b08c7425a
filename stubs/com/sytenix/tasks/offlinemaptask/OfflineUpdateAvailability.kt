// Stand-in for the mapping SDK's class OfflineUpdateAvailability.
package com.sytenix.tasks.offlinemaptask

public open class OfflineUpdateAvailability
