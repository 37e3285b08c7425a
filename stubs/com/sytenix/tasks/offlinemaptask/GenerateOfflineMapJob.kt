// Stand-in for the mapping SDK's class GenerateOfflineMapJob.
package com.sytenix.tasks.offlinemaptask

public open class GenerateOfflineMapJob
