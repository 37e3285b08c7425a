/*
 * Exposes FormType.inactiveDate as a mutable property reference; get and set cast the receiver to
 * FormType and read or write a nullable RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object InactiveDateProperty : MutablePropertyReference1Impl(
    FormType::class,
    "inactiveDate",
    "getInactiveDate()Lio/realm/kotlin/types/RealmInstant;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).inactiveDate

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).inactiveDate = value as RealmInstant?
    }
}
