// Stand-in for the mapping SDK's class VectorMarkerSymbolElement.
package com.sytenix.mapping.symbology

public open class VectorMarkerSymbolElement {
    public object Factory {
        public fun convertToPublic(value: VectorMarkerSymbolElement?): VectorMarkerSymbolElement? = value
    }
}
