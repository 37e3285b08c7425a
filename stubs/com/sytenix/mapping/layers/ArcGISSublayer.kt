// Stand-in for the mapping SDK's class ArcGISSublayer.
package com.sytenix.mapping.layers

public open class ArcGISSublayer {
    public object Factory {
        public fun convertToPublic(value: ArcGISSublayer?): ArcGISSublayer? = value
    }
}
