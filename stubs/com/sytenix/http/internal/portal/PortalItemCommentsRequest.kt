// Stand-in for the mapping SDK's class PortalItemCommentsRequest.
package com.sytenix.http.internal.portal

public open class PortalItemCommentsRequest
