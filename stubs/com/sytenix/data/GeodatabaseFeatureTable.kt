// Stand-in for the mapping SDK's class GeodatabaseFeatureTable.
package com.sytenix.data

public open class GeodatabaseFeatureTable {
    public object Factory {
        public fun convertToPublic(value: GeodatabaseFeatureTable?): GeodatabaseFeatureTable? = value
    }
}
