// Stand-in for the mapping SDK's MarkerSymbol.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement

public open class MarkerSymbol {
    public companion object {
        public fun getOrCreate(element: CoreElement): MarkerSymbol? = element.value as MarkerSymbol?
    }
}
