/*
 * Request holding form IDs and customer strings, which the ChunkedEncryptedRequest methods expose
 * as joined text.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest

data class GetUpdatesListRequest(
    @SerializedName("FormIds") val formIds: List<Int>,
    @SerializedName("Customers") val customers: List<String>
): ChunkedEncryptedRequest {
    override fun getEncryptedCIDS(): String {
        // joinToString uses ", " as separator, so ["a", "b"] gives "a, b".
        return customers.joinToString()
    }

    override fun getFormIDS(): String {
        return formIds.joinToString()
    }

}
