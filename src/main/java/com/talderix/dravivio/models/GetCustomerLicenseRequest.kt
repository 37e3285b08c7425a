/*
 * Carries a license lookup for one customer, which JsonChunker splits into pieces using a key and
 * a chunk size, as required by ChunkedEncryptedRequest.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import json.JsonChunker
import java.io.Serializable

data class GetCustomerLicenseRequest(
    @SerializedName("customerId") val customerId: String,
    @SerializedName("stackLicenses") val stackLicenses: Boolean? = false,
    @SerializedName("rollLicenses") val rollLicenses: Boolean? = true
) : Serializable, ChunkedEncryptedRequest {
    /**
     * The customer id is returned as the encrypted CIDS value, and no form id is supplied.
     */
    override fun getEncryptedCIDS(): String? = customerId
    override fun getFormIDS(): String? = null

    override fun getChunkedJsonString(key: String, lengthChunckSize: Int): List<String> {
        // Passes this whole object, with its defaults, to JsonChunker.
        return JsonChunker.chunk(this, key, lengthChunckSize)
    }
}
