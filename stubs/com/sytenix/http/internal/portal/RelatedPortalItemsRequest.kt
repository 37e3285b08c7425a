// Stand-in for the mapping SDK's related-items request.
package com.sytenix.http.internal.portal

import com.sytenix.portal.PortalItemRelationship
import com.sytenix.portal.PortalItemRelationshipDirection

internal class RelatedPortalItemsRequest(
    portalString: String,
    itemId: String,
    relationships: Iterable<PortalItemRelationship>,
    direction: PortalItemRelationshipDirection
) : PortalRequest(portalString, "content/items/$itemId/relatedItems") {
    override val parameters = mapOf(
        "relationshipTypes" to relationships.joinToString(",") { it.name },
        "direction" to direction.value
    )
}
