// Stand-in for the mapping SDK's LineProperties, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class LineProperties {
    public companion object {
        public fun getOrCreate(element: CoreElement): LineProperties? = element.value as LineProperties?
    }
}
