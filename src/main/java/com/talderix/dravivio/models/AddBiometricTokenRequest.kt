/*
 * Carries a customer id and device id as a ChunkedEncryptedRequest: it offers no form IDs, gives
 * the customer id as decimal text for the CIDS value, and passes itself to JsonChunker to be split
 * into chunks with the given key and chunk size.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import json.JsonChunker
import java.io.Serializable

data class AddBiometricTokenRequest(
    @SerializedName("CustomerId") val customerId: Int,
    @SerializedName("DeviceId") val deviceId: String
) : Serializable, ChunkedEncryptedRequest {
    /**
     * Null here means this request carries no form IDs.
     */
    override fun getFormIDS(): String? = null
    override fun getEncryptedCIDS(): String = customerId.toString()
    override fun getChunkedJsonString(key: String, chunkSize: Int): List<String> =
        JsonChunker.chunk(this, key, chunkSize)
}
