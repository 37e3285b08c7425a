/*
 * Property object for the non-null Boolean Customer.isIndividual; get and set access the field
 * directly, and the rest delegates to Customer::isIndividual.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object IndividualProperty : KMutableProperty1<Customer, Boolean> by Customer::isIndividual {
    override fun get(receiver: Customer): Boolean = receiver.isIndividual

    override fun set(receiver: Customer, value: Boolean) {
        receiver.isIndividual = value
    }
}
