// Stand-in for the mapping SDK's class SimpleLineSymbol.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement
public open class SimpleLineSymbol {
    public companion object {
        public fun getOrCreate(element: CoreElement): SimpleLineSymbol? = element.value as SimpleLineSymbol?
    }
}
