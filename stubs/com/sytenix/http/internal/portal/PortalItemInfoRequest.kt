// Stand-in for the mapping SDK's request of an item's JSON.
package com.sytenix.http.internal.portal

internal class PortalItemInfoRequest(portalString: String, itemId: String) :
    PortalRequest(portalString, "content/items/$itemId")
