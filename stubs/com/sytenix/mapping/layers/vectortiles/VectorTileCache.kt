// Stand-in for the mapping SDK's class VectorTileCache.
package com.sytenix.mapping.layers.vectortiles

public open class VectorTileCache {
    public object Factory {
        public fun convertToPublic(value: VectorTileCache?): VectorTileCache? = value
    }
}
