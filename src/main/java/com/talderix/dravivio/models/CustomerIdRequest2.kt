/*
 * Request body pairing a customer ID with optional certification type IDs. It implements the
 * chunked encrypted request interface, so JsonChunker can split its JSON into pieces no larger
 * than a given maximum size.
 */
package com.talderix.dravivio.models

import json.JsonChunker
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import requests.ChunkedEncryptedRequest

data class CustomerIdRequest2(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("certificationTypeIDs")
    val certificationTypeIDs: List<Int>? = null,
    ) : Serializable, ChunkedEncryptedRequest {
        /**
         * There are no form IDs, and the customer ID doubles as the encrypted customer identifier.
         */
        override fun getFormIDS(): String? = null
        override fun getEncryptedCIDS() = customerId
        override fun getChunkedJsonString(json: String, maxSizeOfChunk: Int) =
            JsonChunker.chunk(this, json, maxSizeOfChunk)

        /**
         * The printed type name is CustomerIdRequest, without the 2.
         */
        override fun toString(): String =
            "CustomerIdRequest(customerId=$customerId, certificationTypeIDs=$certificationTypeIDs)"
}
