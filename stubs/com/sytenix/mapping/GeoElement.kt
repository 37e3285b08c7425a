// Stand-in for the mapping SDK's GeoElement: something on a map with a geometry and attributes
// (features and graphics).
package com.sytenix.mapping

import com.sytenix.geometry.Geometry
import com.sytenix.internal.jni.CoreElement

public interface GeoElement {
    public val attributes: MutableMap<String, Any?>
    public var geometry: Geometry?

    public companion object {
        public fun getOrCreate(element: CoreElement): GeoElement? = element.value as GeoElement?
    }
}

/** The element of a geo element for the native core: the element carries the geo element itself. */
internal val GeoElement.coreElement: CoreElement
    get() = CoreElement.fromValue(this)
