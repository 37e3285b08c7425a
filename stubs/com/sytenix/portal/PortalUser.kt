// Stand-in for the mapping SDK's PortalUser: the signed-in user of a portal.
package com.sytenix.portal

import kotlinx.serialization.json.Json

public class PortalUser internal constructor(
    public val username: String,
    public val fullName: String,
    public val email: String,
    public val portal: Portal
) {
    internal companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
