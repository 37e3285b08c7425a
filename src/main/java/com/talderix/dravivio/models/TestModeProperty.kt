/*
 * Reads and writes the non-null Boolean Customer.isTestMode; the other reflection members delegate
 * to the Customer::isTestMode reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object TestModeProperty : KMutableProperty1<Customer, Boolean> by Customer::isTestMode {
    override fun get(receiver: Customer): Boolean = receiver.isTestMode
    override fun set(receiver: Customer, value: Boolean) { receiver.isTestMode = value }
}
