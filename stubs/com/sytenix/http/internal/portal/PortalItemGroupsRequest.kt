// Stand-in for the mapping SDK's request of the groups an item is shared with.
package com.sytenix.http.internal.portal

internal class PortalItemGroupsRequest(portalString: String, itemId: String) :
    PortalRequest(portalString, "content/items/$itemId/groups")
