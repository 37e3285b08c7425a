/*
 * Property object for Customer.certifications; set assigns the given RealmList, or null, to the
 * field, and the remaining KProperty members delegate to Customer::certifications.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

object CertificationsProperty : KMutableProperty1<Customer, RealmList<Certification>?> by Customer::certifications {
    override fun get(receiver: Customer): RealmList<Certification>? = receiver.certifications
    override fun set(receiver: Customer, value: RealmList<Certification>?) { receiver.certifications = value }
}
