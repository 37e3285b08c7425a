// Stand-in for the mapping SDK's class RasterCell.
package com.sytenix.mapping.layers

public open class RasterCell {
    public object Factory {
        public fun convertToPublic(value: RasterCell?): RasterCell? = value
    }
}
