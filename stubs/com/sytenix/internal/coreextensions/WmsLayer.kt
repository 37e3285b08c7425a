// Stand-in for the mapping SDK's WmsLayer, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class WmsLayer {
    public object Factory {
        public fun convertToPublic(element: CoreElement): WmsLayer? = element.value as WmsLayer?
    }
}
