/*
 * Describes a login-token request and fulfils the ChunkedEncryptedRequest contract, handing the
 * JSON splitting to JsonChunker.
 */
package com.talderix.dravivio.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import json.JsonChunker

data class GetLoginTokenRequest(
    @SerializedName("CustomerId")val customerId: Int,
    @SerializedName("DeviceId")val deviceId: String,
    @SerializedName("RequestingUrl")val requestingUrl: String
) : Serializable, ChunkedEncryptedRequest {
    /**
     * The customer id rendered as decimal text, so 42 gives "42".
     */
    override fun getEncryptedCIDS(): String = customerId.toString()
    override fun getFormIDS(): String? = null
    /**
     * Passes this request along with the JSON and chunk size, so JsonChunker sees the request
     * object as well.
     */
    override fun getChunkedJsonString(originalJsonString: String, chunkSize: Int): List<String> =
        JsonChunker.chunk(this, originalJsonString, chunkSize)
}
