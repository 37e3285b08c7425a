// Stand-in for the mapping SDK's group search response.
package com.sytenix.portal.internal

import com.sytenix.portal.Portal
import com.sytenix.portal.PortalGroup
import com.sytenix.portal.PortalQueryParameters
import com.sytenix.portal.PortalQueryResultSet
import kotlinx.serialization.Serializable

@Serializable
internal class PortalGroupSearchResults(
    val total: Int = 0,
    val nextStart: Int = -1,
    val results: List<PortalGroup> = emptyList()
) {
    fun toPortalQueryResultSet(queryParameters: PortalQueryParameters, portal: Portal): PortalQueryResultSet<PortalGroup> {
        results.forEach { it.portal = portal }
        return PortalQueryResultSet(queryParameters, queryParameters.nextRequestParameters(nextStart), total, results)
    }
}
