// Stand-in for the mapping SDK's CoordinateTransformationStep, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class CoordinateTransformationStep {
    public object Factory {
        public fun convertToPublic(element: CoreElement): CoordinateTransformationStep? = element.value as CoordinateTransformationStep?
    }
}
