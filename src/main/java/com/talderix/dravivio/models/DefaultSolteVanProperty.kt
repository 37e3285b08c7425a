/*
 * Reads and writes the non-null Boolean Customer.isDefaultSolteVan; the other reflection members
 * delegate to the Customer::isDefaultSolteVan reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

object DefaultSolteVanProperty : KMutableProperty1<Customer, Boolean> by Customer::isDefaultSolteVan {
    override fun get(receiver: Customer): Boolean = receiver.isDefaultSolteVan
    override fun set(receiver: Customer, value: Boolean) { receiver.isDefaultSolteVan = value }
}
