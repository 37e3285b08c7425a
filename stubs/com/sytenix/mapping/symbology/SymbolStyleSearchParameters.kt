// Stand-in for the mapping SDK's class SymbolStyleSearchParameters.
package com.sytenix.mapping.symbology

public open class SymbolStyleSearchParameters {
    public object Factory {
        public fun convertToPublic(value: SymbolStyleSearchParameters?): SymbolStyleSearchParameters? = value
    }
}
