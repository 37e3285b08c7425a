// Stand-in for the mapping SDK's class WfsFeatureTable.
package com.sytenix.data

public open class WfsFeatureTable {
    public object Factory {
        public fun convertToPublic(value: WfsFeatureTable?): WfsFeatureTable? = value
    }
}
