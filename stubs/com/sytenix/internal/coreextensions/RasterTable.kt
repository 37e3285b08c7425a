// Stand-in for the mapping SDK's RasterTable, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class RasterTable {
    public object Factory {
        public fun convertToPublic(element: CoreElement): RasterTable? = element.value as RasterTable?
    }
}
