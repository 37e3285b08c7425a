// Stand-in for the mapping SDK's class OgcFeatureCollectionInfo.
package com.sytenix.mapping.layers

public open class OgcFeatureCollectionInfo {
    public object Factory {
        public fun convertToPublic(value: OgcFeatureCollectionInfo?): OgcFeatureCollectionInfo? = value
    }
}
