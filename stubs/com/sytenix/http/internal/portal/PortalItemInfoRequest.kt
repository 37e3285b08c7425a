// Stand-in for the mapping SDK's class PortalItemInfoRequest.
package com.sytenix.http.internal.portal

public open class PortalItemInfoRequest
