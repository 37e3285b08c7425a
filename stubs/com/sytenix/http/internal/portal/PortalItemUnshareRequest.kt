// Stand-in for the mapping SDK's unshare-item request.
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem

internal class PortalItemUnshareRequest(portalString: String, item: PortalItem, groups: List<String>) :
    PortalRequest(portalString, "content/users/${item.owner}/items/${item.itemId}/unshare", post = true) {
    override val parameters = mapOf("groups" to groups.joinToString(","))
}
