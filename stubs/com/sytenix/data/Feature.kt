// Stand-in for the mapping SDK's class Feature.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement
public open class Feature {
    public object Factory {
        public fun convertToPublic(value: Feature?): Feature? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): Feature? = element.value as Feature?
    }
}
