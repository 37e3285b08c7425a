// Stand-in for the mapping SDK's FeatureQueryResult: the features a query selected, in order.
package com.sytenix.data

public class FeatureQueryResult internal constructor(
    private val features: List<Feature>,
    public val fields: List<Field>
) : Iterable<Feature> {
    override fun iterator(): Iterator<Feature> = features.iterator()

    public object Factory {
        public fun convertToPublic(value: FeatureQueryResult?): FeatureQueryResult? = value
    }
}
