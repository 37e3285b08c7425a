// Stand-in for the mapping SDK's class RelatedPortalItemsRequest.
package com.sytenix.http.internal.portal

public open class RelatedPortalItemsRequest
