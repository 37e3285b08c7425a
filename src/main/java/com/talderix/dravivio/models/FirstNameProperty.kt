/*
 * Property object for Customer.firstName; get and set reach the field directly, and everything
 * else delegates to Customer::firstName.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object FirstNameProperty : KMutableProperty1<Customer, String?> by Customer::firstName {
    override fun get(receiver: Customer): String? = receiver.firstName

    override fun set(receiver: Customer, value: String?) {
        receiver.firstName = value
    }
}
