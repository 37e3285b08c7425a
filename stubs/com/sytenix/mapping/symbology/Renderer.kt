// Stand-in for the mapping SDK's Renderer: picks the symbol of each geo element.
package com.sytenix.mapping.symbology

import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.layers.LegendInfo

public abstract class Renderer internal constructor() {
    /** The symbol drawn for [element], or null when it is not drawn. */
    public abstract fun getSymbol(element: GeoElement): Symbol?

    internal abstract fun legendInfos(): List<LegendInfo>
}

/** A renderer that draws everything with one symbol. */
public class SimpleRenderer(public var symbol: Symbol? = null, public var label: String = "") : Renderer() {
    override fun getSymbol(element: GeoElement): Symbol? = symbol
    override fun legendInfos(): List<LegendInfo> = listOfNotNull(symbol?.let { LegendInfo(label, it) })
}
