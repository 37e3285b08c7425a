// Stand-in for the mapping SDK's class FieldGroup.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement
public open class FieldGroup {
    public object Factory {
        public fun convertToPublic(value: FieldGroup?): FieldGroup? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): FieldGroup? = element.value as FieldGroup?
    }
}
