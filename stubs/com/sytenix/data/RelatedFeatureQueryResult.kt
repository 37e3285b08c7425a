// Stand-in for the mapping SDK's class RelatedFeatureQueryResult.
package com.sytenix.data

public open class RelatedFeatureQueryResult {
    public object Factory {
        public fun convertToPublic(value: RelatedFeatureQueryResult?): RelatedFeatureQueryResult? = value
    }
}
