/*
 * Property object for Customer.lastName; get and set reach the field directly, and everything else
 * delegates to Customer::lastName.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object LastNameProperty : KMutableProperty1<Customer, String?> by Customer::lastName {
    override fun get(receiver: Customer): String? = receiver.lastName

    override fun set(receiver: Customer, value: String?) {
        receiver.lastName = value
    }
}
