/*
 * Reads and writes the Boolean Customer.isLandOwner directly; the other reflection members
 * delegate to Customer::isLandOwner.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object LandOwnerProperty : KMutableProperty1<Customer, Boolean> by Customer::isLandOwner {
    override fun get(receiver: Customer): Boolean = receiver.isLandOwner
    override fun set(receiver: Customer, value: Boolean) { receiver.isLandOwner = value }
}
