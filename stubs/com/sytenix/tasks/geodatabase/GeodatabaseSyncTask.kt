// Stand-in for the mapping SDK's class GeodatabaseSyncTask.
package com.sytenix.tasks.geodatabase

public open class GeodatabaseSyncTask
