/*
 * Turns the held customers into code-table entries that pair each customer's spinner display text
 * with its id as a string, optionally filtered by a caller's predicate.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.ConfigHolder

class CustomerList {
    var customerList: List<Customer> = ArrayList()

    private fun List<Customer>.toListCodeTable(): List<CodeTableValue> = (map { customer ->
        CodeTableValue(
            customer.spinnerDisplay,
            customer.id.toString()
        )
    })

    fun toFilteredListCodeTable(predicate: (Customer) -> Boolean) = customerList
        .filter(predicate)
        .toListCodeTable()

    /**
     * The predicate applies only when restrictNonIndividualReporting is true; when it is false, or
     * the global config or its settings are null, every customer is returned.
     */
    fun toFilteredListCodeTableIndividualsOnly(predicate: (Customer) -> Boolean): List<CodeTableValue> {
        val restrictNonIndividual =
            ConfigHolder.globalConfig?.draviVioGameCheckSettings?.restrictNonIndividualReporting
                ?: false

        if (restrictNonIndividual) {
            return customerList
                .filter(predicate)
                .toListCodeTable()
        }

        return customerList.toListCodeTable()
    }
}
