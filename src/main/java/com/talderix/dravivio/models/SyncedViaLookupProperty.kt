/*
 * Property object for the Boolean Customer.isSyncedViaLookup; get and set access the field
 * directly, and the rest delegates to Customer::isSyncedViaLookup.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object SyncedViaLookupProperty : KMutableProperty1<Customer, Boolean> by Customer::isSyncedViaLookup {
    override fun get(receiver: Customer): Boolean = receiver.isSyncedViaLookup
    override fun set(receiver: Customer, value: Boolean) { receiver.isSyncedViaLookup = value }
}
