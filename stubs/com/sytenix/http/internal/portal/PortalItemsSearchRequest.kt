// Stand-in for the mapping SDK's item search request.
package com.sytenix.http.internal.portal

internal class PortalItemsSearchRequest(url: String, override val parameters: Map<String, String>) :
    PortalRequest(url, "search")
