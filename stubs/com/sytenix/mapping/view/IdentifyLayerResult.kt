// Stand-in for the mapping SDK's class IdentifyLayerResult.
package com.sytenix.mapping.view

public open class IdentifyLayerResult {
    public object Factory {
        public fun convertToPublic(value: IdentifyLayerResult?): IdentifyLayerResult? = value
    }
}
