// Stand-in for the mapping SDK's SimpleMarkerSymbol: a shape of a colour and size, with an outline.
package com.sytenix.mapping.symbology

import com.sytenix.Color

public class SimpleMarkerSymbol(
    public var style: SimpleMarkerSymbolStyle = SimpleMarkerSymbolStyle.Circle,
    override var color: Color = Color.fromRgba(211, 211, 211),
    public var size: Float = 8f
) : MarkerSymbol() {
    public var outline: SimpleLineSymbol? = null
}
