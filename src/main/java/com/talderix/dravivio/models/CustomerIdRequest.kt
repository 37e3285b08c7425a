package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import requests.ChunkedEncryptedRequest
import java.io.Serializable

/** A request naming a customer and the certification types wanted. */
open class CustomerIdRequest : Serializable, ChunkedEncryptedRequest {
    @SerializedName("CustomerId")
    var customerId: String? = null

    @SerializedName("CertificationTypeIDs")
    var certificationTypeIDs: List<Int>? = null

    constructor()
    constructor(customerId: String?, certificationTypeIDs: List<Int>? = null) {
        this.customerId = customerId
        this.certificationTypeIDs = certificationTypeIDs
    }

    /** The customer id is the only encrypted id sent; no form ids. */
    override fun getEncryptedCIDS(): String? = customerId

    override fun getFormIDS(): String? = null
}
