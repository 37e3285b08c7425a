// Stand-in for the mapping SDK's add/update-item request with URL content.
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem
import com.sytenix.portal.PortalItemUrlContentParameters

internal class PortalUserAddItemWithUrlRequest(
    portalString: String, owner: String, portalItem: PortalItem,
    contentParameters: PortalItemUrlContentParameters, folderId: String?, isUpdate: Boolean
) : PortalUserAddItemRequest(portalString, owner, portalItem, folderId, isUpdate, "url" to contentParameters.url)
