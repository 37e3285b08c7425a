// Stand-in for the mapping SDK's class PortalUserAddItemWithUrlRequest.
package com.sytenix.http.internal.portal

public open class PortalUserAddItemWithUrlRequest
