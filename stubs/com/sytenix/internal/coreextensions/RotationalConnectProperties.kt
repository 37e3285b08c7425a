// Stand-in for the mapping SDK's RotationalConnectProperties, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class RotationalConnectProperties {
    public companion object {
        public fun getOrCreate(element: CoreElement): RotationalConnectProperties? = element.value as RotationalConnectProperties?
    }
}
