// Stand-in for the mapping SDK's PortalItemComment.
package com.sytenix.portal

import kotlinx.serialization.Serializable

@Serializable
public class PortalItemComment(
    public val id: String = "",
    public val comment: String = "",
    public val owner: String = "",
    public val created: Long = 0
)
