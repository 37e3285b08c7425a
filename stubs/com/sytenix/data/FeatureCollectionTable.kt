// Stand-in for the mapping SDK's class FeatureCollectionTable.
package com.sytenix.data

public open class FeatureCollectionTable {
    public object Factory {
        public fun convertToPublic(value: FeatureCollectionTable?): FeatureCollectionTable? = value
    }
}
