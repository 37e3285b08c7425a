/*
 * Property object for Customer.race; get and set access the field directly, and everything else
 * delegates to Customer::race.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object RaceProperty : KMutableProperty1<Customer, String?> by Customer::race {
    override fun get(receiver: Customer): String? = receiver.race

    override fun set(receiver: Customer, value: String?) {
        receiver.race = value
    }
}
