// Stand-in for the mapping SDK's AdvancedSymbolExpressionProperties, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class AdvancedSymbolExpressionProperties {
    public companion object {
        public fun getOrCreate(element: CoreElement): AdvancedSymbolExpressionProperties? = element.value as AdvancedSymbolExpressionProperties?
    }
}
