// Stand-in for the mapping SDK's class SimpleFillSymbol.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement
public open class SimpleFillSymbol {
    public companion object {
        public fun getOrCreate(element: CoreElement): SimpleFillSymbol? = element.value as SimpleFillSymbol?
    }
}
