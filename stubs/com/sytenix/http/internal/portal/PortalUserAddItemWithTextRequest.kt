// Stand-in for the mapping SDK's add/update-item request with JSON text content.
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem
import com.sytenix.portal.PortalItemJsonContentParameters

internal class PortalUserAddItemWithTextRequest(
    portalString: String, owner: String, portalItem: PortalItem,
    contentParameters: PortalItemJsonContentParameters, folderId: String?, isUpdate: Boolean
) : PortalUserAddItemRequest(portalString, owner, portalItem, folderId, isUpdate, "text" to contentParameters.json)
