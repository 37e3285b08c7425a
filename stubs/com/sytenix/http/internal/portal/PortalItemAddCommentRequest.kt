// Stand-in for the mapping SDK's add-comment request.
package com.sytenix.http.internal.portal

internal class PortalItemAddCommentRequest(portalString: String, itemId: String, comment: String) :
    PortalRequest(portalString, "content/items/$itemId/addComment", post = true) {
    override val parameters = mapOf("comment" to comment)
}
