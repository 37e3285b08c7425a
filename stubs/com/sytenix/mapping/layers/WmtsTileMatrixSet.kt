// Stand-in for the mapping SDK's class WmtsTileMatrixSet.
package com.sytenix.mapping.layers

public open class WmtsTileMatrixSet {
    public object Factory {
        public fun convertToPublic(value: WmtsTileMatrixSet?): WmtsTileMatrixSet? = value
    }
}
