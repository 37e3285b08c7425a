/*
 * Wraps the list of Vessel entries returned for a customer.
 */
package com.talderix.dravivio.models

data class GetCustomerVesselsResponse(
    val vessels: List<Vessel>
)
