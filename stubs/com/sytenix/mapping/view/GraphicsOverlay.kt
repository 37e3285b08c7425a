// Stand-in for the mapping SDK's class GraphicsOverlay.
package com.sytenix.mapping.view

import com.sytenix.internal.jni.CoreElement
public open class GraphicsOverlay {
    public object Factory {
        public fun convertToPublic(value: GraphicsOverlay?): GraphicsOverlay? = value
    }
    public companion object {
        public fun getOrCreate(element: CoreElement): GraphicsOverlay? = element.value as GraphicsOverlay?
    }
}
