// Stand-in for the mapping SDK's PortalItemGroups: the groups an item is shared with.
package com.sytenix.portal

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public class PortalItemGroups(
    public val admin: List<PortalGroup> = emptyList(),
    public val member: List<PortalGroup> = emptyList(),
    public val other: List<PortalGroup> = emptyList()
) {
    @Transient
    internal var portal: Portal? = null
        set(value) {
            field = value
            (admin + member + other).forEach { it.portal = value }
        }
}
