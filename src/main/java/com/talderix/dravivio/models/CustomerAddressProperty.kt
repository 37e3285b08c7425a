/*
 * Gives get and set for Customer.customerAddress; null is passed through as is, and the other
 * members delegate to Customer::customerAddress.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object CustomerAddressProperty : KMutableProperty1<Customer, CustomerAddress?> by Customer::customerAddress {
    override fun get(receiver: Customer): CustomerAddress? = receiver.customerAddress
    override fun set(receiver: Customer, value: CustomerAddress?) { receiver.customerAddress = value }
}
