/*
 * Reads and writes Customer.lastSyncDate, which is held as a nullable String; the other members
 * delegate to the Customer::lastSyncDate reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object LastSyncDateProperty : KMutableProperty1<Customer, String?> by Customer::lastSyncDate {
    override fun get(receiver: Customer): String? = receiver.lastSyncDate

    override fun set(receiver: Customer, value: String?) {
        receiver.lastSyncDate = value
    }
}
