package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object IdProperty : KMutableProperty1<Customer, Int?> by Customer::id {
    override fun get(receiver: Customer): Int? = receiver.id
    /**
     * A null value makes the !! throw NullPointerException before id is assigned, although the
     * type allows null.
     */
    override fun set(receiver: Customer, value: Int?) { receiver.id = value!! }
}
