// Stand-in for the mapping SDK's PipeCapProperties, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class PipeCapProperties {
    public companion object {
        public fun getOrCreate(element: CoreElement): PipeCapProperties? = element.value as PipeCapProperties?
    }
}
