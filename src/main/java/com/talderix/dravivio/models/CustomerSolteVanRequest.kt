/*
 * Request model carrying an optional customer ID and an expiration threshold in days; as a
 * ChunkedEncryptedRequest it reports no form ID and supplies the customer ID as its encrypted CID.
 */
package com.talderix.dravivio.models

import requests.ChunkedEncryptedRequest

data class CustomerSolteVanRequest(
    val customerId: String?,
    val expirationThresholdDays: Int = 0
) : ChunkedEncryptedRequest {
    override fun getFormIDS(): String? = null
    override fun getEncryptedCIDS(): String? = customerId

    override fun toString(): String {
        return "GetCustomerSolteVanRequest(customerId=" + customerId + ", expirationThresholdDays=" +
            expirationThresholdDays + ")"
    }
}
