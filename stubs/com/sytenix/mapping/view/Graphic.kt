// Stand-in for the mapping SDK's class Graphic.
package com.sytenix.mapping.view

import com.sytenix.internal.jni.CoreElement
public open class Graphic {
    public object Factory {
        public fun convertToPublic(value: Graphic?): Graphic? = value
    }
    public companion object {
        public fun convertToPublic(element: CoreElement): Graphic? = element.value as Graphic?
        public fun getOrCreate(element: CoreElement): Graphic? = element.value as Graphic?
    }
}
