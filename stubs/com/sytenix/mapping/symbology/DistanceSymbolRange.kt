// Stand-in for the mapping SDK's class DistanceSymbolRange.
package com.sytenix.mapping.symbology

public open class DistanceSymbolRange {
    public object Factory {
        public fun convertToPublic(value: DistanceSymbolRange?): DistanceSymbolRange? = value
    }
}
