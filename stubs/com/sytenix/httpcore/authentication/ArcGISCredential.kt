// Stand-in for the mapping SDK's ArcGISCredential: a credential for ArcGIS servers and portals.
package com.sytenix.httpcore.authentication

public abstract class ArcGISCredential internal constructor() {
    /** The token sent with requests, if this credential has one. */
    public abstract val token: String?

    public object Factory {
        public fun convertToPublic(value: ArcGISCredential?): ArcGISCredential? = value
    }
}
