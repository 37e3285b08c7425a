// Stand-in for the mapping SDK's UniqueValueRenderer: a symbol per combination of field values.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement
import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.layers.LegendInfo

public class UniqueValueRenderer(
    public val fieldNames: List<String> = emptyList(),
    public val uniqueValues: List<UniqueValue> = emptyList(),
    public var defaultLabel: String = "",
    public var defaultSymbol: Symbol? = null
) : Renderer() {
    override fun getSymbol(element: GeoElement): Symbol? {
        val values = fieldNames.map { f -> element.attributes.entries.firstOrNull { it.key.equals(f, true) }?.value }
        return uniqueValues.firstOrNull { uv ->
            uv.values.size == values.size && uv.values.zip(values).all { (a, b) -> a?.toString() == b?.toString() }
        }?.symbol ?: defaultSymbol
    }

    override fun legendInfos(): List<LegendInfo> =
        uniqueValues.mapNotNull { uv -> uv.symbol?.let { LegendInfo(uv.label, it) } } +
            listOfNotNull(defaultSymbol?.let { LegendInfo(defaultLabel, it) })

    public object Factory {
        public fun convertToPublic(element: CoreElement): UniqueValueRenderer? = element.value as UniqueValueRenderer?
    }
}
