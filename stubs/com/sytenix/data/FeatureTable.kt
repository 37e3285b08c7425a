// Stand-in for the mapping SDK's class FeatureTable.
package com.sytenix.data

public open class FeatureTable {
    public object Factory {
        public fun convertToPublic(value: FeatureTable?): FeatureTable? = value
    }
}
