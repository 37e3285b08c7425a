// Stand-in for the mapping SDK's MarkerSymbol: a symbol drawn at a point.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement

public abstract class MarkerSymbol internal constructor() : Symbol() {
    public var angle: Float = 0f
    public var offsetX: Float = 0f
    public var offsetY: Float = 0f

    public companion object {
        public fun getOrCreate(element: CoreElement): MarkerSymbol? = element.value as MarkerSymbol?
    }
}
