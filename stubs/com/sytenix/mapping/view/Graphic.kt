// Stand-in for the mapping SDK's Graphic: a geometry with a symbol and attributes drawn over a map.
package com.sytenix.mapping.view

import com.sytenix.geometry.Geometry
import com.sytenix.internal.jni.CoreElement
import com.sytenix.mapping.GeoElement
import com.sytenix.mapping.symbology.Symbol

public class Graphic(
    override var geometry: Geometry? = null,
    attributes: Map<String, Any?> = emptyMap(),
    public var symbol: Symbol? = null
) : GeoElement {
    public constructor(geometry: Geometry?, symbol: Symbol?) : this(geometry, emptyMap(), symbol)

    override val attributes: MutableMap<String, Any?> = LinkedHashMap(attributes)
    public var isVisible: Boolean = true
    public var isSelected: Boolean = false

    public companion object {
        public fun convertToPublic(element: CoreElement): Graphic? = element.value as Graphic?
        public fun getOrCreate(element: CoreElement): Graphic? = element.value as Graphic?
    }

    public object Factory {
        public fun convertToPublic(value: Graphic?): Graphic? = value
    }
}
