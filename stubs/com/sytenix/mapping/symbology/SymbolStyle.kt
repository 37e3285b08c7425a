// Stand-in for the mapping SDK's class SymbolStyle.
package com.sytenix.mapping.symbology

public open class SymbolStyle {
    public object Factory {
        public fun convertToPublic(value: SymbolStyle?): SymbolStyle? = value
    }
}
