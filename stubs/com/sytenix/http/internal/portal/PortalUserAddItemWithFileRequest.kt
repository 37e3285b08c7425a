// Stand-in for the mapping SDK's class PortalUserAddItemWithFileRequest.
package com.sytenix.http.internal.portal

public open class PortalUserAddItemWithFileRequest
