// Stand-in for the mapping SDK's Symbol: how a geo element is drawn (drawing itself is not reproduced).
package com.sytenix.mapping.symbology

import com.sytenix.Color
import com.sytenix.internal.jni.CoreElement

public abstract class Symbol internal constructor() {
    /** The main colour of the symbol, used for legends and swatches. */
    public abstract val color: Color

    public companion object {
        public fun getOrCreate(element: CoreElement): Symbol? = element.value as Symbol?
    }

    public object Factory {
        public fun convertToPublic(value: Symbol?): Symbol? = value
    }
}
