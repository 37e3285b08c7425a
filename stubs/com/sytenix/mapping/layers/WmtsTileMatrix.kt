// Stand-in for the mapping SDK's class WmtsTileMatrix.
package com.sytenix.mapping.layers

public open class WmtsTileMatrix {
    public object Factory {
        public fun convertToPublic(value: WmtsTileMatrix?): WmtsTileMatrix? = value
    }
}
