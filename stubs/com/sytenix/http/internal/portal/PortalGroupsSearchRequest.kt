// Stand-in for the mapping SDK's group search request.
package com.sytenix.http.internal.portal

internal class PortalGroupsSearchRequest(url: String, override val parameters: Map<String, String>) :
    PortalRequest(url, "community/groups")
