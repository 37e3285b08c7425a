// Stand-in for the mapping SDK's item search response: {"total","start","num","nextStart","results":[item JSON]}.
package com.sytenix.portal.internal

import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.PortalItemStringSerializer
import kotlinx.serialization.Serializable

@Serializable
internal class PortalItemsSearchResults(
    val total: Int = 0,
    val start: Int = 0,
    val num: Int = 0,
    val nextStart: Int = -1,
    val results: List<@Serializable(with = PortalItemStringSerializer::class) PortalItem> = emptyList()
)
