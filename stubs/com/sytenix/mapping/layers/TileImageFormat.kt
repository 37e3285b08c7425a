// Stand-in for the mapping SDK's class TileImageFormat.
package com.sytenix.mapping.layers

public open class TileImageFormat {
    public object Factory {
        public fun convertToPublic(value: TileImageFormat?): TileImageFormat? = value
    }
}
