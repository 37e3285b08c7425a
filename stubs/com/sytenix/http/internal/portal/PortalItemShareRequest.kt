// Stand-in for the mapping SDK's class PortalItemShareRequest.
package com.sytenix.http.internal.portal

public open class PortalItemShareRequest
