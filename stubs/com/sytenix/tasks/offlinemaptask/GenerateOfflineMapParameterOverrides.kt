// Stand-in for the mapping SDK's GenerateOfflineMapParameterOverrides: per-layer choices that change
// the defaults (a where clause of each layer's download, by layer name).
package com.sytenix.tasks.offlinemaptask

public class GenerateOfflineMapParameterOverrides internal constructor() {
    /** A where clause limiting the features taken offline, by layer name. */
    public val layerWhereClauses: MutableMap<String, String> = mutableMapOf()

    public object Factory {
        public fun convertToPublic(value: GenerateOfflineMapParameterOverrides?): GenerateOfflineMapParameterOverrides? = value
    }
}
