// Stand-in for the mapping SDK's class PortalGroupsSearchRequest.
package com.sytenix.http.internal.portal

public open class PortalGroupsSearchRequest
