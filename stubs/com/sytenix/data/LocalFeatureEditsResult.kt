// Stand-in for the mapping SDK's class LocalFeatureEditsResult.
package com.sytenix.data

public open class LocalFeatureEditsResult {
    public object Factory {
        public fun convertToPublic(value: LocalFeatureEditsResult?): LocalFeatureEditsResult? = value
    }
}
