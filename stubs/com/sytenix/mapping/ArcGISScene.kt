// Stand-in for the mapping SDK's class ArcGISScene.
package com.sytenix.mapping

public open class ArcGISScene {
    public object Factory {
        public fun convertToPublic(value: ArcGISScene?): ArcGISScene? = value
    }
}
