// Stand-in for the mapping SDK's OrderByField, which the core element conversion tables name: a core
// element of its type carries the value itself.
package com.sytenix.internal.coreextensions

import com.sytenix.internal.jni.CoreElement

public class OrderByField {
    public object Factory {
        public fun convertToPublic(element: CoreElement): OrderByField? = element.value as OrderByField?
    }
}
