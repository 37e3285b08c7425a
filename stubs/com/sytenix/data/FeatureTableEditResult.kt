// Stand-in for the mapping SDK's class FeatureTableEditResult.
package com.sytenix.data

public open class FeatureTableEditResult {
    public object Factory {
        public fun convertToPublic(value: FeatureTableEditResult?): FeatureTableEditResult? = value
    }
}
