/*
 * Property object for Customer.displayName; get and set access the field directly, and the other
 * members delegate to Customer::displayName.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object DisplayNameProperty : KMutableProperty1<Customer, String?> by Customer::displayName {
    override fun get(receiver: Customer): String? = receiver.displayName
    override fun set(receiver: Customer, value: String?) { receiver.displayName = value }
}
