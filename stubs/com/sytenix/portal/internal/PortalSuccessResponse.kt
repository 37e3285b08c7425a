// Stand-in for the mapping SDK's plain {"success": true|false} response.
package com.sytenix.portal.internal

import kotlinx.serialization.Serializable

@Serializable
internal class PortalSuccessResponse(val success: Boolean = false)
