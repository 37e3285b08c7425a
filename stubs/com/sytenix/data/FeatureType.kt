// Stand-in for the mapping SDK's class FeatureType.
package com.sytenix.data

public open class FeatureType {
    public object Factory {
        public fun convertToPublic(value: FeatureType?): FeatureType? = value
    }
}
