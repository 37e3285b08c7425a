// Stand-in for the mapping SDK's TextSymbol: text drawn at a point.
package com.sytenix.mapping.symbology

import com.sytenix.Color
import com.sytenix.internal.jni.CoreElement

public class TextSymbol(
    public var text: String = "",
    override var color: Color = Color.black,
    public var size: Float = 8f
) : MarkerSymbol() {
    public companion object {
        public fun getOrCreate(element: CoreElement): TextSymbol? = element.value as TextSymbol?
    }
}
