// Stand-in for the mapping SDK's share-item response.
package com.sytenix.portal.internal

import kotlinx.serialization.Serializable

@Serializable
internal class PortalItemShareResult(val notSharedWith: List<String> = emptyList(), val itemId: String? = null)
