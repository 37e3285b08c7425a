// Stand-in for the mapping SDK's ArcGISTiledLayer, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class ArcGISTiledLayer {
    public object Factory {
        public fun convertToPublic(element: CoreElement): ArcGISTiledLayer? = element.value as ArcGISTiledLayer?
    }
}
