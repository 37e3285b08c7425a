// Stand-in for the mapping SDK's class FeatureEditResult.
package com.sytenix.data

public open class FeatureEditResult {
    public object Factory {
        public fun convertToPublic(value: FeatureEditResult?): FeatureEditResult? = value
    }
}
