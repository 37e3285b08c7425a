// Stand-in for the mapping SDK's add/update-item response.
package com.sytenix.portal.internal

import kotlinx.serialization.Serializable

@Serializable
internal class PortalItemAddUpdateResult(val success: Boolean = false, @kotlinx.serialization.SerialName("id") val itemId: String? = null)
