/*
 * Customer.id as an Int? property; set unwraps with !!, so passing null throws
 * NullPointerException.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object IdProperty2 : KMutableProperty1<Customer, Int?> by Customer::id {
    override fun get(receiver: Customer): Int? = receiver.id
    override fun set(receiver: Customer, value: Int?) { receiver.id = value!! }
}
