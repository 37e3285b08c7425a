// Stand-in for the mapping SDK's class ArcGISFeature.
package com.sytenix.data

public open class ArcGISFeature {
    public object Factory {
        public fun convertToPublic(value: ArcGISFeature?): ArcGISFeature? = value
    }
}
