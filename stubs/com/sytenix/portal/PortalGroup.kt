// Stand-in for the mapping SDK's PortalGroup: a group of a portal, as its search results give it.
package com.sytenix.portal

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public class PortalGroup(
    public val id: String = "",
    public val title: String = "",
    public val owner: String = "",
    public val snippet: String? = null,
    public val description: String? = null
) {
    @Transient
    internal var portal: Portal? = null
}
