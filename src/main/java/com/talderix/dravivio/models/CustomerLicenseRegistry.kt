/*
 * Holds every customer's licenses and looks one up by customer id, returning the first match or
 * null.
 */
package com.talderix.dravivio.models

class CustomerLicenseRegistry {
    var customerLicenseList: List<CustomerLicense> = ArrayList()

    fun getCustomerLicensesByCID(customerID: Int): CustomerLicense? {
        return customerLicenseList.find { it.customerId == customerID }
    }

    /**
     * associate keeps the last license seen for a repeated customer id, and customers with an
     * empty form list are left out.
     */
    fun getCustomersRestrictedHarvestForms(config: Config?): Map<Int, List<Int>> = customerLicenseList
        .associate { customerLicense: CustomerLicense ->
            Pair(
                customerLicense.customerId,
                customerLicense.getHarvestFormsAccess(config)
            )
        }
        .filter { restrictions -> restrictions.value.isNotEmpty() }
}
