package com.talderix.dravivio.models

import n7.c_2
import requests.ChunkedEncryptedRequest

data class GetUpdatesListRequest(
    @c_2("FormIds") val formIds: List<Int>,
    @c_2("Customers") val customers: List<String>
): ChunkedEncryptedRequest {
    /**
     * Default joinToString separator, e.g. ["a", "b"] gives "a, b"; empty gives "".
     */
    override fun getEncryptedCIDS(): String {
        return customers.joinToString()
    }

    override fun getFormIDS(): String {
        return formIds.joinToString()
    }

}
