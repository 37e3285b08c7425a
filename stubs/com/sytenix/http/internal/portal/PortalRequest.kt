// Stand-in for the mapping SDK's portal REST requests: each names its endpoint under
// {portal}/sharing/rest and its parameters, and is sent through the SDK's HTTP client.
package com.sytenix.http.internal.portal

import com.sytenix.ArcGISEnvironment
import com.sytenix.mapping.ArcGISAuthenticationMode

internal abstract class PortalRequest(
    private val portalString: String,
    private val path: String,
    private val post: Boolean = false
) {
    protected open val parameters: Map<String, String> = emptyMap()

    suspend fun response(mode: ArcGISAuthenticationMode): Result<String> =
        ArcGISEnvironment.arcGISHttpClient.fetchJson(
            "${portalString.trimEnd('/')}/sharing/rest/$path", parameters, post, mode
        )
}
