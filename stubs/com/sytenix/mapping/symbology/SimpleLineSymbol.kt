// Stand-in for the mapping SDK's SimpleLineSymbol: a line of a style, colour and width.
package com.sytenix.mapping.symbology

import com.sytenix.Color
import com.sytenix.internal.jni.CoreElement

public class SimpleLineSymbol(
    public var style: SimpleLineSymbolStyle = SimpleLineSymbolStyle.Solid,
    override var color: Color = Color.fromRgba(211, 211, 211),
    public var width: Float = 0.75f
) : Symbol() {
    public companion object {
        public fun getOrCreate(element: CoreElement): SimpleLineSymbol? = element.value as SimpleLineSymbol?
    }
}
