// Stand-in for the mapping SDK's update-item request (title, snippet, description, tags).
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem

internal class PortalUserUpdateItemRequest(portalString: String, owner: String, portalItem: PortalItem) :
    PortalRequest(portalString, "content/users/$owner/items/${portalItem.itemId}/update", post = true) {
    override val parameters = mapOf(
        "title" to portalItem.title,
        "snippet" to portalItem.snippet,
        "description" to portalItem.description,
        "tags" to portalItem.tags.joinToString(",")
    )
}
