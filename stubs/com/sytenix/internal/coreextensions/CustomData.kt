// Stand-in for the mapping SDK's CustomData, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class CustomData {
    public companion object {
        public fun getOrCreate(element: CoreElement): CustomData? = element.value as CustomData?
    }
}
