/*
 * Request body that names a customer and says whether future tags should be returned. Gson
 * serializes it, and it splits its own JSON into chunks through JsonChunker for the chunked
 * encrypted request path.
 */
package com.talderix.dravivio.models

import json.JsonChunker
import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import java.io.Serializable

data class CustomerTagsRequest(
    @SerializedName("customerId") val customerId: String,
    @SerializedName("returnFutureTags") val returnFutureTags: Boolean?
) : ChunkedEncryptedRequest, Serializable {
    /**
     * The customer id is sent as-is as the encrypted customer identifier. No form applies, so
     * getFormIDS returns null.
     */
    override fun getEncryptedCIDS(): String {
        return customerId
    }

    override fun getFormIDS(): String?{
        return null
    }

    override fun getChunkedJsonString(jsonString: String, chunkSize: Int): List<String> {
        return  JsonChunker.chunk(this, jsonString, chunkSize)
    }

}
