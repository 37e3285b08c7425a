/*
 * Exposes FormType.activeDate as a mutable property reference: get and set cast the receiver to
 * FormType and read or write the nullable RealmInstant.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ActiveDateProperty : MutablePropertyReference1Impl(
    FormType::class,
    "activeDate",
    "getActiveDate()Lio/realm/kotlin/types/RealmInstant;"
) {
    override fun get(receiver: Any?): Any? = (receiver as FormType).activeDate

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FormType).activeDate = value as RealmInstant?
    }
}
