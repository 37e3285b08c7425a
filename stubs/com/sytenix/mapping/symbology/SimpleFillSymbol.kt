// Stand-in for the mapping SDK's SimpleFillSymbol: a fill of a style and colour, with an outline.
package com.sytenix.mapping.symbology

import com.sytenix.Color
import com.sytenix.internal.jni.CoreElement

public class SimpleFillSymbol(
    public var style: SimpleFillSymbolStyle = SimpleFillSymbolStyle.Solid,
    override var color: Color = Color.fromRgba(211, 211, 211),
    public var outline: SimpleLineSymbol? = null
) : Symbol() {
    public companion object {
        public fun getOrCreate(element: CoreElement): SimpleFillSymbol? = element.value as SimpleFillSymbol?
    }
}
