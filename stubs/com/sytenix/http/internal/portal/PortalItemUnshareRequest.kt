// Stand-in for the mapping SDK's class PortalItemUnshareRequest.
package com.sytenix.http.internal.portal

public open class PortalItemUnshareRequest
