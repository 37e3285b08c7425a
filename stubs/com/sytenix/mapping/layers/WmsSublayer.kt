// Stand-in for the mapping SDK's class WmsSublayer.
package com.sytenix.mapping.layers

public open class WmsSublayer {
    public object Factory {
        public fun convertToPublic(value: WmsSublayer?): WmsSublayer? = value
    }
}
