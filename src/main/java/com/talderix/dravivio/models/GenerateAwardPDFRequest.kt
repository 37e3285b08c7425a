/*
 * Holds the hunt app, order and customer IDs for an award PDF request under their JSON names, as a
 * chunked encrypted request.
 */
package com.talderix.dravivio.models

import requests.ChunkedEncryptedRequest

import com.google.gson.annotations.SerializedName

data class GenerateAwardPDFRequest(
    @SerializedName("QuotaHuntAppID") val quotaHuntAppID: Int,
    @SerializedName("OrderId") val orderId: Int,
    @SerializedName("CustomerId") val customerId: String,
) : ChunkedEncryptedRequest {
    /**
     * The customer ID is returned unchanged as the encrypted CIDs.
     */
    override fun getEncryptedCIDS(): String? = customerId

    /**
     * No form IDs go with this request.
     */
    override fun getFormIDS(): String? = null
}
