// Stand-in for the mapping SDK's class SyncGeodatabaseJob.
package com.sytenix.tasks.geodatabase

public open class SyncGeodatabaseJob
