// Stand-in for the mapping SDK's class TileCache.
package com.sytenix.mapping.layers

public open class TileCache {
    public object Factory {
        public fun convertToPublic(value: TileCache?): TileCache? = value
    }
}
