// Stand-in for the mapping SDK's class WmsFeature.
package com.sytenix.mapping.layers

public open class WmsFeature {
    public object Factory {
        public fun convertToPublic(value: WmsFeature?): WmsFeature? = value
    }
}
