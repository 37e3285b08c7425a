// Stand-in for the mapping SDK's add-rating request.
package com.sytenix.http.internal.portal

internal class PortalItemAddRatingRequest(portalString: String, itemId: String, rating: Float) :
    PortalRequest(portalString, "content/items/$itemId/addRating", post = true) {
    override val parameters = mapOf("rating" to rating.toString())
}
