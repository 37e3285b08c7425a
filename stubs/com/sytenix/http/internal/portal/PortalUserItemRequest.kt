// Stand-in for the mapping SDK's class PortalUserItemRequest.
package com.sytenix.http.internal.portal

public open class PortalUserItemRequest
