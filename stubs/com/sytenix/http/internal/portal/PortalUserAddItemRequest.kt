// Stand-in for the mapping SDK's add/update-item-content requests: the item's details and its new
// content (file path, JSON text or URL).
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem

internal abstract class PortalUserAddItemRequest(
    portalString: String,
    owner: String,
    portalItem: PortalItem,
    folderId: String?,
    isUpdate: Boolean,
    content: Pair<String, String>
) : PortalRequest(
    portalString,
    if (isUpdate) "content/users/$owner/items/${portalItem.itemId}/update"
    else "content/users/$owner${folderId?.let { "/$it" }.orEmpty()}/addItem",
    post = true
) {
    override val parameters = mapOf(
        "title" to portalItem.title,
        "type" to portalItem.typeName,
        "tags" to portalItem.tags.joinToString(","),
        content
    )
}
