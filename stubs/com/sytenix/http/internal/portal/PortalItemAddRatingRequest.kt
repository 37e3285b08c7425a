// Stand-in for the mapping SDK's class PortalItemAddRatingRequest.
package com.sytenix.http.internal.portal

public open class PortalItemAddRatingRequest
