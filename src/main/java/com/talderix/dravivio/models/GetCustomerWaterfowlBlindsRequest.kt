/*
 * Request carrying a customer ID, serialized under the key customerId, that returns it unchanged
 * as the encrypted CID value and supplies no form IDs.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import requests.ChunkedEncryptedRequest

data class GetCustomerWaterfowlBlindsRequest(
        @SerializedName("customerId")
        val customerId: String,
): Serializable, ChunkedEncryptedRequest {
    override fun getEncryptedCIDS(): String {
        return customerId
    }

    override fun getFormIDS(): String? {
        return null
    }
}
