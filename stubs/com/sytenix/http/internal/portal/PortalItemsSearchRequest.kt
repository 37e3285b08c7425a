// Stand-in for the mapping SDK's class PortalItemsSearchRequest.
package com.sytenix.http.internal.portal

public open class PortalItemsSearchRequest
