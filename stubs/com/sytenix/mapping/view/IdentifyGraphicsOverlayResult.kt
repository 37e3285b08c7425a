// Stand-in for the mapping SDK's IdentifyGraphicsOverlayResult.
package com.sytenix.mapping.view

import com.sytenix.internal.jni.CoreElement

public class IdentifyGraphicsOverlayResult internal constructor(
    public val graphicsOverlay: GraphicsOverlay,
    public val graphics: List<Graphic>
) {
    public companion object {
        public fun getOrCreate(element: CoreElement): IdentifyGraphicsOverlayResult? = element.value as IdentifyGraphicsOverlayResult?
    }

    public object Factory {
        public fun convertToPublic(value: IdentifyGraphicsOverlayResult?): IdentifyGraphicsOverlayResult? = value
    }
}
