// Stand-in for the mapping SDK's list of comments of an item, as the portal returns it.
package com.sytenix.portal

import kotlinx.serialization.Serializable

@Serializable
internal class PortalItemComments(val comments: List<PortalItemComment> = emptyList())
