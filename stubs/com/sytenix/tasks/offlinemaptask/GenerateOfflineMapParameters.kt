// Stand-in for the mapping SDK's class GenerateOfflineMapParameters.
package com.sytenix.tasks.offlinemaptask

public open class GenerateOfflineMapParameters {
    public object Factory {
        public fun convertToPublic(value: GenerateOfflineMapParameters?): GenerateOfflineMapParameters? = value
    }
}
