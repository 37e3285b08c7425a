/*
 * Maps the customer-sync reply, which Gson fills from its JSON keys, and builds a Customer from
 * its first entry.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

data class CustomerSyncResponse(@SerializedName("Customers") var customers: List<CustomerInfo>? = null,
                                @SerializedName("FullSSNRequired") var fullSSNRequired: Boolean = false,
                                @SerializedName("Message") var message: String? = null) {

    /**
     * Returns null for a null or empty list. Otherwise it copies five fields of the first entry
     * only, so later entries, fullSSNRequired and message never reach the Customer.
     */
    fun getCustomer(): Customer? {
        customers?.let {
            if (it.isEmpty()) { return null }
            it.firstOrNull()?.let { info ->
                val customer = Customer()
                customer.id = info.customerId
                customer.firstName = info.firstName
                customer.lastName = info.lastName
                customer.isIndividual = info.isIndividual
                customer.businessName = info.businessName
                return customer
            }
        }

        return null
    }
}
