/*
 * Property object for Customer.birthDate; get and set reach the field directly, and the other
 * members delegate to Customer::birthDate.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object BirthDateProperty : KMutableProperty1<Customer, String?> by Customer::birthDate {
    override fun get(receiver: Customer): String? = receiver.birthDate

    override fun set(receiver: Customer, value: String?) {
        receiver.birthDate = value
    }
}
