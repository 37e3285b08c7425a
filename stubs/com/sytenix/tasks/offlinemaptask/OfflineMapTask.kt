// Stand-in for the mapping SDK's class OfflineMapTask.
package com.sytenix.tasks.offlinemaptask

public open class OfflineMapTask
