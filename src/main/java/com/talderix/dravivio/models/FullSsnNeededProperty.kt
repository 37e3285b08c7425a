/*
 * Reads and writes the non-null Boolean Customer.fullSSNNeeded; the other reflection members come
 * from the delegated Customer::fullSSNNeeded reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object FullSsnNeededProperty : KMutableProperty1<Customer, Boolean> by Customer::fullSSNNeeded {
    override fun get(receiver: Customer): Boolean = receiver.fullSSNNeeded

    override fun set(receiver: Customer, value: Boolean) {
        receiver.fullSSNNeeded = value
    }
}
