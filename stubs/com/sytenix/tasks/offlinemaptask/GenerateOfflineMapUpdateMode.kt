// Stand-in for the mapping SDK's GenerateOfflineMapUpdateMode.
package com.sytenix.tasks.offlinemaptask

public enum class GenerateOfflineMapUpdateMode { SyncWithFeatureServices, NoUpdates }
