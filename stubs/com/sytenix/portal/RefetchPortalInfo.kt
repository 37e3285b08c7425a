// Stand-in for the mapping SDK's second portal-info fetch: an authenticated portal whose first,
// anonymous answer carries no user is asked again with a credential required.
package com.sytenix.portal

import com.sytenix.mapping.ArcGISAuthenticationMode

internal suspend fun Result<PortalInfo>.refetchPortalInfoIfNeeded(portal: Portal): Result<PortalInfo> {
    val info = getOrNull() ?: return this
    if (portal.connection !is Portal.Connection.Authenticated || info.user != null) return this
    portal.shouldForceArcGISAuthentication.set(true)
    return portal.fetchPortalInfo(ArcGISAuthenticationMode.Required)
}
