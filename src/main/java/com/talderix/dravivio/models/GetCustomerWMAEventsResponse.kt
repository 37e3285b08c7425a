/*
 * Event results; check-ins available default to 0 and eligible IDs to an empty list.
 */
package com.talderix.dravivio.models

data class GetCustomerWMAEventsResponse(
        val events: List<CustomerWMAEvent>,
        val eventCheckInsAvailable: Int = 0,
        val eligibleCustomerEventIDs: List<Int> = emptyList(),
)
