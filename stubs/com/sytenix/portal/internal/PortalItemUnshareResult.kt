// Stand-in for the mapping SDK's unshare-item response.
package com.sytenix.portal.internal

import kotlinx.serialization.Serializable

@Serializable
internal class PortalItemUnshareResult(val notUnsharedFrom: List<String> = emptyList(), val itemId: String? = null)
