// Stand-in for the mapping SDK's class PortalItemGroupsRequest.
package com.sytenix.http.internal.portal

public open class PortalItemGroupsRequest
