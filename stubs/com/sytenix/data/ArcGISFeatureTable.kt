// Stand-in for the mapping SDK's class ArcGISFeatureTable.
package com.sytenix.data

public open class ArcGISFeatureTable {
    public object Factory {
        public fun convertToPublic(value: ArcGISFeatureTable?): ArcGISFeatureTable? = value
    }
}
