// Stand-in for the mapping SDK's request of an item as its owner sees it (with sharing details).
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem

internal class PortalUserItemRequest(portalString: String, item: PortalItem) :
    PortalRequest(portalString, "content/users/${item.owner}/items/${item.itemId}")
