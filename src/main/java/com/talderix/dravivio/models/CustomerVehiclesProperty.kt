/*
 * Property object over the nullable RealmList in Customer.customerVehicles; get returns the field
 * and set assigns the list or null, and the other members delegate to Customer::customerVehicles.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

object CustomerVehiclesProperty : KMutableProperty1<Customer, RealmList<CustomerVehicle>?> by Customer::customerVehicles {
    override fun get(receiver: Customer): RealmList<CustomerVehicle>? = receiver.customerVehicles
    override fun set(receiver: Customer, value: RealmList<CustomerVehicle>?) { receiver.customerVehicles = value }
}
