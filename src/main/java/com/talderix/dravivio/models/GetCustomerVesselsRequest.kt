package com.talderix.dravivio.models

import requests.ChunkedEncryptedRequest
import json.JsonChunker

/**
 * Request model for getting customer vessels
 */
data class GetCustomerVesselsRequest(
    /**
     * Encrypted Customer ID (CIDS)
     */
    val customerId: String?,
    
    /**
     * Number of days last to include expired vessels
     * Optional, defaults to 0
     */
    val includeExpiredDaysLast: Int = 0
) : ChunkedEncryptedRequest {
    override fun getChunkedJsonString(jsonString: String, chunkSize: Int): List<String> {
        return JsonChunker.chunk(this, jsonString, chunkSize)
    }

    /**
     * The customer ID is returned as the CIDS unchanged, so callers must pass it already
     * encrypted.
     */
    override fun getEncryptedCIDS(): String? = customerId

    /**
     * This request carries no form ID.
     */
    override fun getFormIDS(): String? = null
}
