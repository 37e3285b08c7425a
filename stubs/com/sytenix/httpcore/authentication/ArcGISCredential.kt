// Stand-in for the mapping SDK's class ArcGISCredential.
package com.sytenix.httpcore.authentication

public open class ArcGISCredential {
    public object Factory {
        public fun convertToPublic(value: ArcGISCredential?): ArcGISCredential? = value
    }
}
