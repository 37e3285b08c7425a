// Stand-in for the mapping SDK's GeoprocessingMultiValueString, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class GeoprocessingMultiValueString {
    public object Factory {
        public fun convertToPublic(element: CoreElement): GeoprocessingMultiValueString? = element.value as GeoprocessingMultiValueString?
    }
}
