// Stand-in for the mapping SDK's class Symbol.
package com.sytenix.mapping.symbology

import com.sytenix.internal.jni.CoreElement
public open class Symbol {
    public object Factory {
        public fun convertToPublic(value: Symbol?): Symbol? = value
    }
    public companion object {
        public fun getOrCreate(element: CoreElement): Symbol? = element.value as Symbol?
    }
}
