// Stand-in for the mapping SDK's class OfflineMapSyncJob.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapSyncJob
