// Stand-in for the mapping SDK's GeoprocessingString, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class GeoprocessingString {
    public object Factory {
        public fun convertToPublic(element: CoreElement): GeoprocessingString? = element.value as GeoprocessingString?
    }
}
