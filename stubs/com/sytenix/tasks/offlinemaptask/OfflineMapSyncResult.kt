// Stand-in for the mapping SDK's class OfflineMapSyncResult.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapSyncResult
