// Stand-in for the mapping SDK's class IdentifyGraphicsOverlayResult.
package com.sytenix.mapping.view

import com.sytenix.internal.jni.CoreElement
public open class IdentifyGraphicsOverlayResult {
    public object Factory {
        public fun convertToPublic(value: IdentifyGraphicsOverlayResult?): IdentifyGraphicsOverlayResult? = value
    }
    public companion object {
        public fun getOrCreate(element: CoreElement): IdentifyGraphicsOverlayResult? = element.value as IdentifyGraphicsOverlayResult?
    }
}
