// Stand-in for the mapping SDK's related-items response.
package com.sytenix.mapping

import kotlinx.serialization.Serializable

@Serializable
internal class RelatedItemsData(
    val total: Int = 0,
    val relatedItems: List<@Serializable(with = PortalItemStringSerializer::class) PortalItem> = emptyList()
)
