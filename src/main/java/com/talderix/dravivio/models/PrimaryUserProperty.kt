/*
 * Reads and writes the non-null Boolean Customer.isPrimaryUser directly; the other reflection
 * members delegate to Customer::isPrimaryUser.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object PrimaryUserProperty : KMutableProperty1<Customer, Boolean> by Customer::isPrimaryUser {
    override fun get(receiver: Customer): Boolean = receiver.isPrimaryUser
    override fun set(receiver: Customer, value: Boolean) {
        receiver.isPrimaryUser = value
    }
}
