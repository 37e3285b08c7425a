/*
 * Property object for Customer.gender; get and set access the field directly, and the other
 * members delegate to Customer::gender.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object GenderProperty : KMutableProperty1<Customer, String?> by Customer::gender {
    override fun get(receiver: Customer): String? = receiver.gender

    override fun set(receiver: Customer, value: String?) {
        receiver.gender = value
    }
}
