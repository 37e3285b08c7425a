// Stand-in for the mapping SDK's class AggregationFeatureReduction.
package com.sytenix.mapping.reduction

public open class AggregationFeatureReduction {
    public object Factory {
        public fun convertToPublic(value: AggregationFeatureReduction?): AggregationFeatureReduction? = value
    }
}
