// Stand-in for the mapping SDK's class PortalUserUpdateItemRequest.
package com.sytenix.http.internal.portal

public open class PortalUserUpdateItemRequest
