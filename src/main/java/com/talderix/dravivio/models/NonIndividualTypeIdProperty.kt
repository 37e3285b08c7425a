/*
 * Property object for the Int? Customer.nonIndividualTypeID; unlike IdProperty2, set passes null
 * through unchanged, and the rest delegates to Customer::nonIndividualTypeID.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object NonIndividualTypeIdProperty : KMutableProperty1<Customer, Int?> by Customer::nonIndividualTypeID {
    override fun get(receiver: Customer): Int? = receiver.nonIndividualTypeID
    override fun set(receiver: Customer, value: Int?) { receiver.nonIndividualTypeID = value }
}
