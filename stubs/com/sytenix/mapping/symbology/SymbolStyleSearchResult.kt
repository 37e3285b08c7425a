// Stand-in for the mapping SDK's class SymbolStyleSearchResult.
package com.sytenix.mapping.symbology

public open class SymbolStyleSearchResult {
    public object Factory {
        public fun convertToPublic(value: SymbolStyleSearchResult?): SymbolStyleSearchResult? = value
    }
}
