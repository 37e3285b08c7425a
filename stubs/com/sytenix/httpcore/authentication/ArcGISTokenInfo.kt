// Stand-in for the mapping SDK's class ArcGISTokenInfo.
package com.sytenix.httpcore.authentication

public open class ArcGISTokenInfo {
    public object Factory {
        public fun convertToPublic(value: ArcGISTokenInfo?): ArcGISTokenInfo? = value
    }
}
