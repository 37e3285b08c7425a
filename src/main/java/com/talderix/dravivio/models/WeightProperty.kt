/*
 * Reads and writes Customer.weight, which is held as a nullable String; the other members delegate
 * to the Customer::weight reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object WeightProperty : KMutableProperty1<Customer, String?> by Customer::weight {
    override fun get(receiver: Customer): String? = receiver.weight

    override fun set(receiver: Customer, value: String?) {
        receiver.weight = value
    }
}
