// Stand-in for the mapping SDK's class FeatureQueryResult.
package com.sytenix.data

public open class FeatureQueryResult {
    public object Factory {
        public fun convertToPublic(value: FeatureQueryResult?): FeatureQueryResult? = value
    }
}
