// Stand-in for the mapping SDK's user data read with the portal info ("user" of portals/self).
package com.sytenix.portal

import kotlinx.serialization.Serializable

@Serializable
public class PortalUserLoadableData(
    val username: String = "",
    val fullName: String = "",
    val email: String = ""
) {
    internal fun toPortalUser(portal: Portal): PortalUser = PortalUser(username, fullName, email, portal)
}
