// Stand-in for the mapping SDK's class WfsLayerInfo.
package com.sytenix.mapping.layers

public open class WfsLayerInfo {
    public object Factory {
        public fun convertToPublic(value: WfsLayerInfo?): WfsLayerInfo? = value
    }
}
