// Stand-in for the mapping SDK's SceneLayer, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class SceneLayer {
    public object Factory {
        public fun convertToPublic(element: CoreElement): SceneLayer? = element.value as SceneLayer?
    }
}
