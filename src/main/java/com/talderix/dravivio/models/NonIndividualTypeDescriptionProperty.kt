/*
 * Reads and writes the nullable String Customer.nonIndividualTypeDescription directly; name and
 * the other reflection members come from the delegated Customer::nonIndividualTypeDescription
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object NonIndividualTypeDescriptionProperty : KMutableProperty1<Customer, String?> by Customer::nonIndividualTypeDescription {
    override fun get(receiver: Customer): String? = receiver.nonIndividualTypeDescription
    override fun set(receiver: Customer, value: String?) { receiver.nonIndividualTypeDescription = value }
}
