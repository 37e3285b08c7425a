// Stand-in for the mapping SDK's D2TriangleStripProperties, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class D2TriangleStripProperties {
    public companion object {
        public fun getOrCreate(element: CoreElement): D2TriangleStripProperties? = element.value as D2TriangleStripProperties?
    }
}
