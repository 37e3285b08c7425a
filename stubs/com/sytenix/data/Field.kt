// Stand-in for the mapping SDK's class Field.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement
public open class Field {
    public object Factory {
        public fun convertToPublic(value: Field?): Field? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): Field? = element.value as Field?
    }
}
