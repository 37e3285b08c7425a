// Stand-in for the mapping SDK's share-item request.
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem

internal class PortalItemShareRequest(
    portalString: String,
    item: PortalItem,
    everyone: Boolean = false,
    organization: Boolean = false,
    groups: List<String> = emptyList()
) : PortalRequest(portalString, "content/users/${item.owner}/items/${item.itemId}/share", post = true) {
    override val parameters = mapOf(
        "everyone" to everyone.toString(),
        "org" to organization.toString(),
        "groups" to groups.joinToString(",")
    )
}
