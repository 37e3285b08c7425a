// Stand-in for the mapping SDK's TextSymbol.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement

public open class TextSymbol {
    public companion object {
        public fun getOrCreate(element: CoreElement): TextSymbol? = element.value as TextSymbol?
    }
}
