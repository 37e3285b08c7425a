// Stand-in for the mapping SDK's class GenerateOfflineMapUpdateMode.
package com.sytenix.tasks.offlinemaptask

public open class GenerateOfflineMapUpdateMode
