// Stand-in for the mapping SDK's ArcGISCredential: a credential for ArcGIS servers and portals.
package com.sytenix.httpcore.authentication

public abstract class ArcGISCredential internal constructor() {
    /** The token sent with requests, if this credential has one. */
    public abstract val token: String?

    /** JSON of the credential: {"type": "token", "url", "username", "token", "expiration"}. */
    public open fun toJson(): String = throw UnsupportedOperationException("${javaClass.simpleName} cannot be written as JSON")

    public object Factory {
        public fun convertToPublic(value: ArcGISCredential?): ArcGISCredential? = value
    }

    public companion object {
        public fun fromJsonOrNull(json: String): ArcGISCredential? = TokenCredential.fromJsonOrNull(json)
    }
}
