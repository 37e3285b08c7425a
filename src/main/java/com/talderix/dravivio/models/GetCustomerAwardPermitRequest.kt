/*
 * Request that sends a customer id as its encrypted identifier, with no form id, and splits itself
 * into JSON chunks through JsonChunker.
 */
package com.talderix.dravivio.models

import requests.ChunkedEncryptedRequest
import json.JsonChunker

data class GetCustomerAwardPermitRequest(
    val customerId: String
) : ChunkedEncryptedRequest
{
    override fun getEncryptedCIDS(): String? = customerId

    override fun getFormIDS(): String? = null

    override fun getChunkedJsonString(baseUrl: String, apiVersion: Int): List<String> {
        return JsonChunker.chunk(this, baseUrl, apiVersion)
    }

}
