/*
 * Serializable request that carries one integer order ID, written by Gson under the key orderId.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetIdFromOidRequest(
    @SerializedName("orderId") val orderId: Int
) : Serializable
