// Stand-in for the mapping SDK's class FieldDescription.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement
/**
 * Has no properties in this stub, while the SDK's class describes a field to be created.
 */
public open class FieldDescription {
    public object Factory {
        public fun convertToPublic(value: FieldDescription?): FieldDescription? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): FieldDescription? = element.value as FieldDescription?
    }
}
