// Stand-in for the mapping SDK's add-comment response.
package com.sytenix.portal.internal

import kotlinx.serialization.Serializable

@Serializable
internal class PortalItemAddCommentResult(val success: Boolean = false, val commentId: String? = null)
