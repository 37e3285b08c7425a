// Stand-in for the mapping SDK's request of an item's comments.
package com.sytenix.http.internal.portal

internal class PortalItemCommentsRequest(portalString: String, itemId: String) :
    PortalRequest(portalString, "content/items/$itemId/comments")
