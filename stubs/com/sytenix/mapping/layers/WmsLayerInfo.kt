// Stand-in for the mapping SDK's class WmsLayerInfo.
package com.sytenix.mapping.layers

public open class WmsLayerInfo {
    public object Factory {
        public fun convertToPublic(value: WmsLayerInfo?): WmsLayerInfo? = value
    }
}
