/*
 * Exposes License.associatedCustomers as a mutable property reference whose get and set cast their
 * untyped arguments to License and to the list type.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.associatedCustomers.
internal object LicenseAssociatedCustomersProperty : MutablePropertyReference1Impl(
    License::class.java,
    "associatedCustomers",
    "getAssociatedCustomers()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).associatedCustomers
    }

    /**
     * Only RealmList is verified by this unchecked cast, so a wrong element type goes unnoticed
     * here, and a null value fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).associatedCustomers = value as RealmList<AssociatedCustomer>
    }
}
