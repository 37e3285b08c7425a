/*
 * Describes a request for a customer's WMA events that is sent as chunked encrypted JSON.
 */
package com.talderix.dravivio.models

import json.JsonChunker
import requests.ChunkedEncryptedRequest

data class GetCustomerWMAEventsRequest(val customerId: String, val includedCheckedInDaysPast: Int = 0) : ChunkedEncryptedRequest{
    /**
     * The customer ID is handed over as the encrypted CIDS value, and no form IDs are sent.
     */
    override fun getEncryptedCIDS(): String? = customerId
    /**
     * Chunking is delegated to JsonChunker with this request.
     */
    override fun getChunkedJsonString(json: String, chunkSize: Int): List<String> = JsonChunker.chunk(this, json, chunkSize)
    override fun getFormIDS(): String? = null
}
