// Stand-in for the mapping SDK's class SymbolLayer.
package com.sytenix.mapping.symbology

public open class SymbolLayer {
    public object Factory {
        public fun convertToPublic(value: SymbolLayer?): SymbolLayer? = value
    }
}
