/*
 * Request for WMA events, optionally narrowed by an initial parent ID.
 */
package com.talderix.dravivio.models

data class GetWMAEventsRequest(
    val initialParentId: Int? = null,
)
