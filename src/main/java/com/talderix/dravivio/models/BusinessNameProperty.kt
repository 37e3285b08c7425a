/*
 * Reads and writes Customer.businessName directly; name and the other reflection members come from
 * the delegated Customer::businessName reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object BusinessNameProperty : KMutableProperty1<Customer, String?> by Customer::businessName {
    override fun get(receiver: Customer): String? = receiver.businessName

    override fun set(receiver: Customer, value: String?) {
        receiver.businessName = value
    }
}
