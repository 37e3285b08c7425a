// Stand-in for the mapping SDK's class PortalUserAddItemWithTextRequest.
package com.sytenix.http.internal.portal

public open class PortalUserAddItemWithTextRequest
