// Stand-in for the mapping SDK's user-item response, of which the sharing details are read.
package com.sytenix.portal.internal

import com.sytenix.portal.PortalAccess
import com.sytenix.portal.PortalAccessSerializer
import kotlinx.serialization.Serializable

@Serializable
internal class PortalUserItemSharingResult(val sharing: Sharing? = null) {
    @Serializable
    class Sharing(
        @Serializable(with = PortalAccessSerializer::class) val access: PortalAccess = PortalAccess.Private,
        val groups: List<String> = emptyList()
    )
}
