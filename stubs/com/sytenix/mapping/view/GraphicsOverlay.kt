// Stand-in for the mapping SDK's GraphicsOverlay: a list of graphics drawn over a map.
package com.sytenix.mapping.view

import com.sytenix.internal.jni.CoreElement
import com.sytenix.mapping.symbology.Renderer

public class GraphicsOverlay(graphics: Iterable<Graphic> = emptyList()) {
    public val graphics: MutableList<Graphic> = graphics.toMutableList()
    public var isVisible: Boolean = true
    public var renderer: Renderer? = null
    public var id: String = ""

    public companion object {
        public fun getOrCreate(element: CoreElement): GraphicsOverlay? = element.value as GraphicsOverlay?
    }

    public object Factory {
        public fun convertToPublic(value: GraphicsOverlay?): GraphicsOverlay? = value
    }
}
