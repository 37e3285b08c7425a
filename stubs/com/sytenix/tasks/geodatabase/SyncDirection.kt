// Stand-in for the mapping SDK's class SyncDirection.
package com.sytenix.tasks.geodatabase

public open class SyncDirection
