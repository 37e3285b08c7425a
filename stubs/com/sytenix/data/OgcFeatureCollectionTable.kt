// Stand-in for the mapping SDK's class OgcFeatureCollectionTable.
package com.sytenix.data

public open class OgcFeatureCollectionTable {
    public object Factory {
        public fun convertToPublic(value: OgcFeatureCollectionTable?): OgcFeatureCollectionTable? = value
    }
}
