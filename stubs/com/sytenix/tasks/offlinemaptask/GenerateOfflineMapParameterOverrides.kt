// Stand-in for the mapping SDK's class GenerateOfflineMapParameterOverrides.
package com.sytenix.tasks.offlinemaptask

public open class GenerateOfflineMapParameterOverrides {
    public object Factory {
        public fun convertToPublic(value: GenerateOfflineMapParameterOverrides?): GenerateOfflineMapParameterOverrides? = value
    }
}
