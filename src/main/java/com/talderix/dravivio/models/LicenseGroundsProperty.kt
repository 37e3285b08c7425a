/*
 * Exposes License.grounds as a mutable property reference; get and set cast their untyped receiver
 * to License.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.grounds.
internal object LicenseGroundsProperty : MutablePropertyReference1Impl(
    License::class.java,
    "grounds",
    "getGrounds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).grounds
    }

    /**
     * Only RealmList is checked by this cast, and the Ground element type is not. A null value
     * fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).grounds = value as RealmList<Ground>
    }
}
