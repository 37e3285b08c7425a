package com.talderix.dravivio.models

import java.io.Serializable
import n7.c_2
import requests.ChunkedEncryptedRequest
import json.JsonChunker

data class GetLoginTokenRequest(
    @c_2("CustomerId")val customerId: Int,
    @c_2("DeviceId")val deviceId: String,
    @c_2("RequestingUrl")val requestingUrl: String
) : Serializable, ChunkedEncryptedRequest {
    /**
     * The customer id is returned as its plain decimal text.
     */
    override fun getEncryptedCIDS(): String = customerId.toString()
    /**
     * This request carries no form ids.
     */
    override fun getFormIDS(): String? = null
    override fun getChunkedJsonString(originalJsonString: String, chunkSize: Int): List<String> =
        JsonChunker.chunk(this, originalJsonString, chunkSize)
}
