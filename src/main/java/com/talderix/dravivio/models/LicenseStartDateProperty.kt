/*
 * Exposes License.startDate as a mutable property reference typed with RealmInstant; both
 * accessors cast their untyped receiver to License.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to License.startDate.
internal object LicenseStartDateProperty : MutablePropertyReference1Impl(
    License::class.java,
    "startDate",
    "getStartDate()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as License).startDate
    }

    /**
     * Null passes the RealmInstant? cast and sets startDate to null. Any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as License).startDate = value as RealmInstant?
    }
}
