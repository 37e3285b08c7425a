// Stand-in for the mapping SDK's class OfflineMapSyncTask.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapSyncTask
