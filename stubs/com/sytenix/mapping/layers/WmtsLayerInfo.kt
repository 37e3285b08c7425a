// Stand-in for the mapping SDK's class WmtsLayerInfo.
package com.sytenix.mapping.layers

public open class WmtsLayerInfo {
    public object Factory {
        public fun convertToPublic(value: WmtsLayerInfo?): WmtsLayerInfo? = value
    }
}
