// Stand-in for the mapping SDK's HillshadeRenderer, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class HillshadeRenderer {
    public companion object {
        public fun getOrCreate(element: CoreElement): HillshadeRenderer? = element.value as HillshadeRenderer?
    }
}
