// Stand-in for the mapping SDK's class MapServiceImageFormat.
package com.sytenix.mapping.layers

public open class MapServiceImageFormat {
    public object Factory {
        public fun convertToPublic(value: MapServiceImageFormat?): MapServiceImageFormat? = value
    }
}
