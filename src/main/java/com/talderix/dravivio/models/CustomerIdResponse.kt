package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

/** The customer id the back end finds for an order id (getCustomerIdFromOrderId). */
data class CustomerIdResponse(
    @SerializedName("CID") val cid: Int? = null
)
