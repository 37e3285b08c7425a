// Stand-in for the mapping SDK's ArcGISCredentialStore: the ArcGIS credentials obtained so far, by
// the server root (portal or server URL up to "/sharing" or "/rest") they were issued for.
package com.sytenix.httpcore.authentication

import com.sytenix.httpcore.ArcGISHttpClient
import java.util.concurrent.ConcurrentHashMap

public class ArcGISCredentialStore {
    private val credentials = ConcurrentHashMap<String, ArcGISCredential>()

    internal val coreArcGISCredentialStore: ArcGISCredentialStore get() = this

    /** Stores [credential] for the server of [url]. */
    public fun add(url: String, credential: ArcGISCredential) {
        credentials[ArcGISHttpClient.rootOf(url)] = credential
    }

    public fun getCredential(url: String): ArcGISCredential? = credentials[ArcGISHttpClient.rootOf(url)]

    public fun remove(url: String) {
        credentials.remove(ArcGISHttpClient.rootOf(url))
    }

    public fun removeAll() {
        credentials.clear()
    }

    internal object Factory {
        fun convertToPublic(value: ArcGISCredentialStore?): ArcGISCredentialStore? = value
    }
}
