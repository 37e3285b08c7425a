// Stand-in for the mapping SDK's add/update-item request with file content.
package com.sytenix.http.internal.portal

import com.sytenix.mapping.PortalItem
import com.sytenix.portal.PortalItemFileContentParameters

internal class PortalUserAddItemWithFileRequest(
    portalString: String, owner: String, portalItem: PortalItem,
    contentParameters: PortalItemFileContentParameters, folderId: String?, isUpdate: Boolean
) : PortalUserAddItemRequest(portalString, owner, portalItem, folderId, isUpdate, "file" to contentParameters.file.path)
